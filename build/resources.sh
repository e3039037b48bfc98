#!/usr/bin/env bash
# Build step (pom, generate-sources): unpacks the AARs that the pom fetched into target/aars,
# puts their classes into target/classes, and runs aapt once over the app's and the AARs'
# resources to make R for every package and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/aar-classes $t/generated-sources/r $t/test-classes/com/android/tools
# app packages whose R the code imports
pkgs=com.evvovia.anchorcenter:com.evvovia.base:com.evvovia.commonview:com.evvovia.fans:com.evvovia.home:com.evvovia.homepage:com.evvovia.imjmessage:com.evvovia.invitation:com.evvovia.livecommon:com.evvovia.login:com.evvovia.loginpage:com.evvovia.main:com.evvovia.mainpage:com.evvovia.map:com.evvovia.me:com.evvovia.message:com.evvovia.money:com.evvovia.one2onelive:com.evvovia.onevoicelive:com.evvovia.ranking:com.evvovia.shortvideo:com.evvovia.trend:com.evvovia.util:com.evvovia.videocommon
res=(-S src/main/res)
for aar in $t/aars/*.aar; do
  d=${aar%.aar}
  # the marker lives beside the classes it stands for, so that either going makes both anew
  done=$t/aar-classes/.$(basename "$d").done
  if [ ! -f "$done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d $t/aar-classes -x 'META-INF/*' 2>/dev/null || true
    done
    touch "$done"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -d "$d/res" ] && [ -n "$p" ] && pkgs="$pkgs:$p"
done
for j in $t/aars/*.jar; do
  done=$t/aar-classes/.$(basename "$j").done
  if [ -f "$j" ] && [ ! -f "$done" ]; then
    unzip -q -o "$j" -d $t/aar-classes -x 'META-INF/*' 2>/dev/null || true
    touch "$done"
  fi
done
# made aside and swapped in only when changed, so that builds running side by side keep one R
exec 8>$t/.resources.lock
flock 8
rm -rf $t/r.new $t/resources.ap_.new; mkdir -p $t/r.new
aapt package -f -m --auto-add-overlay --no-version-vectors -J $t/r.new \
  -M src/main/AndroidManifest.xml "${res[@]}" -I $fw --extra-packages "$pkgs" -F $t/resources.ap_.new
if ! diff -rq $t/r.new $t/generated-sources/r >/dev/null 2>&1 || ! cmp -s $t/resources.ap_.new $t/resources.ap_; then
  rm -rf $t/generated-sources/r && mv $t/r.new $t/generated-sources/r && mv $t/resources.ap_.new $t/resources.ap_
fi
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.renvevik.ydy
P
