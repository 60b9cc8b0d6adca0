#!/usr/bin/env bash
# exec-maven-plugin, phase generate-sources.
# Args: <target> <manifest> <res> <assets (may be absent)> <extra R pkgs a:b> <java sources> <exclusion list>
# Out: <target>/src-main (links to every source file not in the exclusion list: the compilers' source root);
# AAR classes in target/classes (main) / target/test-classes (test); R.java for the app, the extra packages and every
# AAR package; target/resources.ap_ for Robolectric.
set -euo pipefail
target=$1 manifest=$2 res=$3 assets=$4 extra=$5 java=$6 excluded=$7
links=$target/src-main
rm -rf "$links"; mkdir -p "$links"
cp -rs "$java/." "$links/"
{ grep -v '^[[:space:]]*\(#\|$\)' "$excluded" || true; } | while read -r f; do rm -f "$links/$f"; done
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
res_args=() asset_args=() pkgs=$extra
[ -d "$assets" ] && asset_args=(-A "$assets")
for scope in main test; do
  out=$target/classes; [ $scope = test ] && out=$target/test-classes
  mkdir -p "$out"
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -e "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      (cd "$dir" && jar xf "$aar")
      if [ -d "$dir/res" ]; then
        # aapt v1 rejects <id name="x"/>: rewrite as <item type="id" name="x"/>
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        # framework-res.apk is API 29, android:lStar is API 31 (androidx.core >= 1.7): drop it
        if grep -rlq 'android:lStar' "$dir/res"; then
          grep -rl 'android:lStar' "$dir/res" | xargs sed -i -E '/<attr name="android:lStar"[[:space:]]*\/>/d; s/[[:space:]]android:lStar="[^"]*"//g'
        fi
      fi
      touch "$dir/.done"
    fi
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -e "$j" ] && (cd "$out" && jar xf "$j"); done
    rm -f "$out/META-INF/MANIFEST.MF"
    [ $scope = main ] || continue
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  done
done
gen=$target/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -I "$fw" \
  -S "$res" "${res_args[@]}" "${asset_args[@]}" --extra-packages "${pkgs#:}" -J "$gen" -F "$target/resources.ap_"
# androidx.core >= 1.7 code reads R.styleable.ColorStateListItem_android_lStar: alias it to the (app-namespace) lStar slot
{ grep -rl 'ColorStateListItem_lStar' "$gen" || true; } | xargs -r sed -i -E \
  's/^([[:space:]]*)public static final int ColorStateListItem_lStar[[:space:]]*=[[:space:]]*([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
