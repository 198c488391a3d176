#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the class path and makes R with Debian's aapt:
# one R for the app package and one for each library package that reads its own R, and the
# resource package (target/resources.ap_) that Robolectric loads.
# Called by the pom at generate-sources; needs aapt and android-framework-res (see README.md).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Library packages of the app's own tree, and module packages, whose R the code reads.
OWN_PACKAGES="com.dorrodor:com.zaaach.citypicker:cn.belreren.base:com.allen.library:cn.aldevia.vatti.base:cn.aldevia.vatti.device:cn.aldevia.vatti.application:cn.aldevia.vatti.business.home:com.vatti.ui:androidx.core.splashscreen"
# AARs whose resources need attributes newer than the API-29 framework: classes only (core-splashscreen
# gets its R from the app's table, where its one attribute read on API 31+ is declared).
NO_RES="androidx.core.core-splashscreen"

rm -rf "$T/aars" "$T/generated-sources/r" "$T/res-libs"
mkdir -p "$T/tmp" "$T/aars" "$T/generated-sources/r" "$T/classes" "$T/test-classes" "$T/res-libs"

unpack() { # $1 aar folder, $2 where its classes go
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    mkdir -p "$T/aars/$name"
    # A library built against the old support library is rewritten to AndroidX first, as Gradle's Jetifier does.
    unzip -p "$aar" classes.jar > "$T/tmp/classes.jar" 2>/dev/null || true
    support=$(unzip -p "$T/tmp/classes.jar" 2>/dev/null | grep -a -c 'android/support/v' || true)
    if [ "${support:-0}" -gt 0 ]; then
      java -cp "$JETIFIER_CP" build/Jetify.java "$aar" "$aar.jetified" && mv "$aar.jetified" "$aar"
    fi
    unzip -q -o "$aar" -d "$T/aars/$name"
    for jar in "$T/aars/$name/classes.jar" "$T/aars/$name"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    [ -d "$T/aars/$name/res" ] && [ "$2" = "$T/classes" ] && echo "$name"
  done
  return 0
}
main_aars=$(unpack "$T/aar-files/main" "$T/classes")
unpack "$T/aar-files/test" "$T/test-classes" >/dev/null

res_args=() packages=()
for name in $main_aars; do
  case " $NO_RES " in *" $name "*) continue ;; esac
  dir="$T/aars/$name"
  # aapt v1 reads resources written for aapt2 once these forms are rewritten in the unpacked copy.
  find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
    s{<declare-styleable name="[^"]+">.*?</declare-styleable>}{ my $s = $&; my %seen;
      $s =~ s{<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)}{ $seen{$1}++ ? "" : $& }gse; $s }gse;'
  find "$dir/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
  res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}"):$OWN_PACKAGES

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
