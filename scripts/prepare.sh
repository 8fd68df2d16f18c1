#!/bin/bash
# Puts the AAR dependencies' classes on the class path and makes R with aapt (run by Maven in generate-sources).
set -e
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
res=()
packages=()
for scope in main test; do
	classes=$target/classes
	[ $scope = test ] && classes=$target/test-classes
	mkdir -p "$classes"
	for aar in "$target"/aar/$scope/*.aar; do
		[ -e "$aar" ] || continue
		dir=${aar%.aar}
		rm -rf "$dir" && mkdir -p "$dir"
		(cd "$dir" && jar xf "$aar")
		[ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
		if [ $scope = main ] && [ -d "$dir/res" ]; then
			res+=(-S "$dir/res")
			packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
		fi
	done
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
	--custom-package com.lyt.addons --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
