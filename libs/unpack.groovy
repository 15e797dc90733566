// Resolves libraries.txt with Maven's own resolver (so ~/.m2 and offline mode apply), keeps the
// highest version of each group:artifact as Gradle does, and unzips every jar and each AAR's
// classes.jar and libs/*.jar into target/classes. Each AAR's res/, assets/, AndroidManifest.xml
// and R.txt go to target/aar/<group>_<artifact>/; target/aar/order.txt lists those folders with
// the deepest dependency first (the order aapt2 takes them in, later ones overriding).
//
// libraries.txt: one group:artifact:version a line; "pin group:artifact:version" fixes a version;
// "exclude group:artifact" leaves one out; # starts a comment.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.VersionRangeRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import java.security.MessageDigest
import java.util.zip.ZipFile

def base = project.basedir
def list = new File(base, 'libraries.txt')
def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def aarDir = new File(target, 'aar')
def stamp = new File(target, 'libraries.stamp')
def digest = MessageDigest.getInstance('SHA-256')
digest.update(list.bytes)
digest.update(new File(base, 'unpack.groovy').bytes)
def hash = digest.digest().encodeHex().toString()
if (stamp.exists() && stamp.text == hash && new File(aarDir, 'order.txt').exists()) {
    log.info('Libraries unchanged: keeping target/classes and target/aar')
    return
}

def system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def newer = { String a, String b -> new ComparableVersion(a) > new ComparableVersion(b) }

def roots = [], pins = [:], excludes = [] as Set
list.eachLine { raw ->
    def line = raw.replaceAll(/#.*/, '').trim()
    if (!line) return
    def parts = line.split(/\s+/)
    if (parts[0] == 'pin') { def c = parts[1].split(':'); pins["${c[0]}:${c[1]}"] = c[2] }
    else if (parts[0] == 'exclude') excludes << parts[1]
    else roots << parts[0]
}

// Walks the graph: a higher version of a group:artifact replaces the one seen before, and its own
// dependencies are walked again.
def best = [:], children = [:]
def queue = new ArrayDeque(roots)
while (!queue.isEmpty()) {
    def c = queue.poll().split(':')
    def ga = "${c[0]}:${c[1]}".toString()
    if (ga in excludes) continue
    def version = pins[ga] ?: c[2]
    if (best[ga] && !newer(version, best[ga])) continue
    best[ga] = version
    def desc = system.readArtifactDescriptor(repoSession,
            new ArtifactDescriptorRequest(new DefaultArtifact(c[0], c[1], 'pom', version), repos, null))
    def kids = []
    desc.dependencies.each { d ->
        if (d.optional || !(d.scope in ['compile', 'runtime', ''])) return
        def a = d.artifact
        def v = a.version
        if (v.startsWith('[') || v.startsWith('(')) {
            def range = system.resolveVersionRange(repoSession,
                    new VersionRangeRequest(new DefaultArtifact(a.groupId, a.artifactId, 'pom', v), repos, null))
            v = range.highestVersion.toString()
        }
        kids << "${a.groupId}:${a.artifactId}".toString()
        queue << "${a.groupId}:${a.artifactId}:${v}".toString()
    }
    children[ga] = kids
}

def resolve = { String ga, String ext ->
    def (g, a) = ga.split(':')
    system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, ext, best[ga]), repos, null)).artifact.file
}

classes.deleteDir(); aarDir.deleteDir()
classes.mkdirs(); aarDir.mkdirs()
def services = [:]
def unzipClasses = { InputStream input, String name ->
    def zip = new java.util.zip.ZipInputStream(input)
    def entry
    while ((entry = zip.nextEntry) != null) {
        def path = entry.name
        if (entry.directory || path.endsWith('module-info.class') || path ==~ /META-INF\/.*\.(SF|RSA|DSA|MF)/) continue
        if (path.startsWith('META-INF/versions/')) continue
        if (path.startsWith('META-INF/services/')) { services.get(path, []) << new String(zip.readAllBytes(), "UTF-8"); continue }
        if (path ==~ /META-INF\/.*\.kotlin_module/) path = path.replace('.kotlin_module', "_${name}.kotlin_module")
        def out = new File(classes, path)
        out.parentFile.mkdirs()
        out.withOutputStream { zip.transferTo(it) }
    }
}

def order = [], seen = [] as Set
def visit
visit = { String ga ->
    if (!seen.add(ga) || !best[ga]) return
    children[ga]?.each { visit(it) }
    order << ga
}
roots.each { visit("${it.split(':')[0]}:${it.split(':')[1]}".toString()) }

def aars = []
order.each { ga ->
    def pom = new groovy.xml.XmlSlurper().parse(resolve(ga, 'pom'))
    def packaging = pom.packaging.text() ?: 'jar'
    if (packaging == 'pom') return
    def name = ga.replace(':', '_')
    if (packaging == 'aar') {
        def file = resolve(ga, 'aar')
        def zip = new ZipFile(file)
        def dir = new File(aarDir, name)
        zip.entries().each { e ->
            if (e.directory) return
            if (e.name == 'classes.jar' || (e.name.startsWith('libs/') && e.name.endsWith('.jar'))) {
                unzipClasses(zip.getInputStream(e), name + (e.name == 'classes.jar' ? '' : '_' + new File(e.name).name))
            } else if (e.name.startsWith('res/') || e.name.startsWith('assets/') || e.name in ['AndroidManifest.xml', 'R.txt']) {
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.withOutputStream { it << zip.getInputStream(e) }
            }
        }
        zip.close()
        // framework-res.apk (API 29), which aapt2 links against, lacks android:lStar (API 31):
        // the styleable loses that entry, and R gives its index to the app attribute lStar.
        new File(dir, 'res/values/values.xml').with { if (it.exists()) it.text = it.text.replace('<attr name="android:lStar"/>', '') }
        if (dir.exists()) aars << name
    } else {
        resolve(ga, 'jar').withInputStream { unzipClasses(it, name) }
    }
    log.info("library ${ga}:${best[ga]} (${packaging})")
}
services.each { path, texts ->
    def out = new File(classes, path)
    out.parentFile.mkdirs()
    out.text = texts.join('\n')
}
new File(aarDir, 'order.txt').text = aars.join('\n') + '\n'
new File(aarDir, 'versions.txt').text = order.collect { "${it}:${best[it]}" }.join('\n') + '\n'
stamp.text = hash
