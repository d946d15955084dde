#!/usr/bin/env bash
# Android step of the Maven build (exec-maven-plugin, generate-sources): the joined sources to
# target/app-src, AAR classes onto the class path, aapt -> R.java + resources.ap_ (skipped when up
# to date), Robolectric's test_config.
# Environment: BASEDIR BUILD_DIR APP_PACKAGE EXCLUDED_SOURCES (paths under src/main/java, globs)
set -euo pipefail
BASEDIR=${BASEDIR:-$(pwd)}
BUILD_DIR=${BUILD_DIR:-$BASEDIR/target}
APP_PACKAGE=${APP_PACKAGE:?APP_PACKAGE not set}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ] || ! command -v unzip >/dev/null 2>&1; then
  echo "android-res.sh: needs aapt, unzip and $FRAMEWORK_RES:" >&2
  echo "  apt-get update && apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi

# --- 0. sources: src/main/java and stubs/, less the files not yet joined -----------------------
SRC_OUT=$BUILD_DIR/app-src
rm -rf "$SRC_OUT"; mkdir -p "$SRC_OUT"
cp -R "$BASEDIR/src/main/java/." "$SRC_OUT/"   # new times: javac recompiles all (R ids are inlined)
[ -d "$BASEDIR/stubs" ] && cp -R "$BASEDIR/stubs/." "$SRC_OUT/"
( cd "$SRC_OUT" && for p in ${EXCLUDED_SOURCES:-}; do rm -rf $p; done )

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
GEN=$BUILD_DIR/generated-sources/aapt
OUT=$BUILD_DIR/android
APK=$OUT/resources.ap_
CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes
mkdir -p "$GEN" "$OUT" "$CLASSES" "$TEST_CLASSES/com/android/tools"

# --- 1. AARs (copied to target/aars/{main,test} by maven-dependency-plugin) ----------------
aapt1_compat() { # $1 = exploded AAR: make aapt2-era resources readable by aapt 1
  local f
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
              -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
              -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' "$f"
  done
  for f in "$1"/res/layout*/*.xml; do   # forward references "@id/x"
    [ -f "$f" ] && sed -i -e 's/"@id\//"@+id\//g' "$f"
  done
  return 0
}
explode_aars() { # $1 = dir with .aar files, $2 = class output dir
  [ -d "$1" ] || return 0
  local aar dir jar stamp
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"
      unzip -qo "$aar" -d "$dir"
      aapt1_compat "$dir"
      touch "$dir"
    fi
    stamp=$2/META-INF/aars/$(basename "$dir")
    if [ ! -f "$stamp" ] || [ "$dir" -nt "$stamp" ]; then
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
      done
      mkdir -p "$(dirname "$stamp")"; touch "$stamp"
    fi
  done
}
explode_aars "$BUILD_DIR/aars/main" "$CLASSES"
explode_aars "$BUILD_DIR/aars/test" "$TEST_CLASSES"

# --- 2. aapt --------------------------------------------------------------------------------
pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

res_args=(-S "$APP_RES")
extra=""
for dir in "$BUILD_DIR"/aars/main/*/; do
  dir=${dir%/}
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(pkg_of "$dir/AndroidManifest.xml")
    [ -n "$pkg" ] && extra=${extra:+$extra:}$pkg
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")      # app first: the first -S wins on a name clash
  fi
done
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")

inputs=("$MANIFEST" "$APP_RES" "$BUILD_DIR/aars/main" "${BASH_SOURCE[0]}")
[ -d "$APP_ASSETS" ] && inputs+=("$APP_ASSETS")
if [ -f "$APK" ] && [ -f "$GEN/.args" ] && [ "$(cat "$GEN/.args")" = "$extra ${res_args[*]}" ] \
   && [ -z "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then
  echo "android-res.sh: resources up to date"
else
  rm -rf "$GEN"; mkdir -p "$GEN"
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
    -I "$FRAMEWORK_RES" \
    -J "$GEN" --custom-package "$APP_PACKAGE" --extra-packages "$extra" \
    -F "$APK.tmp"
  mv -f "$APK.tmp" "$APK"
  echo "$extra ${res_args[*]}" > "$GEN/.args"
  cp "$MANIFEST" "$OUT/AndroidManifest.xml"
  echo "android-res.sh: aapt: $((${#res_args[@]} / 2)) res dirs; R classes for $APP_PACKAGE ${extra//:/ }"
fi

# --- 3. Robolectric's build-system API (4.18.1 reads exactly these three keys) ---------------
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS
