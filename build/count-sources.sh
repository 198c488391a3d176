#!/usr/bin/env bash
# Prints how many of the first commit's .java/.kt files the build compiles and how many it leaves out.
cd "$(dirname "$0")/.."
root=$(git rev-list --max-parents=0 HEAD 2>/dev/null | tail -n 1)
if [ -n "$root" ]; then
  first=$(git ls-tree -r --name-only "$root" src/main/java | grep -E '\.(java|kt)$' | sed 's|^src/main/java/||')
else
  first=$(cd src/main/java && find . -name '*.java' -o -name '*.kt' | sed 's|^\./||')
fi
total=$(printf '%s\n' "$first" | grep -c .)
out=$(printf '%s\n' "$first" | grep -Fxf <(grep . excluded-sources.txt) | grep -c .)
gone=$(printf '%s\n' "$first" | while read -r f; do [ -e "src/main/java/$f" ] || echo "$f"; done | grep -c .)
echo "first commit's sources: $total; built: $((total - out - gone)), left out: $out (excluded-sources.txt), merged into others: $gone"
