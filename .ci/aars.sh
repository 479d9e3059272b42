#!/bin/bash
# Unpacks the AAR libraries Maven copied into target/aars (and target/test-aars), puts their
# classes on the class paths, and runs Debian's aapt to make R and the resource package that
# Robolectric loads. Called by Maven in generate-sources with the framework-res.apk path.
set -e
cd "$(dirname "$0")/.."
FRAMEWORK=$1
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/exploded

unpack() { # $1 = aar, $2 = classes dir
    local name=$(basename "$1" .aar)
    local dir=$T/exploded/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        local abs=$(realpath "$1"); (cd "$dir" && jar xf "$abs")
        if [ -d "$dir/res" ]; then
            find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
                -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
                -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
            find "$dir/res" -name '*.xml' \( -path '*layout*' -o -path '*/xml*' -o -path '*menu*' \) \
                -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        fi
        touch "$dir/.done"
    fi
    mkdir -p "$2"
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$j" ]; then local absj=$(realpath "$j"); (cd "$2" && jar xf "$absj"); fi
    done
    rm -rf "$2/META-INF"
}

RES_ARGS=(); PKGS=()
for aar in $T/aars/*.aar; do
    unpack "$aar" $T/classes
    dir=$T/exploded/$(basename "$aar" .aar)
    # the support library only answers arouter-api's calls: its resources would clash with androidx
    case "$aar" in */support-compat-*) continue ;; esac
    [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in $T/test-aars/*.aar; do
    [ -f "$T/aars/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
echo "android_resource_apk=$(realpath $T/resources.ap_)" > $T/test-classes/com/android/tools/test_config.properties
