#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs that Maven resolved (classes onto the class path, res for aapt),
# links the resources with aapt v1 into R.java and a resource APK, and writes
# Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$PWD/target"
APP_PKG=com.brarofen.my.master
mkdir -p "$T/aar" "$T/aar-classes" "$T/classes" "$T/test-aars" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

unpack() { # aar, class destination
  local aar="$1" dest="$2" name dir
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for v in "$dir"/res/values/values.xml; do
      [ -f "$v" ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$v"
    done
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null; true
  done
  true
}

tr ':' '\n' < "$T/aars-main.txt" | sed '/^$/d' | sort -u > "$T/aars-main.list"
tr ':' '\n' < "$T/aars-test.txt" | sed '/^$/d' | sort -u > "$T/aars-test.list"
res_args=() pkgs=()
while read -r aar; do
  unpack "$aar" "$T/aar-classes"
  dir="$T/aar/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done < "$T/aars-main.list"
cp -r "$T/aar-classes/." "$T/classes/"
comm -13 "$T/aars-main.list" "$T/aars-test.list" | while read -r aar; do unpack "$aar" "$T/test-aars"; done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --custom-package "$APP_PKG" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
EOF
