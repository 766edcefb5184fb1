#!/bin/bash
# Builds the stand-in native libraries of stubs/ (JNI, gcc) into $1; $2 is the JDK's java.home.
set -euo pipefail
OUT=$1; JH=$2; ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$OUT"
for d in "$ROOT"/stubs/jni/*; do   # stubs/jni/<name>/*.c -> lib<name>.so
  [ -d "$d" ] || continue
  lib=$OUT/lib${d##*/}.so
  srcs=("$d"/*.c)
  if [ ! -f "$lib" ] || [ -n "$(find "$d" -newer "$lib" -print -quit)" ]; then
    gcc -shared -fPIC -O2 -Wall -I"$JH/include" -I"$JH/include/linux" "${srcs[@]}" -o "$lib"
  fi
done
