#!/usr/bin/env bash
# Build step (called by pom.xml): unpacks the AAR dependencies into target/classes, compiles the
# app's and every library's resources with Debian's aapt into target/resources.ap_ (what
# Robolectric loads) and writes the R classes of the app, of com.selrovex.core and of each library.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS=$T/aar-files EX=$T/aar GEN=$T/generated-sources/r
rm -rf "$EX" "$GEN" && mkdir -p "$EX" "$GEN" "$T/classes"

res_dirs=() asset_dirs=()
[ -d src/main/assets ] && asset_dirs+=(-A src/main/assets)
for aar in "$AARS"/*.aar; do
  d=$EX/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not read these aapt2-only forms.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && asset_dirs+=(-A "$d/assets")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S src/main/res "${res_dirs[@]}" "${asset_dirs[@]:0:2}" \
  -J "$GEN" --extra-packages com.selrovex.core --output-text-symbols "$T" -F "$T/resources.ap_"

# One R per library package, holding the app's ids for the symbols that library declares.
declare -A lib_symbols
for d in "$EX"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && lib_symbols[$pkg]+="$d/R.txt "
done
for pkg in "${!lib_symbols[@]}"; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    NR == FNR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; jtype[key] = $1; next }
    { key = $2 " " $3
      if ((key in val) && !(key in seen)) { seen[key] = 1; body[$2] = body[$2] "        public static " jtype[key] " " $3 " = " val[key] ";\n" } }
    END { print "package " pkg ";\n\npublic final class R {"
          for (c in body) printf "    public static final class %s {\n%s    }\n", c, body[c]
          print "}" }' "$T/R.txt" ${lib_symbols[$pkg]} > "$out"
done
