#!/bin/bash
# Unpacks the support library's AARs onto the class paths and runs Debian's aapt for R.java and the
# resource apk that Robolectric reads; makes the stand-in server's self-signed certificate.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar && mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
res=()
for aar in $(find $T/aar-main $T/aar-test -name '*.aar' 2>/dev/null); do
    d=$T/aar/$(echo "${aar#$T/aar-*/}" | tr / _)
    out=$T/classes; [[ $aar == $T/aar-test/* ]] && out=$T/test-classes
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages android.support.compat:android.support.coordinatorlayout:android.support.design:android.support.mediacompat:android.support.transition:android.support.v7.appcompat:android.support.v7.cardview:android.support.v7.recyclerview \
    -J $T/generated-sources/r -F $T/resources.ap_
if [ ! -f $T/fest-trust.p12 ]; then
    keytool -genkeypair -alias fest -keyalg RSA -dname CN=techfest.example -validity 3650 \
        -ext SAN=dns:techfest.example,dns:events.example,dns:symposium.example \
        -storetype PKCS12 -keystore $T/fest-server.p12 -storepass changeit
    keytool -exportcert -alias fest -keystore $T/fest-server.p12 -storepass changeit -file $T/fest.cer
    keytool -importcert -noprompt -alias fest -file $T/fest.cer -storetype PKCS12 \
        -keystore $T/fest-trust.p12 -storepass changeit
fi
