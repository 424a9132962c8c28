#!/usr/bin/env bash
# Called by exec-maven-plugin at generate-sources, after maven-dependency-plugin copy-dependencies
# has put every <type>aar</type> dependency into target/aar-files/<groupId>.<artifactId>-<version>.aar.
#  0. src/main/java -> target/build-src, without the files that match a glob of $EXCLUDED
#     (the pom's compile.excluded); kotlinc and javac compile that copy.
#  1. each AAR -> unzipped into target/aars/<name>/; those named in $JARJAR_AARS (name prefixes),
#     compiled against the old support library, get classes.jar rewritten by jarjar with
#     support-to-androidx.rules
#  2. classes.jar (+ libs/*.jar) of each AAR -> unzipped into target/classes
#  3. ONE aapt run over the app's res + every AAR's res -> target/generated-sources/r (R.java for the
#     app, each AAR package and the other packages whose R the code imports) and
#     target/resources.ap_ (resources and assets loaded by Robolectric).
set -euo pipefail
BASEDIR=${1:?usage: build-android.sh <basedir> [<build dir>]}
TARGET=${2:-$BASEDIR/target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$TARGET/aars
CLASSES=$TARGET/classes
RDIR=$TARGET/generated-sources/r
SRC=$TARGET/build-src
# R classes of other packages that the code imports, made from the app's resources
OWN_EXTRA=us.zoom.videomeetings:us.zoom.androidlib:com.tencent.liteav.demo.player

rm -rf "$SRC"; mkdir -p "$SRC"
set -f
(cd "$BASEDIR/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's:^\./::' |
while IFS= read -r f; do
  for glob in ${EXCLUDED:-}; do
    [[ "$f" == $glob ]] && continue 2
  done
  mkdir -p "$SRC/$(dirname "$f")" && cp "$BASEDIR/src/main/java/$f" "$SRC/$f"
done
set +f

mkdir -p "$CLASSES" "$RDIR"
rm -rf "$AARS"; mkdir -p "$AARS"
for f in "$TARGET"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d="$AARS/$name"
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  for prefix in ${JARJAR_AARS:-}; do
    case "$name" in
      "$prefix"*)
        [ -f "$d/classes.jar" ] || continue
        mv "$d/classes.jar" "$d/classes-support.jar"
        "${JAVA:-java}" -cp "$TARGET/jarjar/*" org.pantsbuild.jarjar.Main process \
          "$BASEDIR/support-to-androidx.rules" "$d/classes-support.jar" "$d/classes.jar"
        rm "$d/classes-support.jar"
        left=$(unzip -p "$d/classes.jar" | grep -acE 'android[/.]support[/.]' || true)
        if [ "$left" != 0 ]; then
          echo "jarjar left android/support references in $name" >&2; exit 1
        fi
        ;;
    esac
  done
done

# With several -S aapt lets the FIRST win on duplicates: the app's res first, then material,
# then the other libraries.
mapfile -t dirs < <(ls -d "$AARS"/*/ | sed 's:/$::' | awk '{print (/com\.google\.android\.material/ ? 0 : 1) "\t" $0}' | sort | cut -f2-)

res_args=()
pkgs=()
for aar in "${dirs[@]}"; do
  if [ -f "$aar/classes.jar" ]; then
    unzip -qo "$aar/classes.jar" -d "$CLASSES"
  fi
  for lib in "$aar"/libs/*.jar; do
    if [ -f "$lib" ]; then unzip -qo "$lib" -d "$CLASSES"; fi
  done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    pkg=$(tr '\n' ' ' < "$aar/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] || { echo "no package in $aar/AndroidManifest.xml" >&2; exit 1; }
    res_args+=(-S "$aar/res")
    pkgs+=("$pkg")
  fi
done

asset_args=()
if [ -d "$BASEDIR/src/main/assets" ]; then asset_args=(-A "$BASEDIR/src/main/assets"); fi

extra=$(IFS=:; echo "${pkgs[*]}"):$OWN_EXTRA
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$extra" \
  -J "$RDIR" \
  -F "$TARGET/resources.ap_"
