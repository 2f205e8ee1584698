#!/usr/bin/env bash
# Does for Maven what the Android Gradle plugin would: unpacks the AARs that
# copy-dependencies left in $1/aars onto the class paths, packages the app's resources with
# every AAR's through Debian's aapt into $1/resources.ap_, writes the libraries' R classes,
# and tells Robolectric where the manifest and the resources are.
set -euo pipefail
out=$1
top=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$out/generated-sources/aapt
rm -rf "$out/aar" "$gen"
mkdir -p "$out/aar" "$gen" "$out/classes" "$out/test-classes/com/android/tools"

unpack() { # aar, class output
  local dir=$out/aar/$(basename "$1" .aar)
  mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}
for aar in "$out"/aars/main/*.aar; do unpack "$aar" "$out/classes"; done
for aar in "$out"/aars/test/*.aar; do unpack "$aar" "$out/test-classes"; done

# aapt (API 29) rejects three forms in the AARs' values; mend the unpacked copies only.
resdirs=() packages=()
for dir in "$out"/aar/*; do
  [ -d "$dir/res" ] || continue
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
    -e 's/(<attr name="android:[A-Za-z]+")[^>]*format="[^"]*"/\1/g' \
    -e 's/<attr name="android:lStar" *\/>/<attr name="android_lStar" format="float"\/>/g' {} +
  resdirs+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${resdirs[@]}" \
  -I "$framework" -J "$gen" -F "$out/resources.ap_" --extra-packages "$extra"
# The app keeps its own R.java.
rm -f "$gen/com/solvalor/ringtonemaker/R.java"

mkdir -p "$out/assets"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$out/assets
android_custom_package=com.solvalor.ringtonemaker
PROPS
