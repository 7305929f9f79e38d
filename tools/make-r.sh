#!/usr/bin/env bash
# Makes the R classes of this library and of the unpacked AARs with Debian's aapt.
# Usage: make-r.sh TARGET_DIR (the AARs are unpacked under TARGET_DIR/aar).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
args=() packages=()
for dir in "$target"/aar/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    # aapt reads <item type="id" name="x"/>, not aapt2's <id name="x"/>.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    args+=(-S "$dir/res")
  fi
done
[ -d "$base/src/main/res" ] && args=(-S "$base/src/main/res" "${args[@]}")
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  "${args[@]}" --extra-packages "$extra"
