#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpack each AAR that maven-dependency-plugin copied (target/aar-files, target/aar-test-files)
#  2. put each AAR's classes.jar (+ libs/*.jar) contents into target/classes (test AARs: target/test-classes)
#  3. aapt (Debian, Android 10): app + library resources -> target/aapt/resources.ap_ (for Robolectric)
#     and R.java for the app package and every library package -> target/generated-sources/r
# Usage: android-res.sh <basedir> <builddir> <app-package> <framework-res.apk> [<extra:packages>]
set -euo pipefail
BASEDIR=$1; BUILD=$2; PKG=$3; FW=$4; APP_EXTRA=${5:-}
AAR_DIR="$BUILD/aar"; OUT="$BUILD/aapt"; GEN="$BUILD/generated-sources/r"
rm -rf "$AAR_DIR" "$BUILD/aar-test" "$OUT" "$GEN"; mkdir -p "$AAR_DIR" "$OUT" "$GEN" "$BUILD/classes" "$BUILD/test-classes"

unpack_classes() {  # <aar> <dest-dir-for-aar> <classes-dest>
  mkdir -p "$2"
  rc=0; unzip -q -o "$1" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$2" 2>/dev/null || rc=$?
  [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "ERROR: unzip $1 failed ($rc)" >&2; exit 1; }  # 11: a pattern matched nothing
  for j in "$2/classes.jar" "$2"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$3"; fi
  done
  rm -rf "$3/module-info.class" "$3/META-INF/versions" "$3/META-INF/MANIFEST.MF"
}
shopt -s nullglob
for aar in "$BUILD"/aar-files/*.aar; do
  unpack_classes "$aar" "$AAR_DIR/$(basename "$aar" .aar)" "$BUILD/classes"
done
for aar in "$BUILD"/aar-test-files/*.aar; do
  unpack_classes "$aar" "$BUILD/aar-test/$(basename "$aar" .aar)" "$BUILD/test-classes"
done

# aapt (v1) has no "navigation" resource type: compile res/navigation*/ as xml*/ (a nav graph is
# inflated by id, any XML resource type works) and add an R.navigation alias class afterwards.
APP_RES="$BUILD/res-app"; rm -rf "$APP_RES"; cp -r "$BASEDIR/src/main/res" "$APP_RES"
NAV_NAMES=()
for nd in "$APP_RES"/navigation*; do
  xd="$APP_RES/xml${nd##*/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do
    n=$(basename "$f" .xml)
    if [ -e "$xd/$n.xml" ]; then echo "ERROR: navigation/$n.xml clashes with xml/$n.xml" >&2; exit 1; fi
    mv "$f" "$xd/"; NAV_NAMES+=("$n")
  done
  rmdir "$nd"
done
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  { grep -rlZ '@navigation/' "$APP_RES" || true; } | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
fi

# aapt2-era library XML that aapt (v1) rejects:
#  - <attr format=".." name="android:x"/> inside <declare-styleable> ("Attribute android:x has already
#    been defined", e.g. constraintlayout 2.x): drop the format, the attr stays a reference
for f in "$AAR_DIR"/*/res/values*/*.xml; do
  sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$f"
done
#  - "@id/x" used before (or without) any "@+id/x" (aapt2 allows it, aapt v1 does not, e.g. material's
#    layouts, navigation graphs): declare every referenced id in a generated values file
IDS_RES="$BUILD/res-ids"; rm -rf "$IDS_RES"; mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_.]+' "$APP_RES" "$AAR_DIR"/*/res 2>/dev/null | cut -d/ -f2 | LC_ALL=C sort -u |
    sed 's#.*#    <item type="id" name="&" />#'
  echo '</resources>'
} > "$IDS_RES/values/ids.xml"

RES=(-S "$APP_RES")   # the first -S has precedence: app resources override libraries
EXTRA=(${APP_EXTRA//:/ })
for d in $(ls -d "$AAR_DIR"/*/ | LC_ALL=C sort); do
  m="$d/AndroidManifest.xml"; [ -f "$m" ] || continue
  lib_pkg=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
  [ -d "$d/res" ] && RES+=(-S "${d%/}/res")
  [ -n "$lib_pkg" ] && [ "$lib_pkg" != "$PKG" ] && EXTRA+=("$lib_pkg")
done
RES+=(-S "$IDS_RES")
EXTRA_LIST=$(printf '%s\n' "${EXTRA[@]}" | LC_ALL=C sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")

aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FW" \
  "${RES[@]}" "${ASSETS[@]}" \
  --custom-package "$PKG" --extra-packages "$EXTRA_LIST" \
  -m -J "$GEN" -F "$OUT/resources.ap_" --output-text-symbols "$OUT"
cp "$BASEDIR/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"

# R.navigation.<graph> = the id aapt gave xml/<graph>
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  R_JAVA="$GEN/${PKG//.//}/R.java"
  [ "$(tail -n 1 "$R_JAVA")" = "}" ] || { echo "ERROR: unexpected end of $R_JAVA" >&2; exit 1; }
  sed -i '$ d' "$R_JAVA"
  {
    echo "    public static final class navigation {"
    for n in $(printf '%s\n' "${NAV_NAMES[@]}" | LC_ALL=C sort -u); do
      v=$(awk -v n="$n" '$2 == "xml" && $3 == n { print $4 }' "$OUT/R.txt")
      echo "        public static final int $n=$v;"
    done
    echo "    }"
    echo "}"
  } >> "$R_JAVA"
fi
echo "android-res: $(( ${#RES[@]} / 2 )) res dirs; R for $PKG + ${#EXTRA[@]} library packages"
