#!/bin/bash
# Makes the stand-in backend's self-signed certificate for api.backend.example (once per build
# directory): key store target/backend.p12 for the server, trust store target/backend-trust.p12
# for the JVM that runs the app (-Djavax.net.ssl.trustStore). Usage: make-cert.sh <target dir>
set -e
dir="$1"
keytool="${JAVA_HOME:+$JAVA_HOME/bin/}keytool"
[ -f "$dir/backend-trust.p12" ] && exit 0
mkdir -p "$dir"
rm -f "$dir/backend.p12" "$dir/backend.cer"
"$keytool" -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.backend.example \
  -ext SAN=dns:api.backend.example -storetype PKCS12 -keystore "$dir/backend.p12" -storepass changeit -keypass changeit
"$keytool" -exportcert -alias backend -keystore "$dir/backend.p12" -storepass changeit -file "$dir/backend.cer"
"$keytool" -importcert -noprompt -alias backend -file "$dir/backend.cer" -storetype PKCS12 \
  -keystore "$dir/backend-trust.p12" -storepass changeit
