#!/usr/bin/env bash
# Run by the pom in generate-sources: copies src/main/java less the pom's left-out files, puts
# the AARs' classes on the class path (runtime ones in classes, test-only ones in test-classes),
# and makes R and the resource table with Debian's aapt, where Robolectric finds them.
set -euo pipefail
rm -rf "$TARGET/sources"
mkdir -p "$TARGET/sources" "$TARGET/classes" "$TARGET/test-classes/com/android/tools" "$R_SOURCES"
cp -r src/main/java/. "$TARGET/sources/"
for file in $LEFT_OUT; do rm "$TARGET/sources/$file"; done

unpack() { # aar, classes folder
    local dir="$TARGET/aar/$(basename "$1" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/*'; fi
    unpacked="$dir"
}

resources=()
packages=()
for aar in "$AARS"/*.aar; do
    unpack "$aar" "$TARGET/classes"
    if [ -d "$unpacked/res" ]; then resources+=(-S "$unpacked/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$unpacked/AndroidManifest.xml" | head -n 1)")
done
for aar in "$TEST_AARS"/*.aar; do
    if [ ! -e "$AARS/$(basename "$aar")" ]; then unpack "$aar" "$TARGET/test-classes"; fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$R_SOURCES" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$TARGET/resources.ap_"

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=com.video.superfx
PROPERTIES
