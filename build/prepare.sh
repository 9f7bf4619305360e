#!/usr/bin/env bash
# Build step that Maven runs at generate-sources (pom.xml, exec-maven-plugin):
# - jetifies SmartRefreshLayout's support-library AARs to androidx (build/Jetify.java);
# - unpacks each AAR's classes.jar onto the class path (test-scope AARs onto the test class path);
# - compiles src/main/res together with the AARs' res/ with Debian's aapt into R classes for the app, lib_base and
#   every library package that has resources, and into the resources apk that Robolectric loads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

for aar in $T/aar/*.aar $T/aar-test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    [ -d "$dir" ] && continue
    case "$name" in
        refresh-*) java -cp "$T/jetifier/*" build/Jetify.java "$aar" "$T/aar-x/$name.jetified" 2>/dev/null
                   aar=$T/aar-x/$name.jetified ;;
    esac
    unzip -q -o "$aar" -d "$dir"
    out=$T/classes
    case "$aar" in $T/aar-test/*) out=$T/test-classes; touch "$dir/test-scope" ;; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*' >/dev/null
done

res=() packages=(com.raltevex.lib_base)
for dir in $T/aar-x/*/; do
    [ -f "$dir/test-scope" ] && continue
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
# src/main/java already holds androidx.cardview.R: the first commit's copy is the one built.
extra=$(printf '%s\n' "${packages[@]}" | grep -vx androidx.cardview | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.raltevex.work
PROPS
