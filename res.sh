#!/bin/bash
# Compiles src/main/res with the libraries' resources into R classes and the resource table Robolectric loads.
set -e
T=target
rm -rf $T/aarres $T/generated-sources/r; mkdir -p $T/aarres $T/generated-sources/r $T/classes/com/android/tools
S=""; P=""
for f in $T/aarfiles/*.aar; do mkdir -p $T/aar/$(basename $f .aar); unzip -qo $f -d $T/aar/$(basename $f .aar); done
for d in $T/aar/*/; do
  n=$(basename $d)
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../../$d/classes.jar && rm -rf META-INF)
  if [ -d $d/res ]; then
    cp -r $d/res $T/aarres/$n
    grep -rl '<id name' $T/aarres/$n | xargs -r sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g'
    grep -rl 'android:lStar' $T/aarres/$n | xargs -r sed -i 's#name="android:lStar"#name="android_lStar" format="float"#'
    S="$S -S $T/aarres/$n"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages ${P#:}
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ai.chatgbt.bot.openchatbot
P
