#!/usr/bin/env bash
# Android build step, run by Maven (antrun) in generate-sources: unpacks the AARs that
# maven-dependency-plugin copied to target/aars, puts their classes on the class path, and makes
# R and target/streaming.ap_ with Debian's aapt from src/main/res and the AARs' res.
set -euo pipefail
cd "$(dirname "$0")/.."
res=(); pkgs=()
for scope in main test; do
  dest=target/classes; [ "$scope" = test ] && dest=target/test-classes
  mkdir -p "$dest"
  for aar in target/aars/"$scope"/*.aar; do
    [ "$scope" = test ] && [ -f "target/aars/main/${aar##*/}" ] && continue
    dir=${aar%.aar}
    rm -rf "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*'
    done
    [ "$scope" = main ] && [ -d "$dir/res" ] || continue
    # aapt 1 refuses <id name="x"/> and knows no android:lStar.
    find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d' {} +
    res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ "$pkg" = androidx.cardview ] || pkgs+=("$pkg")
  done
done
rm -rf target/generated-sources/r; mkdir -p target/generated-sources/r
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --custom-package com.zaldetia.streaming --extra-packages "$extra" \
  -J target/generated-sources/r -F target/streaming.ap_
# androidx.core reads ColorStateListItem_android_lStar on SDK 31 and later: give it the lStar index.
core=target/generated-sources/r/androidx/core/R.java
idx=$(sed -n 's/.*int ColorStateListItem_lStar *= *\([0-9]*\);.*/\1/p' "$core")
sed -i "s/\(public static final int ColorStateListItem_lStar *=\)/public static final int ColorStateListItem_android_lStar = $idx;\n        \1/" "$core"
