#!/usr/bin/env python3
"""Stand-in for the kotlin-android-extensions compiler plugin (kotlinx.android.synthetic), which
no longer runs on current Kotlin compilers. Run by the build: reads every res/layout*/*.xml and
writes, per layout, the packages the code imports:
  kotlinx.android.synthetic.main.<layout>       views as properties of an Activity or a Fragment
  kotlinx.android.synthetic.main.<layout>.view  views as properties of a View (an inflated layout)
Each property is a findViewById on the app's R, typed by the view's tag in the XML; a tag whose
class is in none of the given source or class folders (not compiled yet) types it as View.
Usage: generate.py <res dir> <R package> <output dir> [source or class folder...]"""
import glob, os, re, sys
import xml.etree.ElementTree as ET

ANDROID = '{http://schemas.android.com/apk/res/android}'
VIEW_PACKAGE = {'View', 'ViewStub', 'SurfaceView', 'TextureView', 'ViewGroup'}
UNTYPED = {'include', 'merge', 'fragment', 'view', 'requestFocus', 'tag'}


def view_type(tag):
    if tag in UNTYPED:
        return 'android.view.View'
    if '.' in tag:
        return tag
    if tag in VIEW_PACKAGE:
        return 'android.view.' + tag
    if tag == 'WebView':
        return 'android.webkit.WebView'
    return 'android.widget.' + tag


def available(cls, roots):
    if cls.startswith('android.'):
        return True
    package, name = cls.rsplit('.', 1)
    for root in roots:
        folder = os.path.join(root, *package.split('.'))
        if any(os.path.exists(os.path.join(folder, name + ext)) for ext in ('.class', '.kt', '.java')):
            return True
        for path in glob.glob(os.path.join(folder, '*.kt')):
            if re.search(r'\bclass\s+%s\b' % name, open(path, encoding='utf-8').read()):
                return True
    return False


def views(path):
    found = {}
    for element in ET.parse(path).iter():
        ident = element.get(ANDROID + 'id', '')
        if ident.startswith('@+id/') or ident.startswith('@id/'):
            name = ident.split('/', 1)[1]
            found.setdefault(name, view_type(element.get('class', element.tag) if element.tag == 'view' else element.tag))
    return found


def write(out, package, r_package, lines):
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'Views.kt'), 'w') as f:
        f.write('@file:Suppress("UNCHECKED_CAST", "USELESS_CAST")\n\npackage %s\n\nimport %s.R\n\n' % (package, r_package))
        f.write('\n'.join(lines) + '\n')


def main(res, r_package, out, *roots):
    layouts = {}
    for path in sorted(glob.glob(os.path.join(res, 'layout*', '*.xml'))):
        name = os.path.splitext(os.path.basename(path))[0]
        layouts.setdefault(name, {}).update(views(path))
    for layout, found in layouts.items():
        main_lines, view_lines = [], []
        for name, kind in sorted(found.items()):
            if roots and not available(kind, roots):
                kind = 'android.view.View'
            main_lines.append('val android.app.Activity.%s: %s get() = findViewById<android.view.View>(R.id.%s) as %s' % (name, kind, name, kind))
            main_lines.append('val androidx.fragment.app.Fragment.%s: %s get() = view!!.findViewById<android.view.View>(R.id.%s) as %s' % (name, kind, name, kind))
            view_lines.append('val android.view.View.%s: %s get() = findViewById<android.view.View>(R.id.%s) as %s' % (name, kind, name, kind))
        write(out, 'kotlinx.android.synthetic.main.' + layout, r_package, main_lines)
        write(out, 'kotlinx.android.synthetic.main.%s.view' % layout, r_package, view_lines)


if __name__ == '__main__':
    main(*sys.argv[1:])
