#!/usr/bin/env python3
"""Build step (run by exec-maven-plugin before tools/android.py): lays out the sources that
kotlinc and javac compile as target/app-src, a tree of links to every file under src/main/java
except those named in tools/left-out.txt (the first-commit files not yet in the build; each
line a path below src/main/java, with its reason after a '#').

Usage: python3 tools/sources.py <basedir> <build-dir>
"""
import os, shutil, sys

BASE, TARGET = sys.argv[1], sys.argv[2]
SRC = os.path.join(BASE, 'src/main/java')
OUT = os.path.join(TARGET, 'app-src')

left_out = set()
for line in open(os.path.join(BASE, 'tools/left-out.txt'), encoding='utf-8'):
    path = line.split('#')[0].strip()
    if path:
        if not os.path.exists(os.path.join(SRC, path)):
            sys.exit('tools/left-out.txt names %s, which is not under src/main/java' % path)
        left_out.add(path)

shutil.rmtree(OUT, ignore_errors=True)
count = 0
for root, _, files in os.walk(SRC):
    for fn in files:
        rel = os.path.relpath(os.path.join(root, fn), SRC)
        if rel in left_out or not fn.endswith(('.kt', '.java')):
            continue
        dst = os.path.join(OUT, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(root, fn), dst)
        count += 1
print('[sources.py] %d files built, %d left out (tools/left-out.txt)' % (count, len(left_out)))
