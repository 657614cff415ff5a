#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into $1: their classes go to the class path
# ($2/classes), and their res/ are compiled with the app's by Debian's aapt, which
# writes R for the app and every library package ($2/generated-sources/r) and the
# resources apk that Robolectric reads ($2/resources.ap_).
set -euo pipefail
aars=$1 target=$2 framework=$3
base=$(cd "$(dirname "$0")" && pwd)
args=() packages=()
for aar in "$aars"/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
done
# aapt 1 refuses a format on attributes of the android: namespace ("already defined").
find "$target"/aar/constraintlayout-*/res -name '*.xml' \
  -exec sed -i -E 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${args[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
