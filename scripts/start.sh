#!/usr/bin/env bash
# The start command: builds if needed, then runs the app on Robolectric against the server
# replacement and plays the steps from the file given, or from standard input (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
stamp=target/test-classes/device/Start.class
if [ ! -f $stamp ] || [ -n "$(find src stubs pom.xml -newer $stamp -print -quit)" ]; then
    mvn -q -B -ntp test-compile < /dev/null
fi
if [ ! -f target/classpath.txt ]; then
    mvn -q -B -ntp dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test < /dev/null
fi
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED \
    -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" device.Start "$@"
