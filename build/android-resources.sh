#!/usr/bin/env bash
# Called by Maven (generate-sources) with the build directory. Unpacks every AAR that
# maven-dependency-plugin copied: the app's classes into classes/, test-only ones into
# test-classes/. Then one aapt run makes the R classes and the resource package (with the
# fonts from assets), and the config that tells Robolectric where they are.
set -euo pipefail
target=$1
root=$(cd "$target/.." && pwd)
cd "$target"
rm -rf aars/unpacked
mkdir -p aars/unpacked classes test-classes generated-sources/r test-classes/com/android/tools
res=()
packages=()
for aar in aars/all/*.aar; do
	name=$(basename "$aar" .aar)
	dir=aars/unpacked/$name
	unzip -qo "$aar" -d "$dir"
	out=test-classes
	[ -f "aars/main/$name.aar" ] && out=classes
	for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
		[ -f "$jar" ] && unzip -qo "$jar" -d "$out"
	done
	[ "$out" = classes ] || continue
	[ -d "$dir/res" ] && res+=(-S "$dir/res")
	packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
	-M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" -A "$root/src/main/assets" \
	-I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.sylaza.ml
EOF
