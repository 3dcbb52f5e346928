#!/usr/bin/env python3
"""The resource step of the build, run by Maven in generate-sources (see pom.xml).

Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
class path, pins the first commit's resource ids (the R$*.java tables) through a generated
public.xml, runs Debian's aapt once over the app's and the AARs' resources, and writes the
test_config.properties that Robolectric reads.
"""
import glob, os, re, subprocess, sys, zipfile

TARGET = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = "src/main/AndroidManifest.xml"
TABLES = glob.glob("src/main/java/com/mb/bestanswer/R$*.java") + [
    "src/main/java/com/google/android/material/R$drawable.java"]
# aapt keeps its own numbers for these (attr must be type 1); styleable is no resource type
UNPINNED = {"styleable", "anim", "attr"}
EXTRA = ["com.airsaid.pickerviewlibrary"]
# SmartRefreshLayout's AARs (kernel, classics footer, its drawables) are published against the old
# support library (AGP's Jetifier rewrites them on a Gradle build): their class references are
# pointed at the AndroidX classes.
JETIFY = {"refresh-": [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")]}


def jetify(data, mapping):
    """The class file with the names in its constant pool's UTF-8 entries rewritten."""
    out, i = bytearray(data[:10]), 10
    count, index = int.from_bytes(data[8:10], "big"), 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length]
            for old, new in mapping:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
                    17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            index += 1 if tag in (5, 6) else 0
        index += 1
    return bytes(out + data[i:])


def unpack(aar, classes):
    out = os.path.join(TARGET, "aars", os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    values = os.path.join(out, "res", "values", "values.xml")
    if os.path.exists(values):
        text = open(values, encoding="utf-8").read()
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        open(values, "w", encoding="utf-8").write(text)
    mapping = next((m for name, m in JETIFY.items() if os.path.basename(aar).startswith(name)), None)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
                for name in z.namelist() if mapping else []:
                    if name.endswith(".class"):
                        with open(os.path.join(classes, name), "wb") as f:
                            f.write(jetify(z.read(name), mapping))
    package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read())
    res = os.path.join(out, "res")
    return (res if os.path.isdir(res) else None), package.group(1)


def pins(skip):
    """public.xml from the R$ tables, leaving out the entries in skip ({(type, name)})."""
    lines, ids = [], []
    for table in sorted(TABLES):
        kind = re.search(r"R\$(\w+)\.java$", table).group(1)
        if kind in UNPINNED:
            continue
        for name, value in re.findall(r"int (\w+) = (0x[0-9a-fA-F]+);", open(table).read()):
            if kind == "style":
                name = name.replace("_", ".")
            if kind == "id":
                ids.append('  <item type="id" name="%s"/>' % name)
            if (kind, name) not in skip:
                lines.append('  <public type="%s" name="%s" id="%s"/>' % (kind, name, value))
    folder = os.path.join(TARGET, "pins", "values")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "public.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(sorted(set(ids)) + lines))


def main():
    classes = os.path.join(TARGET, "classes")
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", "*.aar"))):
        test_only = os.path.basename(aar).startswith("monitor-")
        res, package = unpack(aar, os.path.join(TARGET, "test-classes") if test_only else classes)
        if res and not test_only:
            res_dirs.append(res)
            packages.append(package)
    gen = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
               "-S", os.path.join(TARGET, "pins"), "-S", "src/main/res"]
    for res in res_dirs:
        command += ["-S", res]
    if os.path.isdir("src/main/assets"):
        command += ["-A", "src/main/assets"]
    command += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages + EXTRA),
                "-F", os.path.join(TARGET, "resources.ap_")]
    skip = set()
    pins(skip)
    result = subprocess.run(command, capture_output=True, text=True)
    undefined = re.findall(r"Public symbol (\w+)/(\S+) declared here is not defined", result.stderr)
    if result.returncode and undefined:
        pins(set(undefined))
        result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode:
        sys.exit(result.stderr)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath(MANIFEST))
        f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(TARGET, "resources.ap_")))
        f.write("android_merged_assets=%s\n" % os.path.abspath("src/main/assets"))
        f.write("android_custom_package=com.mb.bestanswer\n")


if __name__ == "__main__":
    main()
