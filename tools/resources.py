#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), see ../README.md.

1. Unpacks the AARs that Maven copied to target/aars (classes into target/classes, res made
   readable for Debian's aapt v1) and those of target/test-aars (classes into target/test-classes).
2. Pins the ids of src/main/java/com/renleto/common/R.java with a public.xml, links the app's res
   with every AAR's res, checks the pinned ids, and compiles com.renleto.hy.R plus an R for each
   library package into target/classes.
3. Writes test_config.properties so Robolectric finds the manifest and the resources apk.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ANDROID_ALL = sys.argv[1]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PKG = 'com.renleto.hy'
EXTRA_R_PKGS = ['com.pelberio.lib.numberauth']
T = sys.argv[2] if len(sys.argv) > 2 else 'target'
RES = 'src/main/res'


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def framework_attrs():
    dump = run(['aapt', 'dump', 'resources', FRAMEWORK])
    return set(re.findall(r'android:attr/(\w+)', dump))


def fix_values(text, known):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, body = set(), []
        for attr in re.findall(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
            name = re.search(r'name="([^"]+)"', attr).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                if name[8:] not in known:
                    continue
                attr = re.sub(r'\s*format="[^"]*"', '', attr)
            body.append(attr)
        return m.group(1) + '\n        '.join(body) + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>\s*)(.*?)(\s*</declare-styleable>)', styleable, text, flags=re.S)

    def item(m):
        return m.group(0) if m.group(1)[8:] in known else ''
    text = re.sub(r'\s*<item name="(android:\w+)"[^>]*>[^<]*</item>', lambda m: item(m), text)
    text = re.sub(r'\s*<item name="(android:\w+)"[^>]*/>', lambda m: item(m), text)
    return text


def unpack_aars():
    known = framework_attrs()
    libs = []
    for folder, classes in ((f'{T}/aars', f'{T}/classes'), (f'{T}/test-aars', f'{T}/test-classes')):
        for aar in sorted(glob.glob(f'{folder}/*.aar')):
            name = os.path.basename(aar)[:-4]
            dest = f'{T}/aar/{name}'
            if not os.path.exists(dest + '/.done'):
                shutil.rmtree(dest, ignore_errors=True)
                with zipfile.ZipFile(aar) as z:
                    z.extractall(dest)
                for jar in [dest + '/classes.jar'] + glob.glob(dest + '/libs/*.jar'):
                    if os.path.exists(jar):
                        extract_jar(jar, classes)
                fix_res(dest + '/res', known)
                open(dest + '/.done', 'w').close()
            if classes.endswith('/classes'):
                libs.append(dest)
    if not os.path.exists(f'{T}/aar/.attrs-done'):
        prune_attrs(glob.glob(f'{T}/aar/*/res/values*/*.xml'))
        open(f'{T}/aar/.attrs-done', 'w').close()
    return libs


def prune_attrs(paths):
    """Drops styleable children that name an attr no library defines (aapt2 allows them, aapt v1 not)."""
    texts = {p: open(p, encoding='utf-8').read() for p in paths}
    defined = set()
    for text in texts.values():
        defined.update(re.findall(r'<attr\s+name="([\w.]+)"\s+format=', text))
        defined.update(re.findall(r'<attr\s+format="[^"]*"\s+name="([\w.]+)"', text))
        defined.update(re.findall(r'<attr\s+name="([\w.]+)"\s*>', text))
        defined.update(re.findall(r'^    <attr\s+name="([\w.]+)"\s*/>', text, re.M))

    def styleable(m):
        return re.sub(r'\s*<attr\s+name="(\w+)"\s*/>', lambda a: a.group(0) if a.group(1) in defined else '', m.group(0))
    for path, text in texts.items():
        new = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


# Names of the old support library that a few AARs still name, as Gradle's jetifier maps them.
SUPPORT = [('android/support/annotation/', 'androidx/annotation/'),
           ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
           ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
           ('android/support/v4/content/', 'androidx/core/content/'),
           ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
           ('android/support/v4/view/', 'androidx/core/view/'),
           ('android/support/v4/widget/', 'androidx/core/widget/'),
           ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]


def jetify(data):
    """Rewrites support-library names in a class file's constant pool."""
    out, i = bytearray(data[:10]), 10
    count, n = int.from_bytes(data[8:10], 'big'), 1
    while n < count:
        tag = data[i]
        if tag == 1:
            size = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + size]
            for old, new in SUPPORT:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + size
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3}.get(tag, 4)
            out += data[i:i + 1 + size]
            i += 1 + size
            n += 1 if tag in (5, 6) else 0
        n += 1
    return bytes(out + data[i:])


def extract_jar(jar, classes):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if (name.startswith('META-INF/') and not name.endswith('.kotlin_module')) or name.endswith('/'):
                continue
            data = z.read(name)
            if name.endswith('.class') and not name.startswith(('android', 'androidx')) and b'android/support/' in data:
                data = jetify(data)
            path = os.path.join(classes, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            open(path, 'wb').write(data)


def fix_res(res, known):
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    paths = glob.glob(res + '/*/*.xml')
    macros = {}
    for path in paths:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()))
    for path in paths:
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)].strip(), text)
        if '/values' in path:
            new = fix_values(new, known)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def common_r():
    """(type, name) -> id of the committed com.renleto.common.R."""
    src = open('src/main/java/com/renleto/common/R.java').read()
    ids = {}
    for block in re.finditer(r'class (\w+) \{(.*?)\n    \}', src, re.S):
        for name, value in re.findall(r'int (\w+) = (\d+);', block.group(2)):
            ids[(block.group(1), name)] = int(value)
    return ids


def held_resources():
    """(type, name) of every resource src/main/res defines (R names, '.' as '_')."""
    held = set()
    for path in glob.glob(RES + '/*/*'):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        if folder == 'values':
            text = open(path, encoding='utf-8').read()
            for tag, name in re.findall(r'<(\w+(?:-array)?)\s[^>]*?name="([^"]+)"', text):
                kind = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                if tag == 'item':
                    continue
                held.add((kind, name.replace('.', '_')))
            for kind, name in re.findall(r'<item type="(\w+)" name="([^"]+)"', text):
                held.add((kind, name))
        else:
            held.add((folder, os.path.splitext(os.path.splitext(os.path.basename(path))[0])[0]))
            if folder == 'layout':
                for name in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                    held.add(('id', name))
    return held


def style_names():
    names = {}
    for path in glob.glob(RES + '/values*/*.xml'):
        for name in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding='utf-8').read()):
            names[name.replace('.', '_')] = name
    return names


def write_public(pinned):
    os.makedirs(f'{T}/public/values', exist_ok=True)
    styles = style_names()
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (kind, name), value in sorted(pinned.items()):
        real = styles.get(name, name) if kind == 'style' else name
        if kind == 'id':
            lines.append(f'  <item type="id" name="{real}"/>')
        lines.append(f'  <public type="{kind}" name="{real}" id="0x{value:08x}"/>')
    lines.append('</resources>')
    open(f'{T}/public/values/public.xml', 'w').write('\n'.join(lines) + '\n')


def read_rtxt(path):
    ints, arrays = {}, {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        if parts[0] == 'int[]':
            arrays[parts[2]] = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', parts[3])]
        else:
            ints[(parts[1], parts[2])] = parts[3].strip()
    return ints, arrays


def sdk_attrs():
    out = run(['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$attr'])
    return {n: int(v) for n, v in re.findall(r'int (\w+) = (-?\d+);', out)}


def r_source(pkg, ints, arrays):
    kinds = {}
    for (kind, name), value in ints.items():
        kinds.setdefault(kind, []).append(f'    public static final int {name} = {value};')
    for name, values in arrays.items():
        kinds.setdefault('styleable', []).append(
            f'    public static final int[] {name} = {{ {", ".join(hex(v) for v in values)} }};')
    body = ''.join(f'  public static final class {k} {{\n' + '\n'.join(sorted(v)) + '\n  }\n' for k, v in sorted(kinds.items()))
    return f'package {pkg};\n\npublic final class R {{\n{body}}}\n'


def library_r(lib_txt, app_ints, app_arrays, sdk, attr_ids):
    ints, arrays = read_rtxt(lib_txt)
    out_ints, out_arrays = {}, {}
    for (kind, name) in ints:
        if kind == 'styleable':
            continue
        if (kind, name) in app_ints:
            out_ints[(kind, name)] = app_ints[(kind, name)]
    for sname in arrays:
        children = sorted(n[len(sname) + 1:] for (k, n) in ints if k == 'styleable' and n.startswith(sname + '_')
                          and int(ints[(k, n)]) < len(arrays[sname]) and n[len(sname) + 1:] != '')
        # children in declared order come from their index in the library's own R.txt
        children = sorted(children, key=lambda c: int(ints[('styleable', f'{sname}_{c}')]))
        pairs = []
        for c in children:
            if c.startswith('android_'):
                v = sdk.get(c[8:])
            else:
                v = attr_ids.get(c)
            if v is not None:
                pairs.append((v, c))
        pairs.sort()
        out_arrays[sname] = [v for v, _ in pairs]
        for i, (_, c) in enumerate(pairs):
            out_ints[('styleable', f'{sname}_{c}')] = str(i)
    return out_ints, out_arrays


def link(libs):
    pinned_all = common_r()
    held = held_resources()
    pinned = {k: v for k, v in pinned_all.items() if k in held and k[0] not in ('attr', 'anim')}
    write_public(pinned)
    gen, apk = f'{T}/r-txt', f'{T}/resources.ap_'
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', 'src/main/AndroidManifest.xml',
           '-S', f'{T}/public', '-S', RES]
    for lib in libs:
        if os.path.isdir(lib + '/res'):
            cmd += ['-S', lib + '/res']
    cmd += ['-I', FRAMEWORK, '-m', '-J', f'{T}/r-aapt', '--output-text-symbols', gen, '-F', apk]
    os.makedirs(f'{T}/r-aapt', exist_ok=True)
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    run(cmd)
    app_ints, app_arrays = read_rtxt(gen + '/R.txt')
    wrong = [f'{k}: {hex(v)} != {app_ints.get(k)}' for k, v in pinned.items()
             if int(app_ints.get(k, '0'), 16) != v]
    if wrong:
        sys.exit('ids differ from com/renleto/common/R.java:\n' + '\n'.join(wrong))
    src_dir = f'{T}/r-src'
    shutil.rmtree(src_dir, ignore_errors=True)
    sources = {APP_PKG: r_source(APP_PKG, app_ints, app_arrays)}
    for pkg in EXTRA_R_PKGS:
        sources[pkg] = sources[APP_PKG].replace(f'package {APP_PKG};', f'package {pkg};', 1)
    sdk = sdk_attrs()
    attr_ids = {n: int(v, 16) for (k, n), v in app_ints.items() if k == 'attr'}
    for lib in libs:
        txt = lib + '/R.txt'
        if not os.path.exists(txt) or os.path.getsize(txt) == 0:
            continue
        pkg = re.search(r'package="([^"]+)"', open(lib + '/AndroidManifest.xml').read()).group(1)
        if pkg in sources:
            continue
        ints, arrays = library_r(txt, app_ints, app_arrays, sdk, attr_ids)
        sources[pkg] = r_source(pkg, ints, arrays)
    files = []
    for pkg, text in sources.items():
        path = f'{src_dir}/{pkg.replace(".", "/")}/R.java'
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(text)
        files.append(path)
    os.makedirs(f'{T}/classes', exist_ok=True)
    run(['javac', '-nowarn', '-d', f'{T}/classes', '-J-Xmx2g'] + files)


def test_config():
    d = f'{T}/test-classes/com/android/tools'
    os.makedirs(d, exist_ok=True)
    root = os.getcwd()
    open(d + '/test_config.properties', 'w').write(
        f'android_merged_manifest={root}/src/main/AndroidManifest.xml\n'
        f'android_resource_apk={os.path.abspath(T)}/resources.ap_\n'
        f'android_custom_package={APP_PKG}\n')


if __name__ == '__main__':
    link(unpack_aars())
    test_config()
