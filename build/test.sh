#!/usr/bin/env bash
# Fast test run outside Maven (after one `mvn test-compile`): compiles main (build/check.sh) and the
# tests into OUT, then runs the given test classes with JUnit.
# Usage: build/test.sh OUT com.example.SomeTest [more test classes]
set -uo pipefail
cd "$(dirname "$0")/.."
OUT=${1:?out dir}; shift
bash build/check.sh "$OUT" || exit 1
grep -q ': error:' "$OUT/javac.log" && { grep -A2 ': error:' "$OUT/javac.log" | head -40; exit 1; }
[ -f target/cp-test.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp-test.txt -DincludeScope=test >/dev/null
CP="$OUT/j:$OUT/k:stubs/src/main/resources:src/test/resources:target/classes:$(tr : "\n" < target/cp-test.txt | grep -v "\.aar$" | paste -sd:)"
mkdir -p "$OUT/t"
find src/test/java -name '*.java' > "$OUT/tests.txt"
javac -nowarn -proc:none -encoding UTF-8 --release 17 -cp "$CP" -d "$OUT/t" @"$OUT/tests.txt" || exit 1
java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -cp "$OUT/t:$CP" org.junit.runner.JUnitCore "$@"
