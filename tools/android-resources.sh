#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes into target/classes, mends the resource XML that Debian's aapt (v1) rejects,
# and links the app's and the AARs' resources into R classes and target/resources.ap_.
set -euo pipefail
target=target
unpacked=$target/aar-unpacked
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
  [ -d "$dir/res" ] || continue
  res=$dir/res
  # <id name="x"/> and <attr name="android:x" format="..."> are newer forms that aapt v1 refuses.
  find "$res" -path '*/values*/*.xml' -exec sed -i \
    -e 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  # Ids that layouts reference as @id/x, which aapt v1 wants declared first: declare those that
  # the values files do not.
  declared=$(grep -rhoE 'type="id" name="[A-Za-z0-9_]+"|name="[A-Za-z0-9_]+" type="id"' "$res"/values* 2>/dev/null \
    | sed -E 's/.*name="([A-Za-z0-9_]+)".*/\1/' | sort -u || true)
  used=$(grep -rhoE '"@id/[A-Za-z0-9_]+' "$res" | sed 's/.*\///' | sort -u || true)
  missing=$(comm -13 <(echo "$declared") <(echo "$used") | grep . || true)
  if [ -n "$missing" ]; then
    mkdir -p "$res/values"
    { echo '<resources>'; for id in $missing; do echo "  <item type=\"id\" name=\"$id\"/>"; done; echo '</resources>'; } \
      > "$res/values/aapt-forward-ids.xml"
  fi
  res_args+=(-S "$res")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
