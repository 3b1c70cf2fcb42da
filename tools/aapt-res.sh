#!/bin/bash
# Android resources for a Maven + Robolectric build, with Debian's aapt (v1) and framework-res.apk.
#
# usage: aapt-res.sh MANIFEST APP_RES_DIR AAR_DIR OUT_DIR TEST_CLASSES_DIR [R_PACKAGES]
#   MANIFEST          the app's AndroidManifest.xml (its package= names the app's R class)
#   APP_RES_DIR       the app's res/ folder (may be missing)
#   AAR_DIR           folder the pom unpacked the AARs into (target/aar/<repo path>/{res,AndroidManifest.xml})
#   OUT_DIR           gets gen/ (R.java of the app and of every AAR package) and resources.ap_
#   TEST_CLASSES_DIR  gets com/android/tools/test_config.properties for Robolectric
#   R_PACKAGES        packages the app's R class is written in, colon-separated (default: the manifest's)
#
# Needs: apt-get install aapt android-framework-res   (framework-res.apk of Android 10, API 29)
# AAR resources are written for aapt2; two things aapt v1 cannot take are rewritten in a copy:
#   <id name="x"/>                    -> <item type="id" name="x"/>
#   <attr name="android:lStar"/>      -> removed (API 31 attribute, unknown to the API 29 framework)
set -euo pipefail
MANIFEST=$1; APP_RES=$2; AAR_DIR=$3; OUT=$4; TEST_CLASSES=$5; R_PACKAGES=${6:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$OUT/res-aar" "$OUT/gen"
mkdir -p "$OUT/res-aar" "$OUT/gen"
res_args=()
[ -d "$APP_RES" ] && res_args+=(-S "$APP_RES")
# the app's assets (next to res/) go into the package, where AssetManager finds them
[ -d "$(dirname "$APP_RES")/assets" ] && res_args+=(-A "$(dirname "$APP_RES")/assets")
pkgs=()
# sorted for a stable order; the app's res comes first and wins over the AARs'
while IFS= read -r m; do
  d=$(dirname "$m")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ]; then
    rel=${d#"$AAR_DIR"/}
    mkdir -p "$OUT/res-aar/$rel"
    cp -r "$d/res" "$OUT/res-aar/$rel/"
    res_args+=(-S "$OUT/res-aar/$rel/res")
  fi
done < <(find "$AAR_DIR" -name AndroidManifest.xml -not -path '*/classes/*' | sort)

find "$OUT/res-aar" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr name="android:lStar"[[:space:]]*\/>/d'

# the API 29 framework does not know foregroundServiceType="specialUse" (API 34): aapt gets a copy without it
sed -E 's#android:foregroundServiceType="specialUse"##' "$MANIFEST" > "$OUT/AndroidManifest.xml"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
r_pkg=${R_PACKAGES%%:*}; r_pkg=${r_pkg:-$app_pkg}
[ "$R_PACKAGES" = "${R_PACKAGES#*:}" ] || pkgs+=($(tr : ' ' <<<"${R_PACKAGES#*:}"))
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v -x -F "$r_pkg" | sort -u | paste -sd: -)

"$AAPT" package -f -m --auto-add-overlay \
  -M "$OUT/AndroidManifest.xml" "${res_args[@]}" -I "$FRAMEWORK" \
  -J "$OUT/gen" --custom-package "$r_pkg" ${extra:+--extra-packages "$extra"} \
  -F "$OUT/resources.ap_"

mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(readlink -f "$MANIFEST")
android_resource_apk=$(readlink -f "$OUT/resources.ap_")
android_custom_package=$app_pkg
EOF
echo "aapt-res: R.java for $(find "$OUT/gen" -name R.java | wc -l) packages, $(readlink -f "$OUT/resources.ap_")"
