#!/usr/bin/env bash
# Compiles the manifest and resources with Debian's aapt: the app's res first, then each AAR's
# (unpacked by ../aars/extract.sh). Writes one R table for the app's package and, with the same
# numbers, for the packages the code reads R from and for every AAR's package; and
# target/resources.ap_, the resource APK that Robolectric loads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
root=..
out=target/generated-sources/r
rm -rf "$out"; mkdir -p "$out"
args=(-S "$root/src/main/res")
packages=norlator.mobile.wub.de.apothekeelixier:com.zaldetec.asia.lib.connectpattern:com.karumi.dexter
for d in "$root"/aars/target/aar/*/; do
  case "$d" in */monitor-*) continue ;; esac
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
assets=()
# the assets as the APK merges them (the app's, then each library's; copied by the build before this runs)
[ -d target/merged-assets ] && assets=(-A target/merged-assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M "$root/src/main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  --extra-packages "$packages" -J "$out" -F target/resources.ap_
