#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to <build>/aar, puts their classes on the
# class path (<build>/classes) and has Debian's aapt write R (the app's and the libraries') and
# the resource APK that Robolectric reads.
set -euo pipefail
build=$1; framework=$2
cd "$(dirname "$0")/.."
mkdir -p "$build/classes" "$build/generated-sources/r"
res=() pkgs=()
for aar in "$build"/aar/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$build/classes" -x 'META-INF/*'
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$build/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  ${extra:+--extra-packages "$extra"} -I "$framework" -F "$build/resources.ap_"
