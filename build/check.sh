#!/usr/bin/env bash
# Fast compile check outside Maven (after one `mvn generate-sources`): kotlinc, then javac, into OUT.
# Usage: build/check.sh OUT   -> OUT/kotlin.log, OUT/javac.log
set -uo pipefail
cd "$(dirname "$0")/.."
OUT=${1:?out dir}
rm -rf "$OUT"; mkdir -p "$OUT/k" "$OUT/j"
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -DincludeScope=compile >/dev/null
CP="target/classes:$(tr : "\n" < target/cp.txt | grep -v "\.aar$" | paste -sd:)"
SRC="src/main/java stubs/src/main/java target/generated-sources/r"
java -Xmx3g -cp "$(ls target/kotlinc/*.jar | tr '\n' ':')" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 17 -Xplugin=target/plugins/kotlin-parcelize-compiler.jar \
    -classpath "$CP" -d "$OUT/k" $SRC > "$OUT/kotlin.log" 2>&1
echo "kotlin: $(grep -c '^[^ ]*: error:\|^e: ' "$OUT/kotlin.log") errors"
find $SRC -name '*.java' 2>/dev/null > "$OUT/sources.txt"
javac -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 --release 17 -cp "$OUT/k:$CP" -d "$OUT/j" @"$OUT/sources.txt" > "$OUT/javac.log" 2>&1
echo "javac: $(grep -c ': error:' "$OUT/javac.log") errors"
