# Copies src/main/res to target/res and pins each resource there, and every id, to the value that
# R.java gives it, so that the committed R.java stays the app's R class.
import os, re, shutil

r = open("src/main/java/com/soldaza/AllTools/R.java").read()
shutil.rmtree("target/res", True)
shutil.copytree("src/main/res", "target/res")
held = set()
for folder, _, files in os.walk("target/res"):
    kind = os.path.basename(folder).split("-")[0]
    for f in files:
        if kind == "values":
            held.update(re.findall(r'<(\w+) name="(\w+)"', open(os.path.join(folder, f)).read()))
        else:
            held.add((kind, f.split(".")[0]))
out = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
for kind, body in re.findall(r"class (\w+) \{(.*?)\}", r, re.S):
    for name, value in re.findall(r"int (\w+) = (\d+);", body):
        if kind == "id":
            out.append('<item type="id" name="%s"/>' % name)
        if kind == "id" or (kind, name) in held:
            out.append('<public type="%s" name="%s" id="0x%x"/>' % (kind, name, int(value)))
open("target/res/values/public.xml", "w").write("\n".join(out + ["</resources>", ""]))
