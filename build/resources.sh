#!/usr/bin/env bash
# Called by Maven (generate-sources). Unpacks the AARs that the pom copied to target/aars,
# puts their classes on the class path (target/classes), and has Debian's aapt link the app's
# resources with theirs: R classes for the app and every AAR, and the resource .apk that
# Robolectric loads (named in test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 rejects <id name="x"/> in values; it reads the same id as an item.
    if [ -d "$dir/res" ]; then
      { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    fi
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    fi
  fi
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  package=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$package" ]; then packages+=("$package"); fi
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.apk"

base=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$target/resources.apk
android_merged_assets=$base/src/main/assets
android_custom_package=com.garvonor
EOF
