#!/usr/bin/env bash
# Does for Maven what the Android build would: unpacks the AARs that Maven copied to target/aar,
# links the app's resources with theirs through Debian's aapt (R.java for the app and for each
# library) and tells Robolectric where the linked resources lie.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
rm -rf "$target/aar-unpacked" "$target/generated-sources/r"
mkdir -p "$target/aar-unpacked" "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"
resources=()
packages=()
for aar in "$target"/aar/*/*.aar; do
    unpacked="$target/aar-unpacked/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$unpacked"
    if [[ "$aar" == */test/* ]]; then
        unzip -qo "$unpacked/classes.jar" -d "$target/test-classes"
        continue
    fi
    unzip -qo "$unpacked/classes.jar" -d "$target/classes"
    [ -d "$unpacked/res" ] && resources+=(-S "$unpacked/res")
    packages+=("$(grep -o 'package="[^"]*"' "$unpacked/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f --auto-add-overlay -m -J "$target/generated-sources/r" \
    -M src/main/AndroidManifest.xml -S src/main/res "${resources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/equalizer.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/equalizer.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.gardevik.equalizer
EOF
