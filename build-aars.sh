#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks each AAR that the dependency plugin
# copied to target/aars, puts its classes on the class path (androidx.test's into test-classes,
# as Robolectric needs them there), and compiles the app's resources with the AARs' through aapt.
set -euo pipefail
base=$1 target=$2 packages=$3
mkdir -p "$target/aar-x" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-x/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case "$name" in
    androidx.test*) out="$target/test-classes" ;;
    *) out="$target/classes"; [ -d "$dir/res" ] && res+=(-S "$dir/res") ;;
  esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    # unzip exits 11 on a jar with nothing to take (support-v4's is empty)
    [ -f "$jar" ] && { unzip -qo "$jar" -d "$out" -x 'META-INF/*' || [ $? -eq 11 ]; }
  done
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${res[@]}" \
  --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"
