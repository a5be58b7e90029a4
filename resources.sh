#!/usr/bin/env bash
# Run by Maven in target/: unpacks the aars ($1, a class path), makes R and the resources apk
# with aapt against Debian's framework ($2), and the TLS keys of the stand-in server (stubs/server).
set -e
base=$(dirname "$0")
rm -rf aars r
mkdir -p aars r classes test-classes/com/android/tools
for a in $(echo "$1" | tr : ' '); do
  d=aars/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
done
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aars/*/AndroidManifest.xml | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --extra-packages "$packages" -M "$base/src/main/AndroidManifest.xml" -I "$2" \
  -S "$base/src/main/res" $(for r in aars/*/res; do echo -S "$r"; done) -J r -F resources.apk
echo "android_resource_apk=$PWD/resources.apk" > test-classes/com/android/tools/test_config.properties
if [ ! -f stand-in-trust.p12 ]; then
  keytool -genkeypair -keystore stand-in.p12 -storepass stand-in -alias stand-in -keyalg RSA -validity 3650 \
    -dname CN=weatherapi.market.xiaomi.com -ext san=dns:weatherapi.market.xiaomi.com
  keytool -exportcert -keystore stand-in.p12 -storepass stand-in -alias stand-in -file stand-in.cer
  keytool -importcert -noprompt -keystore stand-in-trust.p12 -storepass stand-in -alias stand-in -file stand-in.cer
fi
