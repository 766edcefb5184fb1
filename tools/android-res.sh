#!/bin/bash
# Android glue for Maven, run by exec-maven-plugin (bash, unzip, perl, Debian aapt + android-framework-res).
#  0. explode each AAR listed in target/aars.classpath (dependency:build-classpath, includeTypes=aar)
#     into target/aars/<group-tail>.<artifact>-<version>/ and rewrite aapt2-only res syntax for aapt v1
#  1. AAR classes (classes.jar, libs/*.jar) -> target/classes, so kotlinc, kapt, javac and surefire see them
#  2. aapt v1: app res + AAR res -> target/resources.ap_ + R.java for the app's R package
#  3. a small R.java per library package whose inner classes extend the app's R classes
#  4. com/android/tools/test_config.properties for Robolectric (binary resources mode)
# usage: android-res.sh all|classes|res <module dir> [<R package> [<dir of exploded AARs> [<src/main dir>]]]
#   all = classes + res (one module);  classes = steps 0-1;  res = steps 2-4
#   env: NOFIX=1 (no syntax rewrite), NOEXT=1, NOIDS=1 (to see raw aapt errors)
set -euo pipefail
exec < /dev/null   # nothing here reads Maven's stdin
MODE=$1; B=$(cd "$2" && pwd); RPKG=${3:-}; S=${5:-$B/src/main}   # S: the folder of AndroidManifest.xml, res/, assets/
T=$B/target; AARS=${4:-$T/aars}; GEN=$T/generated-sources/r; CLS=$T/classes
FW=/usr/share/android-framework-res/framework-res.apk
TOOLS=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$AARS" "$CLS" "$T/test-classes/com/android/tools"

# aapt2-only syntax in AAR res -> aapt v1 syntax (AAR values files hold one element per line)
fixres() {
  local r=$1
  [ -n "$(find "$r" -name '*.xml' -print -quit)" ] || return 0
  # <macro name="n">v</macro> (material 1.7+): inline every @macro/n, drop the definitions
  find "$r" -path '*/values*/*.xml' -print0 |
    xargs -0 -r perl -ne 'print "$1\t$2\n" if m{<macro name="([^"]+)">([^<]*)</macro>}' > "$r/../macros.tsv"
  find "$r" -name '*.xml' -print0 | xargs -0 -r perl -i -e '
    open(M, "<", "'"$r"'/../macros.tsv"); my %m = map { chomp; split /\t/ } <M>;
    while (<>) {
      next if m{<macro name=};
      s{\@macro/(\w+)}{$m{$1} // "\@macro/$1"}ge;
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;                 # <id name=".."/>
      s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)}{$1$2}g;          # format= on android:x
      s{(<attr\b[^>]*name="android:[^"]*")\s+format="[^"]*"}{$1}g;
      s{<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      print;
    }'
}

if [ "$MODE" != res ]; then
# 0+1. explode the AARs listed by dependency:build-classpath (includeTypes=aar) and unzip their
#      classes.jar and libs/*.jar into target/classes; redo all when the list changes
LIST=$T/aars.classpath
sig=$(md5sum < "$LIST")
if [ "$sig" != "$(cat "$T/.aars.sig" 2>/dev/null)" ]; then
  rm -rf "$AARS"; mkdir -p "$AARS"
  [ "$MODE" = classes ] && rm -rf "$CLS" && mkdir -p "$CLS"
  for f in $(tr ':' ' ' < "$LIST"); do
    g=$(basename "$(dirname "$(dirname "$(dirname "$f")")")")  # artifactId dir's parent (last group part)
    d=$AARS/$g.$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ] && [ -z "${NOFIX:-}" ]; then fixres "$d/res"; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' -d "$CLS"; fi
    done
  done
  echo "$sig" > "$T/.aars.sig"
fi
fi
[ "$MODE" = classes ] && exit 0

# 4. Robolectric: resources.ap_ + manifest for binary resources mode
APK=$T/resources.ap_
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$S/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$RPKG
EOF

# 2. resources: app res first (wins), then every AAR with res/; skip when nothing changed
if [ -f "$APK" ] && [ -z "$(find "$S/res" "$S/AndroidManifest.xml" "$AARS" "$TOOLS" -newer "$APK" -print -quit)" ]; then
  exit 0
fi
rm -rf "$T/app-res"; cp -r "$S/res" "$T/app-res"   # the app's res gets the same rewrite
if [ -z "${NOFIX:-}" ]; then fixres "$T/app-res"; fi
args=(-S "$T/app-res"); pkgs=()
[ -d "$S/assets" ] && args+=(-A "$S/assets")
while IFS= read -r m; do
  d=$(dirname "$m")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  [ -d "$d/assets" ] && args+=(-A "$d/assets")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
done < <(find "$AARS" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort)
inc=(-I "$FW")
if [ -z "${NOIDS:-}" ]; then  # ids used as @id/x before their @+id/x must be declared up front
  mkdir -p "$T/aapt-ids/values"
  { echo '<resources>'
    for s in "${args[@]}"; do [ -d "$s" ] && grep -rhoE '@\+id/[A-Za-z0-9_]+' "$s" --include='*.xml' || true; done |
      sort -u | sed -E 's|@\+id/(.*)|  <item type="id" name="\1"/>|'
    echo '</resources>'; } > "$T/aapt-ids/values/ids.xml"
  args+=(-S "$T/aapt-ids")
fi
if [ -z "${NOEXT:-}" ]; then  # API 30-35 framework resources (android:lStar, @android:color/system_*)
  EXT=$T/android-ext.apk
  [ "$EXT" -nt "$TOOLS/android-ext/res/values/public.xml" ] ||
    aapt package -f -x -M "$TOOLS/android-ext/AndroidManifest.xml" -S "$TOOLS/android-ext/res" -I "$FW" -F "$EXT" \
      2> "$T/aapt-ext.log" || { cat "$T/aapt-ext.log" >&2; exit 1; }
  inc+=(-I "$EXT")
fi
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$S/AndroidManifest.xml" \
  "${inc[@]}" "${args[@]}" -J "$GEN" --custom-package "$RPKG" -F "$APK.tmp" --output-text-symbols "$T" \
  2> "$T/aapt.log" || { grep -v -e '^ResourceType W' "$T/aapt.log" >&2; exit 1; }
grep -v -e '^ResourceType W' -e 'Package not found for resource #0101' "$T/aapt.log" >&2 || true
mv "$APK.tmp" "$APK"

# 3. R classes: app R inner classes lose 'final'; each library R inherits their fields
RDIR=$GEN/${RPKG//.//}
sed -i 's/public static final class /public static class /' "$RDIR/R.java"
inner=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$RDIR/R.java")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$RPKG" ] && continue
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for c in $inner; do echo "  public static final class $c extends $RPKG.R.$c {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done

