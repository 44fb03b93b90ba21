#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources): unpacks the AARs that
# maven-dependency-plugin copied into target/aars, puts their classes on the class path (target/classes,
# test-only AARs in target/test-classes), and links the app's and the AARs' resources with Debian's aapt2
# into target/resources.apk for Robolectric. R.java keeps its ids (--stable-ids made from it); R classes are
# generated for the library packages only.
set -euo pipefail
cd "$(dirname "$0")"
T=target
APP_PKG=com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick
R_JAVA=src/main/java/${APP_PKG//.//}/R.java
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/res $T/generated-sources/r
mkdir -p $T/aar $T/res $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

links=() assets=() pkgs=()
for f in $T/aars/all/*.aar; do
    n=$(basename "$f" .aar) d=$T/aar/$(basename "$f" .aar)
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    out=$T/classes
    [ -e $T/aars/main/$n.aar ] || out=$T/test-classes
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*' 2>/dev/null || true
    done
    [ -e $T/aars/main/$n.aar ] || continue
    if [ -d "$d/res" ]; then
        aapt2 compile --dir "$d/res" -o $T/res/$n.zip
        links+=(-R $T/res/$n.zip)
    fi
    [ -d "$d/assets" ] && assets+=(-A "$d/assets")
    if grep -q . "$d/R.txt" 2>/dev/null; then
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done

# framework-res.apk (API 29) lacks android:lStar, which androidx.core uses: a second include declares it.
mkdir -p $T/lstar/res/values
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/lstar/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
    > $T/lstar/res/values/attrs.xml
aapt2 compile --dir $T/lstar/res -o $T/lstar/res.zip
aapt2 link -o $T/lstar/lstar.apk --manifest $T/lstar/AndroidManifest.xml $T/lstar/res.zip

# One line per R.java field: <package>:<type>/<name> = 0x7f......
awk -v pkg=$APP_PKG '
    /public static final class/ { type = $5 }
    /public static int/ { name = $4; id = $6; sub(/;/, "", id); if (type == "style") gsub(/_/, ".", name);
                          printf "%s:%s/%s = 0x%08x\n", pkg, type, name, id }' $R_JAVA > $T/stable-ids.txt

aapt2 compile --dir src/main/res -o $T/res/app.zip
custom=${pkgs[0]} extra=$(IFS=:; echo "${pkgs[*]:1}")
aapt2 link -o $T/resources.apk -I $FRAMEWORK -I $T/lstar/lstar.apk --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay "${links[@]}" -R $T/res/app.zip "${assets[@]}" --stable-ids $T/stable-ids.txt \
    --no-version-vectors --java $T/generated-sources/r --custom-package "$custom" --extra-packages "$extra"

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=$APP_PKG
EOF
