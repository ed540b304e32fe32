#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that Maven copied to target/aar, puts their
classes into target/classes, and compiles the app's and the AARs' resources with Debian's aapt
into R sources (target/generated-sources/r) and the resource apk that Robolectric loads.
Argument: the framework-res.apk to link against."""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = sys.argv[1]
T = "target"
X = os.path.join(T, "aar-x")


def rewrite_values(text):
    """AAR resources are written for aapt2; aapt v1 needs them in its older form."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)

    def one_styleable(m):
        seen = set()

        def once(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return a.group(0)
        return re.sub(r"<attr\b[^>]*/>", once, m.group(0))
    return re.sub(r"<declare-styleable.*?</declare-styleable>", one_styleable, text, flags=re.S)


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    d = os.path.join(X, name)
    if not os.path.isdir(d) or os.path.getmtime(d) < os.path.getmtime(aar):
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for f in glob.glob(os.path.join(d, "res", "**", "*.xml"), recursive=True):
            with open(f, encoding="utf-8") as fh:
                text = fh.read()
            if os.path.basename(os.path.dirname(f)).startswith("values"):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(f, "w", encoding="utf-8") as fh:
                fh.write(text)
        for jar in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(os.path.join(T, "classes"),
                                 [n for n in z.namelist() if not n.startswith("META-INF/")])
    with open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8") as fh:
        package = re.search(r'package="([^"]+)"', fh.read()).group(1)
    res = os.path.join(d, "res")
    return package, res if os.path.isdir(res) and os.listdir(res) else None


def main():
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    packages, res_dirs = [], ["src/main/res"]
    for aar in sorted(glob.glob(os.path.join(T, "aar", "*.aar"))):
        package, res = unpack(aar)
        if res:
            packages.append(package)
            res_dirs.append(res)
    r_dir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml"]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-I", FRAMEWORK, "-J", r_dir, "--output-text-symbols", T, "-F", os.path.join(T, "resources.ap_")]
    if packages:
        cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)


main()
