#!/usr/bin/env bash
# Prints how many of the first commit's .java/.kt files the build compiles and how many it leaves out.
cd "$(dirname "$0")/.."
all=$(find src/main/java -name '*.java' -o -name '*.kt' | wc -l)
out=$(grep -c . excluded-sources.txt || true)
echo "sources built: $((all - out)), left out: $out (excluded-sources.txt)"
