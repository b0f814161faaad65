#!/usr/bin/env python3
"""Build step for the Android parts that Maven can't handle by itself.

Called by the pom (exec-maven-plugin) after the AARs are copied to target/aars:
1. each AAR's classes.jar (and libs/*.jar) is unpacked into target/classes (test AARs into
   target/test-classes), so javac, kotlinc and Robolectric see them;
2. each AAR's res/ is copied with the three rewrites that aapt 1 needs;
3. aapt makes the resource APK (target/resources.ap_) and an R class for the app, for every
   AAR package and for com.youth.market.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target, basedir = sys.argv[1], sys.argv[2]
aars = os.path.join(target, 'aars')
# com.youth.market: the market widgets read the app's resources through an R of their own
res_dirs, packages = [], ['com.youth.market']

for aar in sorted(glob.glob(os.path.join(aars, '*.aar'))):
    name = os.path.basename(aar)[:-4]
    test_only = name.startswith('test-')
    out_classes = os.path.join(target, 'test-classes' if test_only else 'classes')
    work = os.path.join(aars, name)
    shutil.rmtree(work, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(work)
    libs = os.path.join(work, 'libs')
    jars = [os.path.join(work, 'classes.jar')] + glob.glob(os.path.join(libs, '*.jar'))
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(out_classes)
    manifest = open(os.path.join(work, 'AndroidManifest.xml'), encoding='utf-8').read()
    res = os.path.join(work, 'res')
    if test_only or not os.path.isdir(res) or not os.listdir(res):
        continue
    for dirpath, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dirpath, f)
            text = open(p, encoding='utf-8').read()
            if os.path.basename(dirpath).startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:)', r'\1\2', text)
                text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(p, 'w', encoding='utf-8').write(text)
    res_dirs.append(res)
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

# kotlinc writes to target/classes through this link (see the pom)
link = os.path.join(target, 'classes-kotlin')
if not os.path.islink(link):
    os.symlink('classes', link)

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
       '-M', os.path.join(basedir, 'src', 'main', 'AndroidManifest.xml'),
       '-S', os.path.join(basedir, 'src', 'main', 'res')]
for r in res_dirs:
    cmd += ['-S', r]
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk',
        '-F', os.path.join(target, 'resources.ap_'), '-J', gen,
        '--extra-packages', ':'.join(sorted(set(packages)))]
sys.exit(subprocess.call(cmd))
