#!/usr/bin/env bash
# Android part of the Maven build: unpacks the AARs, makes R with Debian's aapt, compiles the
# Kotlin (with the Kotlin Android Extensions plugin) and the Java sources into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
T=$base/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes into target/aar-classes (main) and target/test-classes (Robolectric's own), res kept apart.
rm -rf "$T/aar" "$T/aar-classes" "$T/gen" "$T/kotlin-out" "$T/java-out"
mkdir -p "$T/aar" "$T/aar-classes" "$T/gen" "$T/kotlin-out" "$T/java-out" "$T/test-classes"
res_args=() ; pkgs=(com.teltedor.danabersama com.teltedor.mainlibrary com.kredito.camera com.king.zxing)
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/aar-classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/aar-classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 cannot read three forms in these AARs' res.
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#"@id/#"@+id/#g' {} +
    find "$d/res" -path '*values*' -name '*.xml' -exec perl -0pi -e \
      's#(<declare-styleable.*?</declare-styleable>)#my $s=$1; $s=~s/<attr\s+format="[^"]*"\s+(name="android:)/<attr $1/g; $s=~s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $s#gse' {} +
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for a in "$T"/test-aars/*.aar; do
  n=$(basename "$a"); [ -f "$T/aars/$n" ] && continue
  d=$T/aar/test-$(basename "$a" .aar); unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/test-classes"
done

# 2. R classes for the app's packages and each AAR's, and the resource table Robolectric reads.
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" -J "$T/gen" --extra-packages "$extra" -F "$T/resources.ap_"

# 3. Sources: the app, the SDK stand-ins in stubs/, the generated R; less the files build/excluded.txt names.
grep -v '^\s*\(#\|$\)' build/excluded.txt | sed 's/\s.*//' > "$T/excluded.lst" || true
find src/main/java $(ls -d stubs/sdk 2>/dev/null) "$T/gen" \( -name '*.kt' -o -name '*.java' \) | sort \
  | grep -v -x -F -f "$T/excluded.lst" > "$T/sources.lst"
grep '\.java$' "$T/sources.lst" > "$T/java-sources.lst"
CP="$(cat "$T/classpath.txt"):$T/aar-classes"
KC=$(ls "$T"/kotlinc/*.jar | tr '\n' ':')
PLUGIN=$(ls "$T"/kotlinc-plugin/kotlin-android-extensions-*.jar)
P=plugin:org.jetbrains.kotlin.android
java -Xmx4g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 1.8 -Xskip-metadata-version-check -nowarn -Xnullability-annotations=@android.annotation:ignore -Xnullability-annotations=@libcore.util:ignore \
  -Xplugin="$PLUGIN" -P "$P:package=com.kredito.fintek" -P "$P:variant=main;$base/src/main/res" \
  -P "$P:experimental=true" -P "$P:defaultCacheImplementation=hashMap" \
  -cp "$CP" -d "$T/kotlin-out" $(cat "$T/sources.lst")
javac -nowarn -encoding UTF-8 -source 8 -target 8 -proc:none -Xlint:none -Xmaxerrs 2000 \
  -cp "$CP:$T/kotlin-out" -d "$T/java-out" @"$T/java-sources.lst"

# 4. Everything into target/classes for the tests.
mkdir -p "$T/classes"
cp -r "$T"/aar-classes/. "$T"/kotlin-out/. "$T"/java-out/. "$T/classes/"
