#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that Maven resolved (target/aar-main.txt, target/aar-test.txt): its classes.jar and
   libs/*.jar into target/classes (test-only AARs into target/test-classes), its res/ into target/aar/<name>/res
   rewritten for aapt 1. Done again only when the AAR list changes; then the class folders are wiped first.
2. Runs aapt once for the app and every library: R.java for each package into target/generated-sources/r, and
   target/resources.ap_ for Robolectric, whose test_config.properties it writes.
Usage: android_prepare.py BASEDIR FRAMEWORK_RES_APK
"""
import os, re, shutil, subprocess, sys, zipfile

base, framework = sys.argv[1], sys.argv[2]
target = os.path.join(base, "target")


def read_list(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


main_aars = read_list("aar-main.txt")
test_aars = [a for a in read_list("aar-test.txt") if a not in main_aars]
aar_dir = os.path.join(target, "aar")
stamp = os.path.join(aar_dir, "stamp.txt")
listing = "\n".join(main_aars + ["--test--"] + test_aars)


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                tmp = os.path.join(aar_dir, "tmp.jar")
                with open(tmp, "wb") as out:
                    out.write(z.read(name))
                with zipfile.ZipFile(tmp) as jar:
                    for entry in jar.namelist():
                        if entry.startswith("META-INF/") and not (entry.startswith("META-INF/services/") or entry.endswith(".kotlin_module")):
                            continue
                        if entry.endswith("/"):
                            continue
                        dest = os.path.join(into, entry)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, "wb") as out:
                            out.write(jar.read(entry))
                os.remove(tmp)


def rewrite_res(folder):
    for root, _, files in os.walk(folder):
        values = os.path.basename(root).startswith("values")
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            new = text
            if values:
                new = re.sub(r"<id(\s+name=\"[^\"]*\")\s*/>", r'<item type="id"\1/>', new)
                new = re.sub(r"<id(\s+name=\"[^\"]*\")\s*>\s*</id>", r'<item type="id"\1/>', new)

                def drop_format(m):
                    return re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r"<attr \1",
                                  re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r"\1", m.group(0)))

                new = re.sub(r"<declare-styleable.*?</declare-styleable>", drop_format, new, flags=re.S)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


packages = []
res_dirs = []
if not os.path.exists(stamp) or open(stamp).read() != listing:
    for d in (aar_dir, os.path.join(target, "classes"), os.path.join(target, "test-classes")):
        if os.path.isdir(d):
            shutil.rmtree(d)
    os.makedirs(aar_dir)
    for i, aar in enumerate(main_aars):
        unpack_classes(aar, os.path.join(target, "classes"))
        out = os.path.join(aar_dir, "%03d" % i)
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name.startswith("res/") or name == "AndroidManifest.xml":
                    z.extract(name, out)
        rewrite_res(os.path.join(out, "res"))
    for aar in test_aars:
        unpack_classes(aar, os.path.join(target, "test-classes"))
    open(stamp, "w").write(listing)

for i in range(len(main_aars)):
    out = os.path.join(aar_dir, "%03d" % i)
    manifest = os.path.join(out, "AndroidManifest.xml")
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
    if os.path.isdir(os.path.join(out, "res")):
        res_dirs.append(os.path.join(out, "res"))

packages.append("vigo.sdk")
r_dir = os.path.join(target, "generated-sources", "r")
if os.path.isdir(r_dir):
    shutil.rmtree(r_dir)
os.makedirs(r_dir)
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
assets = os.path.join(base, "src", "main", "assets")
ap = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", framework,
       "-S", os.path.join(base, "src", "main", "res")]
for r in res_dirs:
    cmd += ["-S", r]
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-J", r_dir, "--extra-packages", ":".join(packages), "-F", ap]
result = subprocess.run(cmd)
if result.returncode != 0:
    sys.exit(result.returncode)

config_dir = os.path.join(target, "generated-test-resources", "com", "android", "tools")
os.makedirs(config_dir, exist_ok=True)
with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % manifest)
    f.write("android_merged_assets=%s\n" % assets)
    f.write("android_resource_apk=%s\n" % ap)
    f.write("android_custom_package=evroro.tv.EvroroTV\n")
