#!/usr/bin/env python3
"""Android build step for a plain Maven build (run by exec-maven-plugin in
generate-sources, after maven-dependency-plugin copied every AAR to
target/aar/{compile,test}/).

1. unpack each AAR; put its classes.jar (+ libs/*.jar) into target/classes
   (compile scope) or target/test-classes (test scope), so that kotlinc, javac
   and surefire see them (Maven itself never puts an AAR on a class path);
2. make library res/ digestible for Debian's aapt v1 (linked against the API-29
   framework-res.apk): <id name=x/> -> <item type="id" name=x/>, and drop
   android: attributes that API 29 does not know (e.g. android:lStar, API 31);
3. aapt package: app res first, then every library res as overlay ->
   target/android/resources.ap_ (binary resources, what Robolectric loads) and
   R.txt with the final ids (res/values/public.xml pins the app's ids);
4. re-add the dropped framework attrs to the styleables in R.txt (with their
   real framework ids, from the library R.txt), so R.styleable.X_android_lStar
   exists and indexes stay right at run time on SDK 35;
5. write R.java for every library package (names from the AAR's R.txt, values
   from the app's R.txt) to target/generated-sources/r (test-only AARs:
   target/generated-test-sources/r); the R.java of com.quavovan,
   com.zenlator.cgmlib and androidx.viewpager are checked in under
   src/main/java and only verified against R.txt here;
6. write com/android/tools/test_config.properties for Robolectric.

Usage: python3 tools/android.py <basedir> <build-dir>
"""
import hashlib, os, re, shutil, struct, subprocess, sys, zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
FRAMEWORK = os.environ.get('AAPT_FRAMEWORK', '/usr/share/android-framework-res/framework-res.apk')
AAPT = shutil.which('aapt')
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
APP_ASSETS = os.path.join(BASE, 'src/main/assets')
OUT = os.path.join(TARGET, 'android')
T0 = __import__('time').time()
CHECKED_IN_R = ('com.quavovan', 'com.zenlator.cgmlib', 'androidx.viewpager')


def log(*a):
    print('[android.py %.1fs]' % (__import__('time').time() - T0), *a, flush=True)


if not AAPT or not os.path.exists(FRAMEWORK):
    sys.exit('android.py: needs Debian packages aapt and android-framework-res '
             '(apt-get install -y aapt android-framework-res)')

os.makedirs(OUT, exist_ok=True)

# ---------------------------------------------------------------- 1. unpack
libs = []   # dicts: name, scope, dir, package
for scope in ('compile', 'test'):
    d = os.path.join(TARGET, 'aar', scope)
    if not os.path.isdir(d):
        continue
    for f in sorted(os.listdir(d)):
        if not f.endswith('.aar'):
            continue
        name = f[:-4]
        xdir = os.path.join(OUT, 'aar', name)
        aar = os.path.join(d, f)
        stamp = os.path.join(xdir, '.stamp')
        sig = '%s %d' % (f, os.path.getsize(aar))
        if not (os.path.exists(stamp) and open(stamp).read() == sig):
            shutil.rmtree(xdir, ignore_errors=True)
            os.makedirs(xdir)
            with zipfile.ZipFile(aar) as z:
                for n in z.namelist():
                    if n == 'classes.jar' or n == 'AndroidManifest.xml' or n == 'R.txt' or \
                            (n.startswith('libs/') and n.endswith('.jar')) or \
                            (n.startswith('res/') and not n.endswith('/')) or \
                            (n.startswith('assets/') and not n.endswith('/')):
                        z.extract(n, xdir)
            open(stamp, 'w').write(sig)
        pkg = None
        mf = os.path.join(xdir, 'AndroidManifest.xml')
        if os.path.exists(mf):
            m = re.search(r'package\s*=\s*"([^"]+)"', open(mf, encoding='utf-8').read())
            pkg = m.group(1) if m else None
        libs.append({'name': name, 'scope': scope, 'dir': xdir, 'package': pkg})
log('%d AARs' % len(libs))

# classes.jar -> target/classes | target/test-classes (skip when nothing changed)
for scope, dest in (('compile', 'classes'), ('test', 'test-classes')):
    dest = os.path.join(TARGET, dest)
    os.makedirs(dest, exist_ok=True)
    jars = []
    for lib in libs:
        if lib['scope'] != scope:
            continue
        for root, _, files in os.walk(lib['dir']):
            for fn in files:
                if fn.endswith('.jar'):
                    jars.append(os.path.join(root, fn))
    jars.sort()
    sig = hashlib.sha1('\n'.join('%s %d' % (j, os.path.getsize(j)) for j in jars).encode()).hexdigest()
    stamp = os.path.join(dest, '.aar-classes-' + sig)
    if os.path.exists(stamp):
        continue
    seen, clashes, count = {}, [], 0
    for j in jars:
        with zipfile.ZipFile(j) as z:
            for info in z.infolist():
                n = info.filename
                if n.endswith('/') or n.upper() in ('META-INF/MANIFEST.MF',) or \
                        re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|EC)$', n, re.I):
                    continue
                if n in seen and not n.startswith('META-INF/'):
                    clashes.append((n, seen[n], j))
                seen[n] = j
                z.extract(info, dest)
                count += 1
    for n, a, b in clashes[:10]:
        log('WARN duplicate %s in %s and %s' % (n, os.path.basename(os.path.dirname(a)), os.path.basename(os.path.dirname(b))))
    open(stamp, 'w').write('\n'.join(jars))
    log('%s: %d files from %d jars' % (os.path.basename(dest), count, len(jars)))

# ---------------------------------------------------------------- 2. filter res
fw_cache = os.path.join(OUT, 'framework-attrs.txt')
if not os.path.exists(fw_cache):
    dump = subprocess.run([AAPT, 'dump', 'resources', FRAMEWORK], stdout=subprocess.PIPE, text=True).stdout
    attrs = sorted(set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+): flags=0x40000000', dump)))
    open(fw_cache, 'w').write('\n'.join(attrs))
FW_ATTRS = set(open(fw_cache).read().split())

dropped = {}        # styleable -> set(attr names without "android:")
dropped_log = set()


def keep_android_attr(name):
    return name in FW_ATTRS


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        sname, body = m.group(1), m.group(2)

        def attr(a):
            if keep_android_attr(a.group(1)):
                return a.group(0)
            dropped.setdefault(sname, set()).add(a.group(1))
            dropped_log.add('android:' + a.group(1))
            return ''
        body = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', attr, body)
        return '<declare-styleable name="%s"%s</declare-styleable>' % (sname, body)
    text = re.sub(r'<declare-styleable\s+name="([^"]+)"(.*?)</declare-styleable>', styleable, text, flags=re.S)

    def item(m):
        if keep_android_attr(m.group(1)):
            return m.group(0)
        dropped_log.add('android:' + m.group(1))
        return ''
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)', item, text, flags=re.S)
    return text


def fix_xml(text):
    def attr(m):
        if keep_android_attr(m.group(1)):
            return m.group(0)
        dropped_log.add('android:' + m.group(1))
        return ''
    return re.sub(r'\s+android:(\w+)\s*=\s*"[^"]*"', attr, text)


res_dirs = []
for lib in libs:
    src = os.path.join(lib['dir'], 'res')
    if not os.path.isdir(src):
        continue
    dst = os.path.join(OUT, 'res', lib['name'])
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for fn in files:
            s = os.path.join(root, fn)
            t = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if fn.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                folder = os.path.basename(root)
                text = fix_values(text) if folder.startswith('values') else fix_xml(text)
                open(t, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(s, t)
    res_dirs.append(dst)
if dropped_log:
    log('dropped for aapt (unknown to API-29 framework-res): ' + ', '.join(sorted(dropped_log)))

app_pkg = re.search(r'package\s*=\s*"([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)
# ---------------------------------------------------------------- 2b. manifest
# Manifest given to aapt (Robolectric reads the compiled one in resources.ap_) = app manifest + the <activity> entries of the libraries (e.g. ui-test-manifest's
# androidx.activity.ComponentActivity, which createComposeRule() launches). Library <provider>,
# <service>, <receiver> are left out on purpose: no androidx.startup/Firebase/Sentry auto-init in tests.
app_manifest = open(MANIFEST, encoding='utf-8').read()
declared = set(re.findall(r'<activity[^>]*android:name="([^"]+)"', app_manifest))
declared |= {app_pkg + n if n.startswith('.') else n for n in declared}
extra = []
for lib in libs:
    mf = os.path.join(lib['dir'], 'AndroidManifest.xml')
    if not os.path.exists(mf):
        continue
    for block in re.findall(r'<activity\b(?:[^>]*?/>|[^>]*>.*?</activity>)', open(mf, encoding='utf-8').read(), flags=re.S):
        block = re.sub(r'\s+tools:\w+="[^"]*"', '', block)
        m = re.search(r'android:name="([^"]+)"', block)
        name = m.group(1)
        if name.startswith('.'):
            name = lib['package'] + name
            block = block.replace(m.group(0), 'android:name="%s"' % name)
        if name not in declared:
            declared.add(name)
            extra.append(block)
# aapt links against the API-29 framework: attributes it does not know (dataExtractionRules) and
# foreground-service types added later (health, specialUse) are left out of the compiled copy.
FGS_TYPES_29 = {'dataSync', 'mediaPlayback', 'phoneCall', 'location', 'connectedDevice', 'mediaProjection'}


def manifest_attr(m):
    name, value = m.group(1), m.group(2)
    if not keep_android_attr(name):
        dropped_log.add('manifest android:' + name)
        return ''
    if name == 'foregroundServiceType':
        known = [f for f in value.split('|') if f in FGS_TYPES_29]
        dropped_log.update('manifest foregroundServiceType ' + f for f in value.split('|') if f not in FGS_TYPES_29)
        return ' android:%s="%s"' % (name, '|'.join(known)) if known else ''
    return m.group(0)


dropped_log.clear()
app_manifest = re.sub(r'\s+android:(\w+)\s*=\s*"([^"]*)"', manifest_attr, app_manifest)
if dropped_log:
    log('left out of the compiled manifest (unknown to API 29): ' + ', '.join(sorted(dropped_log)))
merged = os.path.join(OUT, 'AndroidManifest.xml')
open(merged, 'w', encoding='utf-8').write(
    app_manifest.replace('</application>', '\n'.join(extra) + '\n    </application>', 1))

# ---------------------------------------------------------------- 3. aapt
# aapt v1 insists that attr is the package's first type (0x01), while the checked-in R classes
# have attr at 0x04 (as newer tools lay types out). So aapt is given the app's public.xml with
# the two type ids swapped, and afterwards every id in the packaged table, the compiled XML files
# and R.txt is swapped back (SWAP maps one type id to the other).
SWAP = {0x01: 0x04, 0x04: 0x01}


def swap_id(v):
    t = (v >> 16) & 0xff
    if (v >> 24) == 0x7f and t in SWAP:
        return (v & 0xff00ffff) | (SWAP[t] << 16)
    return v


app_res = os.path.join(OUT, 'app-res')
shutil.rmtree(app_res, ignore_errors=True)
shutil.copytree(APP_RES, app_res)
pub = os.path.join(app_res, 'values', 'public.xml')
if os.path.exists(pub):
    text = open(pub, encoding='utf-8').read()
    text = re.sub(r'id="(0x[0-9a-fA-F]{8})"', lambda m: 'id="0x%08x"' % swap_id(int(m.group(1), 16)), text)
    open(pub, 'w', encoding='utf-8').write(text)

ap = os.path.join(OUT, 'resources.ap_')
scratch = os.path.join(OUT, 'aapt-java')
shutil.rmtree(scratch, ignore_errors=True)
os.makedirs(scratch)
cmd = [AAPT, 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
       '-M', merged, '-I', FRAMEWORK, '-F', ap, '-J', scratch, '--output-text-symbols', OUT,
       '-S', app_res]
for d in res_dirs:
    cmd += ['-S', d]
if os.path.isdir(APP_ASSETS):
    cmd += ['-A', APP_ASSETS]
r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
if r.returncode != 0:
    sys.exit('aapt failed:\n' + r.stdout[-6000:])


def u16(b, o): return struct.unpack_from('<H', b, o)[0]
def u32(b, o): return struct.unpack_from('<I', b, o)[0]


def swap_value(b, o):
    """Res_value at o: size(2) res0(1) dataType(1) data(4); references and attributes move."""
    if b[o + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', b, o + 4, swap_id(u32(b, o + 4)))


def swap_pool(chunk):
    """Type string pool (no styles): entry i names type i+1, so swap the named entries."""
    count, start = u32(chunk, 8), u32(chunk, 20)
    utf8 = u32(chunk, 16) & 0x100
    offs = [u32(chunk, 28 + 4 * i) for i in range(count)]
    ends = offs[1:] + [len(chunk) - start]
    raw = [bytes(chunk[start + a:start + e]) for a, e in zip(offs, ends)]
    order = list(range(count))
    for a, b in SWAP.items():
        if a <= count and b <= count:
            order[a - 1] = b - 1
    raw = [raw[i] for i in order]
    data = b''.join(raw)
    data += b'\0' * (-len(data) % 4)
    new_offs, pos = [], 0
    for x in raw:
        new_offs.append(pos)
        pos += len(x)
    head = bytearray(chunk[:28])
    struct.pack_into('<I', head, 4, 28 + 4 * count + len(data))
    struct.pack_into('<I', head, 20, 28 + 4 * count)
    struct.pack_into('<I', head, 24, 0)
    return head + b''.join(struct.pack('<I', x) for x in new_offs) + data, utf8


def swap_arsc(b):
    b = bytearray(b)
    pos = u16(b, 2)
    out = bytearray(b[:pos])
    while pos < len(b):
        ctype, hsize, size = u16(b, pos), u16(b, pos + 2), u32(b, pos + 4)
        chunk = bytearray(b[pos:pos + size])
        if ctype == 0x0200:                      # package
            type_strings = u32(chunk, 268)
            inner, p = bytearray(chunk[:hsize]), hsize
            while p < size:
                it, ih, isz = u16(chunk, p), u16(chunk, p + 2), u32(chunk, p + 4)
                sub = bytearray(chunk[p:p + isz])
                if it == 0x0001 and p == type_strings:
                    sub, _ = swap_pool(sub)
                elif it in (0x0201, 0x0202):       # type, typeSpec
                    sub[8] = SWAP.get(sub[8], sub[8])
                    if it == 0x0201:
                        count, entries = u32(sub, 12), u32(sub, 16)
                        for i in range(count):
                            off = u32(sub, ih + 4 * i)
                            if off == 0xffffffff:
                                continue
                            e = entries + off
                            esize, eflags = u16(sub, e), u16(sub, e + 2)
                            if eflags & 0x0001:      # map entry: parent, count, then name + value pairs
                                struct.pack_into('<I', sub, e + 8, swap_id(u32(sub, e + 8)))
                                m = e + esize
                                for _ in range(u32(sub, e + 12)):
                                    struct.pack_into('<I', sub, m, swap_id(u32(sub, m)))
                                    swap_value(sub, m + 4)
                                    m += 12
                            else:
                                swap_value(sub, e + esize)
                if it == 0x0001 and p == type_strings:
                    type_strings_new = len(inner)
                inner += sub
                p += isz
            struct.pack_into('<I', inner, 4, len(inner))
            struct.pack_into('<I', inner, 268, type_strings_new)
            key_strings = u32(chunk, 276)
            struct.pack_into('<I', inner, 276, key_strings + (len(inner) - size))
            chunk = inner
        out += chunk
        pos += size
    struct.pack_into('<I', out, 4, len(out))
    return bytes(out)


def swap_xml(b):
    b = bytearray(b)
    pos = u16(b, 2)
    while pos < len(b):
        ctype, hsize, size = u16(b, pos), u16(b, pos + 2), u32(b, pos + 4)
        if ctype == 0x0180:                      # resource map: attribute name ids
            for o in range(pos + hsize, pos + size, 4):
                struct.pack_into('<I', b, o, swap_id(u32(b, o)))
        elif ctype == 0x0102:                    # start element: typed attribute values
            ext = pos + hsize
            start, asize, count = u16(b, ext + 8), u16(b, ext + 10), u16(b, ext + 12)
            for i in range(count):
                swap_value(b, ext + start + i * asize + 12)
        elif ctype == 0x0104:                    # CDATA
            swap_value(b, pos + hsize + 4)
        pos += size
    return bytes(b)


tmp = ap + '.tmp'
with zipfile.ZipFile(ap) as zin, zipfile.ZipFile(tmp, 'w') as zout:
    for info in zin.infolist():
        data = zin.read(info.filename)
        if info.filename == 'resources.arsc':
            data = swap_arsc(data)
        elif info.filename.endswith('.xml') and data[:4] == b'\x03\x00\x08\x00':
            data = swap_xml(data)
        zout.writestr(info, data)
os.replace(tmp, ap)
rtxt = os.path.join(OUT, 'R.txt')
text = open(rtxt, encoding='utf-8').read()
open(rtxt, 'w', encoding='utf-8').write(
    re.sub(r'0x7f[0-9a-fA-F]{6}', lambda m: '0x%08x' % swap_id(int(m.group(0), 16)), text))
log('aapt: %s (%d KiB), %d library res dirs' % (os.path.relpath(ap, BASE), os.path.getsize(ap) // 1024, len(res_dirs)))

# ---------------------------------------------------------------- 4. R.txt
def read_rtxt(path):
    """-> (ordered list of (kind, type, name)), dict (type,name)->value string"""
    order, vals = [], {}
    for line in open(path, encoding='utf-8'):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)$', line.strip())
        if m:
            order.append((m.group(1), m.group(2), m.group(3)))
            vals[(m.group(2), m.group(3))] = m.group(4).strip()
    return order, vals


app_order, app = read_rtxt(os.path.join(OUT, 'R.txt'))


def arr(v):
    return [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', v)]


fw_ids = {}   # attr name -> framework id, from the libraries' own R.txt
for lib in libs:
    p = os.path.join(lib['dir'], 'R.txt')
    if not os.path.exists(p):
        continue
    _, lv = read_rtxt(p)
    for (t, n), v in lv.items():
        if t == 'styleable' and not v.startswith('{'):
            s = n.split('_android_')
            if len(s) == 2 and (t, s[0]) in lv:
                ids = arr(lv[(t, s[0])])
                if int(v) < len(ids) and ids[int(v)]:
                    fw_ids[s[1]] = ids[int(v)]

for sname, attrs in dropped.items():
    if ('styleable', sname) not in app:
        continue
    ids = arr(app[('styleable', sname)])
    entries = []   # (id, field)
    for (t, n), v in list(app.items()):
        if t == 'styleable' and n.startswith(sname + '_') and not v.startswith('{'):
            entries.append((ids[int(v)], n))
    for a in attrs:
        if a in fw_ids:
            entries.append((fw_ids[a], '%s_android_%s' % (sname, a)))
            if ('styleable', '%s_android_%s' % (sname, a)) not in app:
                app_order.append(('int', 'styleable', '%s_android_%s' % (sname, a)))
    entries.sort()
    app[('styleable', sname)] = '{ %s }' % ', '.join('0x%08x' % i for i, _ in entries)
    for i, (_, n) in enumerate(entries):
        app[('styleable', n)] = str(i)
with open(os.path.join(OUT, 'R-final.txt'), 'w') as f:
    for k, t, n in app_order:
        f.write('%s %s %s %s\n' % (k, t, n, app[(t, n)]))


# ---------------------------------------------------------------- 5. R.java
def write_r(pkg, symbols, root):
    """symbols: ordered list of (kind, type, name) present in app"""
    path = os.path.join(root, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    by_type = {}
    for k, t, n in symbols:
        by_type.setdefault(t, []).append((k, n))
    out = ['/* generated by tools/android.py from aapt R.txt; do not edit */',
           'package %s;' % pkg, '', 'public final class R {', '  private R() {}']
    for t in sorted(by_type):
        out.append('  public static final class %s {' % t)
        out.append('    private %s() {}' % t)
        for k, n in by_type[t]:
            v = app[(t, n)]
            if k == 'int[]':
                out.append('    public static final int[] %s = %s;' % (n, v))
            else:
                out.append('    public static final int %s = %s;' % (n, v))
        out.append('  }')
    out.append('}')
    open(path, 'w').write('\n'.join(out) + '\n')


gen = {'compile': os.path.join(TARGET, 'generated-sources/r'),
       'test': os.path.join(TARGET, 'generated-test-sources/r')}
for g in gen.values():
    shutil.rmtree(g, ignore_errors=True)
    os.makedirs(g)
pkgs = {}   # package -> (scope, ordered symbols)
missing = 0
for lib in libs:
    p = os.path.join(lib['dir'], 'R.txt')
    if not lib['package'] or not os.path.exists(p):
        continue
    order, _ = read_rtxt(p)
    if not order:
        continue
    scope, syms = pkgs.get(lib['package'], (lib['scope'], []))
    if lib['scope'] == 'compile':
        scope = 'compile'
    have = set(syms)
    for k, t, n in order:
        if (t, n) in app and (k, t, n) not in have:
            syms.append((k, t, n))
            have.add((k, t, n))
        elif (t, n) not in app:
            missing += 1
    pkgs[lib['package']] = (scope, syms)
for pkg, (scope, syms) in pkgs.items():
    if pkg not in CHECKED_IN_R:
        write_r(pkg, syms, gen[scope])
log('R.java for %d library packages (%d library symbols not in the table)' % (len(pkgs), missing))

# the checked-in R classes (the app's, the sensor library's, androidx.viewpager's) are compiled as
# they are: their ids are pinned by res/values/public.xml and verified here against the table
def verify_r(pkg):
    path = os.path.join(BASE, 'src/main/java', *pkg.split('.'), 'R.java')
    src = open(path, encoding='utf-8').read()
    bad = []
    cls = None
    for line in src.splitlines():
        m = re.match(r'\s*public static (?:final )?class (\w+)', line)
        if m:
            cls = m.group(1)
        m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and cls:
            want = app.get((cls, m.group(1)))
            have = int(m.group(2), 0)
            if want is None or int(want, 0) != have:
                bad.append('%s.%s = 0x%08x, resource table has %s' % (cls, m.group(1), have, want))
    if bad:
        sys.exit('checked-in %s disagrees with the resource table (pin the ids in '
                 'res/values/public.xml):\n  %s' % (os.path.relpath(path, BASE), '\n  '.join(bad[:30])))
    log('checked-in R.java of %s matches the resource table' % pkg)


for pkg in CHECKED_IN_R:
    verify_r(pkg)

# ---------------------------------------------------------------- 6. Robolectric
tc = os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties')
os.makedirs(os.path.dirname(tc), exist_ok=True)
with open(tc, 'w') as f:
    f.write('android_merged_manifest=%s\n' % merged)
    f.write('android_resource_apk=%s\n' % ap)
    f.write('android_merged_assets=%s\n' % (APP_ASSETS if os.path.isdir(APP_ASSETS) else os.path.join(OUT, 'no-assets')))
    f.write('android_custom_package=%s\n' % app_pkg)
log('done')
