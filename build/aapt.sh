#!/bin/bash
# Unpacks the AARs: classes into target/classes; resources, with the app's, into target/res.apk and R.
set -e
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $framework ] || { apt-get update -qq; apt-get install -y -qq aapt android-framework-res; }
out=target
mkdir -p $out/r $out/classes
res=()
pkgs=()
for aar in $out/aar/*.aar; do
  dir=$out/aar-unpacked/$(basename $aar .aar)
  rm -rf $dir && mkdir -p $dir
  unzip -qo $aar -d $dir
  [ -f $dir/classes.jar ] && unzip -qo $dir/classes.jar -d $out/classes
  if [ -d $dir/res ] && [ -n "$(ls -A $dir/res)" ]; then
    res+=(-S $dir/res)
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -1))
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt p -fm --auto-add-overlay --extra-packages $extra -M src/main/AndroidManifest.xml -S src/main/res \
  "${res[@]}" -I $framework -J $out/r -F $out/res.apk
