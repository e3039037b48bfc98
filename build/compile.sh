#!/usr/bin/env bash
# Build step (pom, compile): compiles src/main/java, stubs/ and the generated R into target/classes,
# leaving out the files and folders listed in build/excluded.txt (a path prefix a line, # comments):
# the parts whose classes do not compile yet (README). No source path is given, so javac never
# pulls a left-out file in. $1 is the project's compile class path.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
# target/classes starts anew from the AARs' classes (build/resources.sh), so no class of a file
# that has since left the build stays behind; it is swapped in whole once javac has finished
exec 9>$t/.compile.lock
flock 9
rm -rf $t/classes.new && cp -r $t/aar-classes $t/classes.new
grep -v '^\s*\(#\|$\)' build/excluded.txt | sed 's/\s*$//' > $t/excluded.lst || true
find src/main/java stubs $t/generated-sources/r -name '*.java' | sort \
  | grep -v -F -f $t/excluded.lst > $t/sources.lst || true
javac -nowarn -encoding UTF-8 -proc:none -g -Xmaxerrs 500 --release 17 -d $t/classes.new \
  -sourcepath $t/no-sourcepath -cp "$1:$t/aar-classes" @$t/sources.lst
rm -rf $t/classes.old; [ ! -d $t/classes ] || mv $t/classes $t/classes.old; mv $t/classes.new $t/classes
