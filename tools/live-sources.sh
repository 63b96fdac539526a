#!/usr/bin/env bash
# The build's source folder: src/main/java less the files that left-out.txt names (one path a line,
# a tab, then the reason). Hard links, so the tree is laid in a moment and nothing is copied.
# Usage: live-sources.sh <basedir> <builddir>
set -euo pipefail
BASEDIR=$1; LIVE="$2/live-src"
rm -rf "$LIVE"; mkdir -p "$2"
cp -al "$BASEDIR/src/main/java" "$LIVE"
n=0
while IFS=$'\t' read -r path reason; do
  case "$path" in ''|'#'*) continue ;; esac
  f="$LIVE/${path#src/main/java/}"
  [ -f "$f" ] || { echo "ERROR: left-out.txt names $path, which is not in src/main/java" >&2; exit 1; }
  rm "$f"; n=$((n + 1))
done < "$BASEDIR/left-out.txt"
echo "live-sources: $n files of src/main/java left out (left-out.txt)"
