// Links the app's resources with the libraries' (Debian's aapt2, against framework-res.apk of
// API 29) into target/app.ap_, which Robolectric loads, and writes R for br.com.dalderia and for
// each library package, all with the app's final ids.
def base = project.basedir
def root = base.parentFile
def target = new File(project.build.directory)
def aarDir = new File(root, 'libs/target/aar')
def flat = new File(target, 'flat')
def gen = new File(target, 'generated-sources/r')
flat.mkdirs()
gen.deleteDir()
gen.mkdirs()

def run = { List<String> cmd ->
    def proc = cmd.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    proc.waitForProcessOutput(out, err)
    if (proc.exitValue() != 0) throw new IllegalStateException("${cmd[0..1].join(' ')} failed:\n${out}${err}")
}

def zips = []
new File(aarDir, 'order.txt').readLines().findAll { it }.each { name ->
    def res = new File(aarDir, "${name}/res")
    if (!res.exists()) return
    def zip = new File(flat, "${name}.zip")
    if (!zip.exists() || zip.lastModified() < new File(aarDir, 'order.txt').lastModified()) run(['aapt2', 'compile', '--dir', res.path, '-o', zip.path])
    zips << zip
}
def appZip = new File(flat, 'app.zip')
appZip.delete()
run(['aapt2', 'compile', '--dir', new File(root, 'src/main/res').path, '-o', appZip.path])
zips << appZip

def symbols = new File(target, 'R.txt')
def cmd = ['aapt2', 'link', '-o', new File(target, 'app.ap_').path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '--manifest', new File(root, 'src/main/AndroidManifest.xml').path,
           '--auto-add-overlay',
           '--java', gen.path, '--output-text-symbols', symbols.path,
           '--custom-package', 'br.com.dalderia', '-A', new File(root, 'src/main/assets').path]
zips.each { cmd += ['-R', it.path] }
run(cmd)

// "int[] styleable Name { 0x1, 0x2 }" and "int type name 0x7f..." lines, keyed by "type name".
def values = [:]
symbols.eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) values["${m[0][2]} ${m[0][3]}".toString()] = [m[0][1], m[0][4]]
}
def packages = [:]
new File(aarDir, 'order.txt').readLines().findAll { it }.each { name ->
    def rtxt = new File(aarDir, "${name}/R.txt")
    def manifest = new File(aarDir, "${name}/AndroidManifest.xml")
    if (!rtxt.exists() || !manifest.exists()) return
    def pkg = new groovy.xml.XmlSlurper().parse(manifest).@package.text()
    if (!pkg || pkg == 'br.com.dalderia') return
    def names = packages.get(pkg, new TreeSet())
    rtxt.eachLine { line ->
        def m = line =~ /^int(?:\[\])? (\w+) (\w+) /
        if (m) names << "${m[0][1]} ${m[0][2]}".toString()
    }
}
packages.each { pkg, names ->
    def byType = [:]
    names.each { key ->
        // an entry dropped for framework-res (X_android_lStar) reads the app attribute's (X_lStar)
        def v = values[key] ?: values[key.replace('_android_', '_')]
        if (v) byType.get(key.split(' ')[0], []) << "    public static final ${v[0]} ${key.split(' ')[1]} = ${v[1]};"
    }
    def text = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    byType.each { type, lines ->
        text << "  public static final class ${type} {\n" << lines.join('\n') << "\n  }\n"
    }
    text << "}\n"
    def file = new File(gen, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.text = text.toString()
}
project.addCompileSourceRoot(gen.path)
