#!/usr/bin/env bash
# Start command: builds the app, starts the backend stand-in on localhost:8089 (koin.properties'
# base_url), runs the app under Robolectric from its launcher activity (src/test/java/.../AppStart.kt)
# and prints the activity reached and the texts on its screen.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -DskipTests install
java -cp app/target/test-classes:libs/target/classes stub.backend.BackendKt 8089 &
backend=$!
trap 'kill $backend 2>/dev/null' EXIT
# The device's position: the host's GPS, on, at START_LOCATION ("latitude,longitude").
extra="-Dstart.location=${START_LOCATION:--16.4700,-54.6350}"
# Native graphics (for the picture of the screen) run on x86_64 only.
[ "$(uname -m)" = "x86_64" ] && extra="$extra -Drobolectric.graphicsMode=NATIVE"
mvn -B -q -o -pl app surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DextraArgLine="$extra"
