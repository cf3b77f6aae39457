# Prepares the sources and resources that both compilers and Robolectric read:
# app sources and stubs/ into target/app-src, the AARs unpacked,
# R and target/resources.ap_ made by aapt, and Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}; A=$T/app-src
rm -rf $A; mkdir -p $A $T/test-classes/com/android/tools $T/classes
# R's ids are constants that javac copies into the tests: recompile the tests each time.
find $T/test-classes -name '*.class' -delete
cp -r src/main/java/. $A/
[ -d stubs ] && cp -r stubs/. $A/
find $A -type f ! -name '*.java' ! -name '*.kt' -delete
S=""; P=""
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
  fi
  [ -d "$d/res" ] && S="$S -S $d/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && P="$P:$pkg"
done
python3 tools/fixres.py $T/aar
# aapt v1 wants an id declared (@+id) before a layout refers to it (@id): the app's layouts get the
# same fix-up as the AARs', in a copy.
rm -rf $T/res; cp -r src/main/res $T/res
find $T/res -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay -J $A -M src/main/AndroidManifest.xml -S $T/res $S \
  --extra-packages "${P#:}" -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ $([ -d src/main/assets ] && echo -A src/main/assets)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath $T)/resources.ap_
android_custom_package=com.mirotor.remotefiretv
P
