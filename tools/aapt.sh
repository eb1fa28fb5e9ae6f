#!/bin/bash
# Run by Maven in generate-sources (pom.xml), after copy-dependencies put the AARs in target/aar, target/aar-nores and target/aar-test.
# Compiles src/main/res with every AAR's resources into target/resources.ap_, writes R.java for the app and each
# library package, and unpacks each AAR's classes.jar into target/classes (test AARs into target/test-classes).
# target/aar-nores holds the support libraries 27 that the slider's and Glide's classes need: their classes only, not their
# res; each still gets an R of the merged ids, which the androidx libraries it was renamed to give under the same names.
set -e
t=target; mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
S=(); P=()
unjar() { unzip -q -o "$1" -x 'META-INF/*' -d "$2" >/dev/null 2>&1 || [ $? = 11 ]; } # 11: the jar has no META-INF
for f in $t/aar/*.aar $t/aar-nores/*.aar; do d=${f%.aar}; [ -d $d ] || unzip -q -o $f -d $d; done
for d in $t/aar/*/ $t/aar-nores/*/; do
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" $t/classes
  P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  case "$d" in $t/aar-nores/*) continue ;; esac
  [ -d "$d/res" ] && S+=(-S "$d/res")
done
extra=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
for f in $t/aar-test/*.aar; do unzip -p $f classes.jar > $t/test.jar; unjar $t/test.jar $t/test-classes; done
cat > $t/test-classes/com/android/tools/test_config.properties <<X
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=vn.tellenix.xuanhung
X
