// Runs in generate-sources (gmavenplus). 1) explodes every resolved .aar and re-points the Maven
// artifact at its classes.jar so javac/kotlinc/surefire see it (scopes kept); 2) makes the aar res/
// folders digestible for Debian's aapt 1; 3) runs aapt -> R.java (app + library packages) and
// resources.ap_; 4) writes Robolectric's com/android/tools/test_config.properties.
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

long t0 = System.currentTimeMillis(); def lap = { String what -> log.info("android.groovy: $what at ${System.currentTimeMillis() - t0} ms") }
def prop = { k, d -> session.userProperties.getProperty(k) ?: project.properties.getProperty(k, d) }
File base = project.basedir, target = new File(project.build.directory)
File aarRoot = new File(target, 'aars'), rOut = new File(target, 'generated-sources/r'), apk = new File(target, 'resources.ap_')
String aapt = prop('android.aapt', 'aapt'), framework = prop('android.framework', '/usr/share/android-framework-res/framework-res.apk')
int fwApi = prop('android.framework.api', '29') as int
File manifest = new File(base, 'src/main/AndroidManifest.xml'), appRes = new File(base, 'src/main/res'), assets = new File(base, 'src/main/assets')

def unzip = { File zip, File dest ->
  new ZipFile(zip).withCloseable { zf -> zf.entries().each { e ->
    File f = new File(dest, e.name)
    if (e.directory) f.mkdirs() else { f.parentFile.mkdirs(); zf.getInputStream(e).withStream { f.bytes = it.bytes } } } }
}
// ---- 1. aars -> classpath
def onCp = new DefaultArtifactHandler('aar'); onCp.addedToClasspath = true; onCp.language = 'java'
aarRoot.deleteDir()
def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  File dir = new File(aarRoot, "${a.groupId}_${a.artifactId}-${a.version}")
  unzip(a.file, dir)
  File cp = new File(dir, 'classes.jar')
  def jars = (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }
  if (jars) { File cdir = new File(dir, 'classes'); ([cp] + jars).each { unzip(it, cdir) }; cp = cdir }
  a.file = cp; a.artifactHandler = onCp
  if (a.scope in ['compile', 'runtime'] && new File(dir, 'res').directory) libs << dir
}
lap('aars unpacked')
// ---- 2. aapt2-only syntax -> aapt 1 syntax
def fwAttrs = ([aapt, 'dump', 'resources', framework].execute().text =~ /spec resource 0x\w+ android:attr\/(\w+)/).collect { it[1] } as Set
def xmls = { File d -> def l = []; d.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.xml')) l << it }; l }
libs.each { d -> new File(d, 'res').eachDir { t -> def m = t.name =~ /-v(\d+)(-|$)/; if (m.find() && (m.group(1) as int) > fwApi) t.deleteDir() } }
def files = libs.collectMany { xmls(new File(it, 'res')) }
def macros = [:]
files.each { f -> (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] } }
def ANDROID = 'http://schemas.android.com/apk/res/android', AAPT = 'http://schemas.android.com/aapt'
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def save = { doc, File f -> TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(f)) }
files.each { File f ->
  String s = f.getText('UTF-8'), o = s
  s = s.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '').replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] }
  if (f.parentFile.name.startsWith('values')) {
    s = s.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
         .replaceAll(/<dimen name="([^"]+)">([-\d.]+%p?)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
         .replaceAll(/<attr ([^>]*?)name="android:(\w+)"[^>]*?(\/?)>/) { all, pre, n, sl ->   // no format= on android: attrs
            n in fwAttrs ? "<attr name=\"android:$n\"$sl>" : "<attr name=\"android_$n\" format=\"float|integer|boolean|color|dimension|reference|string\"$sl>" }
         .replaceAll(/(?s)<item name="android:(\w+)"[^>]*>[^<]*<\/item>/) { all, n -> n in fwAttrs ? all : '' }
  } else {
    s = s.replaceAll(/="@id\//, '="@+id/').replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> n in fwAttrs ? all : '' }
  }
  if (s != o) f.setText(s, 'UTF-8')
  if (!f.parentFile.name.startsWith('values') && s.contains(AAPT)) {       // inline <aapt:attr> -> separate files
    def doc = dbf.newDocumentBuilder().parse(f), nodes = doc.getElementsByTagNameNS(AAPT, 'attr'); int i = 0
    while (nodes.length > 0) {
      def el = nodes.item(nodes.length - 1), parent = el.parentNode
      def child = (0..<el.childNodes.length).collect { el.childNodes.item(it) }.find { it.nodeType == 1 }
      String name = "${f.name - '.xml'}__inline${i++}"
      def nd = dbf.newDocumentBuilder().newDocument(); nd.appendChild(nd.importNode(child, true))
      def rootAttrs = doc.documentElement.attributes
      (0..<rootAttrs.length).each { def at = rootAttrs.item(it); if (at.name.startsWith('xmlns:')) nd.documentElement.setAttributeNS('http://www.w3.org/2000/xmlns/', at.name, at.value) }
      save(nd, new File(f.parentFile, name + '.xml'))
      parent.removeChild(el)
      String attr = el.getAttribute('name')
      parent.setAttributeNS(attr.startsWith('android:') ? ANDROID : 'http://schemas.android.com/apk/res-auto', attr, "@${f.parentFile.name.split('-')[0]}/$name")
    }
    save(doc, f)
  }
}
lap('res sanitized')
// ---- 3. aapt: R.java for the app package + resources.ap_; then each library's R (only its own R.txt
//      symbols, values from the app's R.txt) -- much smaller/faster than aapt --extra-packages
def pkgOf = { File m -> (m.getText('UTF-8') =~ /package="([^"]+)"/)[0][1] }
rOut.deleteDir(); rOut.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-M', manifest.path, '-I', framework,
           '-J', rOut.path, '-F', apk.path, '--output-text-symbols', target.path, '-S', appRes.path]
libs.each { cmd += ['-S', new File(it, 'res').path] }
if (assets.directory) cmd += ['-A', assets.path]
if (prop('android.extraPackages', '')) cmd += ['--extra-packages', prop('android.extraPackages', '')]   // full R copies
new File(target, 'aapt-command.txt').text = cmd.join(' ')
def p = cmd.execute(), out = new StringBuffer(); p.consumeProcessOutput(out, out)
if (p.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$out")
def sym = [:]
new File(target, 'R.txt').eachLine { l -> def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; if (m) sym["${m[0][2]}/${m[0][3]}"] = m[0] }
def byPkg = [:].withDefault { new TreeMap().withDefault { new TreeMap() } }; int missing = 0
project.artifacts.findAll { it.type == 'aar' && it.scope in ['compile', 'runtime'] }
    .collect { new File(aarRoot, "${it.groupId}_${it.artifactId}-${it.version}") }.findAll { new File(it, 'R.txt').size() > 0 }
    .each { d -> def cls = byPkg[pkgOf(new File(d, 'AndroidManifest.xml'))]
      new File(d, 'R.txt').eachLine { l -> def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; if (!m) return
        def s = sym["${m[0][2]}/${m[0][3]}"] ?: [null, m[0][1], m[0][2], m[0][3], m[0][1] == 'int' ? '0' : '{ }']
        if (s[0] == null) missing++
        cls[s[2]][s[3]] = "    public static final ${s[1]} ${s[3]} = ${s[4]};" } }
([pkgOf(manifest)] + prop('android.extraPackages', '').tokenize(':')).each { byPkg.remove(it) }   // aapt wrote those
byPkg.each { pkg, cls -> File f = new File(rOut, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
  f.text = "package $pkg;\n\npublic final class R {\n" + cls.collect { t, fs -> "  public static final class $t {\n${fs.values().join('\n')}\n  }\n" }.join() + "}\n" }
log.info("android.groovy: ${byPkg.size()} library R classes, $missing symbols not in the app's R.txt (set to 0)")
lap('aapt done')
project.addCompileSourceRoot(rOut.path)
File stubs = new File(base, 'stubs')   // stand-ins for SDKs that no registry serves
if (stubs.directory) project.addCompileSourceRoot(stubs.path)
if (stubs.directory) project.addResource(new Resource(directory: stubs.path, includes: ["standin/*.json"]))   // the stand-in servers' data
// ---- 4. Robolectric build-system API
File tc = new File(target, 'generated-test-resources/robolectric/com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_merged_assets=${assets.path}
android_custom_package=${pkgOf(manifest)}
"""
project.addTestResource(new Resource(directory: new File(target, 'generated-test-resources/robolectric').path))
