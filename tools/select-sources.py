#!/usr/bin/env python3
"""Links the files of src/main/java that are in the build into target/java-src.

usage: select-sources.py SRC OUT PATTERNS
PATTERNS is the left-out list of app/pom.xml (property kivi.leftOut): one pattern a line, relative
to SRC; '*' stays inside a folder, '**' crosses folders, a line ending in '/' is a whole folder,
'#' starts a comment, and '!pattern' takes a file back in. The last line that matches decides.
"""
import os, re, shutil, sys


def rx(p):
    if p.endswith("/"):
        p += "**"
    out = ""
    i = 0
    while i < len(p):
        if p.startswith("**", i):
            out += ".*"
            i += 2
        elif p[i] == "*":
            out += "[^/]*"
            i += 1
        else:
            out += re.escape(p[i])
            i += 1
    return re.compile(out + "$")


def main():
    src, out, text = sys.argv[1], sys.argv[2], sys.argv[3]
    rules = []
    for line in text.splitlines():
        line = line.split("#", 1)[0].strip()
        if line:
            neg = line.startswith("!")
            rules.append((neg, rx(line[1:] if neg else line)))
    shutil.rmtree(out, ignore_errors=True)
    n = left = 0
    for d, _, fs in os.walk(src):
        for f in fs:
            p = os.path.join(d, f)
            rel = os.path.relpath(p, src).replace(os.sep, "/")
            keep = True
            for neg, r in rules:
                if r.match(rel):
                    keep = neg
            if not keep:
                left += 1
                continue
            t = os.path.join(out, rel)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            os.link(p, t)
            n += 1
    print(f"select-sources: {n} files in the build, {left} left out")


if __name__ == "__main__":
    main()
