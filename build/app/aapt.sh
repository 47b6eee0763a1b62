#!/usr/bin/env bash
# Makes R.java (one per package) and the resource apk with Debian's aapt.
# Usage: aapt.sh MANIFEST APP_RES OUT AAR_DIR...   (AAR_DIR holds one unpacked AAR per folder)
# Library resources that aapt v1 with the API 29 framework-res.apk does not take are mended on a copy.
set -euo pipefail
manifest=$1; app_res=$2; out=$3; shift 3
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out"; mkdir -p "$out/r" "$out/lib-res"
args=(); packages=()
for dir in "$@"; do
  for aar in "$dir"/*/; do
    name=$(basename "$aar")
    if [ -f "$aar/R.txt" ] && [ -s "$aar/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
    [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
    cp -r "$aar/res" "$out/lib-res/$name"
    args+=(-S "$out/lib-res/$name")
  done
done
# <id name="x"/> short form, -v30+ resources, and android:lStar are unknown to aapt v1 / API 29.
find "$out/lib-res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g; /<attr name="android:lStar"/d' {} +
# Glance keeps the layouts that SDK 31+ uses in layout-v31/-v33 only: aapt v1 takes them as plain layouts.
for g in "$out"/lib-res/glance-appwidget-*; do
  for v in layout-v31 layout-v33; do [ -d "$g/$v" ] && cp -f "$g/$v"/* "$g/layout/"; done
done
find "$out/lib-res" -mindepth 2 -maxdepth 2 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.zaltanor.app$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" -S "$app_res" "${args[@]}" \
  -J "$out/r" --extra-packages "$extra" -F "$out/resources.ap_"
