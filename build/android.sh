#!/usr/bin/env bash
# Part of the Maven build (pom.xml runs it in generate-sources, with target/aar as $1).
# Unpacks the AARs that maven-dependency-plugin copied to $1/files: their classes go into
# $1/libs/aar.jar (javac's -extdirs, surefire's classpath), their res/ next to the app's.
# Debian's aapt compiles them all into $1/resources.ap_ with the assets, writes the R classes
# of the libraries' packages to $1/gen (the app's own R.java is committed and stays), and
# $1/config holds the test_config.properties through which Robolectric loads them.
set -euo pipefail
out=$1
rm -rf "$out/unpacked" "$out/classes" "$out/libs" "$out/gen" "$out/config"
mkdir -p "$out/unpacked" "$out/classes" "$out/libs" "$out/gen" "$out/config/com/android/tools"
res=(-S src/main/res)
packages=()
for aar in "$out"/files/*.aar; do
    dir=$out/unpacked/$(basename "$aar" .aar)
    unzip -q "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$out/classes"
    fi
    if [ -d "$dir/res" ]; then
        # aapt 1 knows <item type="id"/> where newer AARs write <id/>
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # the R classes of these packages are committed in src/main/java
    case $package in androidx.cardview|androidx.lifecycle.runtime) continue ;; esac
    if [ -s "$dir/R.txt" ]; then
        packages+=("$package")
    fi
done
jar cf "$out/libs/aar.jar" -C "$out/classes" .
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_" -J "$out/gen" \
    --custom-package "${packages[0]}" --extra-packages "$extra"
cat > "$out/config/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.altalor.elc
PROPERTIES
