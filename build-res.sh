#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aar,
# puts their classes on the class path, and runs aapt once over the app's and the AARs'
# resources, making R for the app and for each AAR package, and the resources Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq && $SUDO apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

jar_into() { # unzip a jar's classes into a folder; 11 = no META-INF to leave out, 1 = empty jar
  unzip -qo "$1" -x 'META-INF/*' -d "$2" 2>/dev/null || { rc=$?; [ $rc = 11 ] || [ $rc = 1 ] || exit $rc; }
}

res=(); pkgs=()
for aar in "$T"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  out=$T/aar-unpacked/$(basename "$aar" .aar)
  rm -rf "$out"; mkdir -p "$out"; unzip -qo "$aar" -d "$out"
  classes=$T/classes; [ "$scope" = test ] && classes=$T/test-classes
  mkdir -p "$classes"
  for j in "$out"/classes.jar "$out"/libs/*.jar; do [ -f "$j" ] && jar_into "$j" "$classes"; done
  if [ -d "$out/res" ] || [ -s "$out/R.txt" ]; then
    [ -d "$out/res" ] && res+=(-S "$out/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  ${extra:+--extra-packages "$extra"}

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.calberio.app
EOF
