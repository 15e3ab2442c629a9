#!/usr/bin/env bash
# Android resource step for a Maven build without the Android SDK.
#   android-res.sh <basedir> <build-dir> <local-repo> <aapt> <framework-res.apk> [extra-packages]
# extra-packages: ':'-separated packages of the app's own modules that get the app's whole R
# Inputs : <build-dir>/aars.txt  (':'-separated AAR files, dependency declaration order;
#                                 written by maven-dependency-plugin:build-classpath)
#          <basedir>/src/main/{AndroidManifest.xml,res,assets}
# Outputs: <build-dir>/aars/<repo-layout>/      every AAR unpacked
#          <build-dir>/classes/                 classes.jar + libs/*.jar of every AAR (so they are on
#                                               the compile and test classpath, before javac/kotlinc run)
#          <build-dir>/generated-sources/r/     R.java for the app package and every AAR package
#          <build-dir>/android/resources.ap_    compiled resources (resources.arsc + binary xml + assets)
#          <build-dir>/android/R.txt            symbol table
set -euo pipefail

BASE=$1; OUT=$2; REPO=${3%/}; AAPT=${4:-aapt}; FRAMEWORK=${5:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_PACKAGES=${6:-}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
AARS=$OUT/aars
CLASSES=$OUT/classes
GEN=$OUT/generated-sources/r
ANDROID=$OUT/android
APK=$ANDROID/resources.ap_

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

# Rewrite AAPT2-only syntax in an unpacked AAR's res/ into what aapt v1 (API-29 framework) accepts.
fix_res_for_aapt1() { # <res dir>
  [ -d "$1" ] || return 0
  # -v30+ qualified dirs reference framework resources newer than API 29 (e.g. material >= 1.6
  # values-v31 -> @android:color/system_*): drop them, the unqualified fallbacks remain.
  find "$1" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  # <id name=".."/> short form               -> <item type="id" .../>
  # <attr format=".." name="android:x"/>     -> no format on re-declared framework attrs
  # <dimen name="..">30%</dimen>             -> fraction item (material >= 1.6)
  find "$1" -path '*/values*/*.xml' -type f -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # aapt v1 rejects forward references "@id/x" to ids declared later with "@+id/x"
  find "$1" -type f -name '*.xml' ! -path '*/values*/*' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
}

unzip_to() { # <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

mkdir -p "$AARS" "$CLASSES" "$ANDROID"
IFS=':' read -r -a AAR_FILES < "$OUT/aars.txt" || true

res_args=()
pkgs=()
declare -A rtxt_of
asset_dirs=()
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

for aar in "${AAR_FILES[@]}"; do
  [ -n "$aar" ] || continue
  rel=${aar#"$REPO"/}
  dir=$AARS/$(dirname "$rel")
  stamp=$dir/.unpacked
  if [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ] || [ "$0" -nt "$stamp" ]; then
    rm -rf "$dir"
    unzip_to "$aar" "$dir"
    fix_res_for_aapt1 "$dir/res"
    # library bytecode goes straight into target/classes (first entry of every Maven classpath)
    [ -f "$dir/classes.jar" ] && unzip_to "$dir/classes.jar" "$CLASSES"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip_to "$j" "$CLASSES"; done
    touch "$stamp"
  elif [ ! -f "$CLASSES/.aar-classes" ] && [ -f "$dir/classes.jar" ]; then
    unzip_to "$dir/classes.jar" "$CLASSES"   # target/classes was cleaned but target/aars kept
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip_to "$j" "$CLASSES"; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  # an R class is needed for every library whose R.txt lists symbols
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then
      [[ " ${pkgs[*]-} " != *" $p "* ]] && pkgs+=("$p")
      rtxt_of[$p]="${rtxt_of[$p]-} $dir/R.txt"
    fi
  fi
  [ -d "$dir/assets" ] && asset_dirs+=("$dir/assets")
done
touch "$CLASSES/.aar-classes"

# Skip aapt when nothing changed since the last run.
if [ -f "$APK" ] && [ -d "$GEN" ] \
   && [ -z "$(find "$MANIFEST" "$APP_RES" "$OUT/aars.txt" "$0" "$(dirname "$0")/gen-lib-r.awk" \
                   $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS") -newer "$APK" 2>/dev/null | head -1)" ] \
   && [ -z "$(find "$AARS" -name .unpacked -newer "$APK" | head -1)" ]; then
  exit 0
fi

# aapt v1 takes one -A: merge assets (app wins over libraries)
rm -rf "$ANDROID/assets"; mkdir -p "$ANDROID/assets"
for ((i=${#asset_dirs[@]}-1; i>=0; i--)); do cp -r "${asset_dirs[$i]}/." "$ANDROID/assets/"; done
[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS/." "$ANDROID/assets/"

rm -rf "$GEN"; mkdir -p "$GEN"
# First -S wins on duplicates: app res, then AARs in dependency declaration order (dependents first).
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  -S "$APP_RES" "${res_args[@]}" \
  -A "$ANDROID/assets" \
  -J "$GEN" \
  ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"} \
  --output-text-symbols "$ANDROID" \
  -F "$APK.tmp" > "$ANDROID/aapt.log" 2>&1 \
  || { grep -v 'libpng warning' "$ANDROID/aapt.log" >&2; exit 1; }

# Library R classes: only each library's own symbols (its R.txt), with the app's final ids.
# (aapt --extra-packages would write the full table once per package: ~3 MB of Java each.)
for p in "${pkgs[@]}"; do
  d=$GEN/${p//.//}; mkdir -p "$d"
  # shellcheck disable=SC2086
  cat ${rtxt_of[$p]} | awk -v pkg="$p" -v verbose="${ANDROID_RES_VERBOSE:-}" -f "$(dirname "$0")/gen-lib-r.awk" "$ANDROID/R.txt" - > "$d/R.java"
done
mv "$APK.tmp" "$APK"
echo "android-res.sh: $(( ${#res_args[@]} / 2 )) library res dirs, ${#pkgs[@]} library R classes -> $APK"
