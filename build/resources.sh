#!/usr/bin/env bash
# Build step run by pom.xml (antrun, generate-sources):
#   unpack DIR - unzips the AAR dependencies copied by maven-dependency-plugin
#   aapt DIR   - puts their classes on the class path, patches their resources for
#             Debian's aapt (v1) and generates R plus the resource package Robolectric reads
set -euo pipefail
cd "$(dirname "$0")/.."
T=${2:-target}
case "$1" in
unpack)
  rm -rf "$T/aar" "$T/aar-test"
  for kind in main test; do
    out=$T/aar; [ $kind = test ] && out=$T/aar-test
    mkdir -p "$out"
    for f in "$T/aar-files/$kind"/*.aar; do
      [ -e "$f" ] || continue
      unzip -q -o "$f" -d "$out/$(basename "$f" .aar)"
    done
  done
  ;;
aapt)
  mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" "$T/aapt" "$T/aapt-ids/values"
  for d in "$T"/aar/* "$T"/aar-test/*; do
    dest=$T/classes; case "$d" in "$T"/aar-test/*) dest=$T/test-classes;; esac
    jar=$d/classes.jar; [ -f "$d/classes-androidx.jar" ] && jar=$d/classes-androidx.jar
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*'; done
  done
  resargs=(); extra=()
  for d in "$T"/aar/*; do
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      resargs+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res "$T"/aar/*/res 2>/dev/null | sed 's#@+id/##' | sort -u)
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$T/aapt-ids/values/ids.xml"
  pkgs=$(IFS=:; echo "${extra[*]}")
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" -S "$T/aapt-ids" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/aapt" \
    --extra-packages "$pkgs" -F "$T/aapt/resources.ap_"
  ;;
esac
