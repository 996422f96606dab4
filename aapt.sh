#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies has put every AAR into target/aar.
#  1. unzips each AAR; its classes.jar (and libs/*.jar) are unzipped into target/classes, which is on the compile and test class path;
#  2. runs aapt over src/main/res and every AAR's res/: R.java for the app package, for com.zm.sport_zy, com.ys.peaswalk
#     and each library package, and the resource APK target/resources.ap_ that Robolectric loads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar/x $T/generated-sources/r
mkdir -p $T/aar/x $T/classes $T/generated-sources/r
RES=() PKGS=(com.zm.sport_zy com.ys.peaswalk)
for aar in $T/aar/*.aar; do
  d=$T/aar/x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt (v1) does not know aapt2's <id name="x"/> shorthand
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
