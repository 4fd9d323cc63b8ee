#!/usr/bin/env bash
# Unpacks the AARs into target/classes, compiles the resources with Debian's aapt into every R class and the
# resources package that Robolectric reads (target/resources.ap_), and jetifies ARouter.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aars $T/generated-sources/r; mkdir -p $T/aars $T/classes $T/generated-sources/r
res=(-S src/main/res); pkgs=(com.sollelin.home com.sollelin.mine com.sollelin.tool com.sollelin.module.doc
  com.sollelin.module.common com.renvarix.library.base com.renvarix.library.photo com.renvarix.module.main)
pkgs+=(androidx.databinding.library) # R of the data-binding stand-in (stubs/databinding)
for aar in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$aar" .aar); mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 refuses a format on an android: attribute inside declare-styleable; aapt 2 ignores it
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<attr (format="[^"]*" )(name="android:[^"]*")/<attr \2/g; s/<attr (name="android:[^"]*") format="[^"]*"/<attr \1/g' {} +
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/resources.ap_
python3 scripts/jetify.py $T/classes/com/alibaba
python3 scripts/jetify.py $T/classes/com/scwang # SmartRefreshLayout 2.0.5 is built on the support library
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sollelin.soso
P
