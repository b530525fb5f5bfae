// Compiles the app's resources together with those of its AARs using Debian's aapt2, against
// Debian's framework-res.apk (API 29), and writes:
//   target/generated-sources/android-r/**/R.java   R for the app package (every symbol) and for every
//                                                  library package (the symbols of its R.txt); all
//                                                  with the final ids (libraries read their R at run time)
//   target/android/resources.apk                   the linked resource APK that Robolectric loads
//   target/android/R.txt                           all symbols with their ids
//   target/test-classes/com/android/tools/test_config.properties   tells Robolectric where they are
// Runs inside Maven (gmavenplus-plugin, phase generate-sources) after android-deps.groovy.
//
// Workarounds for modern AARs (see REPORT.md):
//  * <macro> (aapt2 >= 7.0) is unknown to Debian's aapt2 2.19: macros are expanded in a copy of
//    each library's res/ and the <macro> elements removed.
//  * Framework resources newer than API 29 (android:attr/lStar of core >= 1.7, android:color/
//    system_* of material's values-v31, ...) are missing from framework-res.apk: a small
//    "framework supplement" APK for package android (id 0x01) is generated from the android-all
//    jar's android.R$* constants (same public ids as on the device) and passed as a second -I.
//  * Resource directories qualified above -v${android.res.maxApi} (empty = keep all) can be dropped.

import java.util.concurrent.Executors
import java.util.concurrent.Callable
import java.util.regex.Matcher

def t0 = System.currentTimeMillis()
// -Dname=value on the command line wins over the pom's <properties>
def props = new Properties()
props.putAll(project.properties)
props.putAll(session.userProperties)
def base = project.basedir
def work = new File(project.build.directory, 'android')
def aapt2 = props['android.aapt2'] ?: 'aapt2'
def frameworkRes = new File(props['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk')
def maxApi = (props['android.res.maxApi'] ?: '').trim()
def appManifestSrc = new File(base, props['android.manifest'] ?: 'src/main/AndroidManifest.xml')
def appRes = new File(base, props['android.res'] ?: 'src/main/res')
def appAssets = new File(base, props['android.assets'] ?: 'src/main/assets')
def genDir = new File(project.build.directory, 'generated-sources/android-r')
def threads = Math.max(1, Runtime.runtime.availableProcessors())

if (!frameworkRes.isFile()) throw new IllegalStateException("${frameworkRes} missing: apt-get install android-framework-res")

def run = { List<String> cmd, File logFile = null ->
    def pb = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true)
    def p
    try { p = pb.start() } catch (IOException e) { throw new IllegalStateException("cannot run ${cmd[0]} (apt-get install aapt): ${e.message}", e) }
    def out = p.inputStream.getText('UTF-8')
    int rc = p.waitFor()
    if (logFile != null) logFile.text = out
    [rc, out]
}

// ---- 1. the app manifest (inject package from android.namespace when the manifest has none) ----
def manifestText = appManifestSrc.getText('UTF-8')
def pkgMatcher = manifestText =~ /<manifest[^>]*?\spackage\s*=\s*"([^"]+)"/
def appPackage = pkgMatcher.find() ? pkgMatcher.group(1) : props['android.namespace']
if (!appPackage) throw new IllegalStateException('no package in AndroidManifest.xml and no android.namespace property')
if (!pkgMatcher.reset().find()) manifestText = manifestText.replaceFirst(/<manifest\b/, "<manifest package=\"${appPackage}\"")
def manifest = new File(work, 'AndroidManifest.xml')
work.mkdirs()
manifest.setText(manifestText, 'UTF-8')

// ---- 2. libraries from android-deps.groovy --------------------------------------------------
def libs = new File(work, 'aars.tsv').readLines('UTF-8').findAll { it }.collect { line ->
    def (ga, v, dir, pkg) = line.split('\t', -1)
    [ga: ga, v: v, dir: new File(dir), pkg: pkg]
}

// ---- 3. framework supplement ------------------------------------------------------------------
def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }?.file
def supplementApk = new File(work, 'framework-supplement.apk')
def supplementSig = "${frameworkRes.length()} ${frameworkRes.lastModified()} ${androidAll}"
def supplementStamp = new File(work, 'framework-supplement.sig')
if (androidAll != null && !(supplementApk.isFile() && supplementStamp.isFile() && supplementStamp.text == supplementSig)) {
    def (rc, dump) = run([aapt2, 'dump', 'resources', frameworkRes.path])
    if (rc != 0) throw new IllegalStateException("aapt2 dump of ${frameworkRes} failed:\n${dump}")
    def present = [] as Set
    dump.eachLine { l -> def m = l =~ /^\s+resource 0x[0-9a-f]{8} ([a-z]+)\/(\S+)/; if (m.find()) present << m.group(1) + '/' + m.group(2) }
    // public framework ids of the newer platform, read from android.R$* of the android-all jar
    def loader = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
    def xml = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    int count = 0
    // placeholders: only the ids matter, at run time the real framework (android-all) answers
    def defs = [
        attr   : { n -> "<attr name=\"${n}\"/>" },
        color  : { n -> "<color name=\"${n}\">#ff000000</color>" },
        dimen  : { n -> "<dimen name=\"${n}\">0dp</dimen>" },
        string : { n -> "<string name=\"${n}\"></string>" },
        integer: { n -> "<integer name=\"${n}\">0</integer>" },
        bool   : { n -> "<bool name=\"${n}\">false</bool>" },
        id     : { n -> "<item type=\"id\" name=\"${n}\"/>" },
        drawable: { n -> "<drawable name=\"${n}\">#00000000</drawable>" },
        style  : { n -> "<style name=\"${n}\"/>" },
    ]
    defs.each { type, make ->
        Class c
        try { c = Class.forName("android.R\$${type}", false, loader) } catch (ClassNotFoundException e) { return }
        def fields = c.declaredFields.findAll { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == int }
        // newer platforms also have "staged" blocks of a type under another type id (0x01b7...): skip those
        def typeByte = fields.collect { (it.getInt(null) >>> 16) & 0xff }.countBy { it }.max { it.value }?.key
        fields.each { f ->
            def name = type == 'style' ? f.name.replace('_', '.') : f.name
            if (present.contains(type + '/' + name)) return
            int id = f.getInt(null)
            if ((id >>> 24) != 0x01 || ((id >>> 16) & 0xff) != typeByte) return
            xml << '  ' << make(name) << "\n  <public type=\"${type}\" name=\"${name}\" id=\"0x${Integer.toHexString(id).padLeft(8, '0')}\"/>\n"
            count++
        }
    }
    xml << '</resources>\n'
    def supDir = new File(work, 'framework-supplement')
    supDir.deleteDir()
    new File(supDir, 'res/values').mkdirs()
    new File(supDir, 'res/values/public.xml').setText(xml.toString(), 'UTF-8')
    new File(supDir, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    def (rc1, o1) = run([aapt2, 'compile', '--dir', new File(supDir, 'res').path, '-o', new File(supDir, 'res.zip').path])
    if (rc1 != 0) throw new IllegalStateException("framework supplement compile failed:\n${o1}")
    // -x: package id 0x01, like the framework itself
    def (rc2, o2) = run([aapt2, 'link', '-x', '-o', supplementApk.path, '--manifest', new File(supDir, 'AndroidManifest.xml').path, new File(supDir, 'res.zip').path])
    if (rc2 != 0) throw new IllegalStateException("framework supplement link failed:\n${o2}")
    supplementStamp.text = supplementSig
    log.info("android-res: framework supplement with ${count} resources newer than ${frameworkRes.name}")
}

// ---- 4. copy + transform resource dirs, compile each with aapt2 (cached per library) ----------
def macroRe = ~/(?s)[ \t]*<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>[ \t]*\r?\n?/
def macros = [:]
def valuesFiles = { File resDir -> (resDir.listFiles() ?: []).findAll { it.isDirectory() && it.name.startsWith('values') }.collectMany { d -> (d.listFiles() ?: []).findAll { it.name.endsWith('.xml') } } }
def allResDirs = libs.collect { new File(it.dir, 'res') }.findAll { it.isDirectory() } + (appRes.isDirectory() ? [appRes] : [])
allResDirs.each { rd -> valuesFiles(rd).each { f -> def t = f.getText('UTF-8'); if (t.contains('<macro')) { Matcher m = macroRe.matcher(t); while (m.find()) macros[m.group(1)] = m.group(2).trim() } } }
def expand = { String t ->
    for (int i = 0; i < 10 && t.contains('@macro/'); i++) {
        t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> def v = macros[name]; if (v == null) throw new IllegalStateException("unknown macro ${name}"); Matcher.quoteReplacement(v) }
    }
    t
}
def apiOf = { String dirName -> def m = dirName =~ /-v(\d+)(?:-|$)/; m.find() ? (m.group(1) as int) : 0 }
def dropped = Collections.synchronizedSet(new TreeSet())
def PREP = 'prep-1'   // bump when prepare() changes, to invalidate the per-library cache
def prepare = { File src, File dest ->
    dest.deleteDir()
    src.eachDir { d ->
        if (maxApi && apiOf(d.name) > (maxApi as int)) { dropped << d.name; return }
        def outDir = new File(dest, d.name)
        outDir.mkdirs()
        d.eachFile { f ->
            if (!f.isFile()) return
            def out = new File(outDir, f.name)
            if (f.name.endsWith('.xml')) {
                def t = f.getText('UTF-8')
                if (t.contains('<macro') && d.name.startsWith('values')) t = t.replaceAll(macroRe, '')
                if (t.contains('@macro/')) t = expand(t)
                out.setText(t, 'UTF-8')
            } else {
                out.bytes = f.bytes
            }
        }
    }
}
def flatDir = new File(work, 'flat')
flatDir.mkdirs()
def compileUnits = []   // [name, srcResDir, signature] in priority order (highest first)
libs.each { lib ->
    def rd = new File(lib.dir, 'res')
    if (rd.isDirectory()) compileUnits << [lib.ga.replace(':', '_') + '-' + lib.v, rd, "${PREP} ${lib.dir} ${maxApi} ${macros.size()}"]
}
def newest = { File d -> long t = d.lastModified(); d.eachFileRecurse { f -> t = Math.max(t, f.lastModified()) }; t }
def appUnit = appRes.isDirectory() ? ['app', appRes, "${PREP} ${appRes} ${newest(appRes)} ${maxApi} ${macros.size()}"] : null
def pool = Executors.newFixedThreadPool(threads)
try {
    def futures = (compileUnits + (appUnit ? [appUnit] : [])).collect { unit ->
        pool.submit({
            def (name, src, sig) = unit
            def flat = new File(flatDir, name + '.zip')
            def stamp = new File(flatDir, name + '.sig')
            if (flat.isFile() && stamp.isFile() && stamp.text == sig) return null
            def copy = new File(work, 'res/' + name)
            prepare(src, copy)
            def (rc, out) = run([aapt2, 'compile', '--dir', copy.path, '-o', flat.path])
            if (rc != 0) return "aapt2 compile ${name} failed:\n${out}"
            stamp.text = sig
            null
        } as Callable)
    }
    def errors = futures.collect { it.get() }.findAll { it }
    if (errors) throw new IllegalStateException(errors.join('\n'))
} finally {
    pool.shutdown()
}
if (dropped) log.info("android-res: dropped resource dirs above -v${maxApi}: ${dropped.join(' ')}")

// ---- 5. link ----------------------------------------------------------------------------------
def apk = new File(work, 'resources.apk')
def cmd = [aapt2, 'link', '-o', apk.path, '-I', frameworkRes.path]
if (supplementApk.isFile()) cmd += ['-I', supplementApk.path]
cmd += ['--manifest', manifest.path, '--auto-add-overlay',
        '--min-sdk-version', props['android.minSdk'] ?: '21', '--target-sdk-version', props['android.targetSdk'] ?: '35',
        '--output-text-symbols', new File(work, 'R.txt').path]
// assets: the app's, then each library's (threetenabp ships its time-zone database there)
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
libs.each { lib -> def a = new File(lib.dir, 'assets'); if (a.isDirectory()) cmd += ['-A', a.path] }
// -R = overlay, the last one wins: lowest-priority library first, the app last
compileUnits.reverse().each { cmd += ['-R', new File(flatDir, it[0] + '.zip').path] }
if (appUnit) cmd += ['-R', new File(flatDir, 'app.zip').path]
def linkLog = new File(work, 'aapt2-link.log')
new File(work, 'aapt2-link.cmd').text = cmd.join(' \\\n  ') + '\n'
def (rc, out) = run(cmd, linkLog)
if (rc != 0) throw new IllegalStateException("aapt2 link failed (command in target/android/aapt2-link.cmd):\n${out}")
if (out.trim()) log.warn("aapt2 link:\n${out.readLines().take(20).join('\n')}")

// ---- 6. R classes ---------------------------------------------------------------------------
// aapt2 --java/--extra-packages would write the full table (with javadoc) for every package: 2 MB of
// source per library. Like AGP, the app's R gets every symbol and each library's R only the symbols
// of its own R.txt, all with the final ids of this link.
def symbols = new LinkedHashMap()   // "type name" -> [javaType, type, name, value]
new File(work, 'R.txt').eachLine('UTF-8') { line ->
    def m = line =~ /^(int|int\[\]) (\S+) (\S+) (.*)$/
    if (m.matches()) symbols[m.group(2) + ' ' + m.group(3)] = [m.group(1), m.group(2), m.group(3), m.group(4)]
}
def written = [] as Set
def writeR = { String pkg, Collection entries ->
    def byType = new TreeMap()
    entries.each { e -> byType.computeIfAbsent(e[1]) { [] } << e }
    def sb = new StringBuilder()
    sb << "/* Generated by build-tools/android-res.groovy from target/android/R.txt. */\n"
    sb << "package ${pkg};\n\npublic final class R {\n    private R() {}\n"
    byType.each { type, list ->
        sb << "\n    public static final class ${type} {\n        private ${type}() {}\n"
        list.each { e ->
            if (e[0] == 'int[]') sb << "        public static final int[] ${e[2]} = ${e[3]};\n"
            else sb << "        public static final int ${e[2]} = ${e[3]};\n"
        }
        sb << "    }\n"
    }
    sb << "}\n"
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
    written << f.canonicalPath
    // rewrite only on change, so that an unchanged R does not look like a changed source
    if (f.isFile() && f.getText('UTF-8') == sb.toString()) return
    f.parentFile.mkdirs()
    f.setText(sb.toString(), 'UTF-8')
}
// Pinned ids (<public> in the app's res/values*): aapt2 2.19 silently rewrites a package byte other
// than 0x7f and silently lets two types share a type byte, so check the linked result.
def pinErrors = []
if (appRes.isDirectory()) valuesFiles(appRes).each { f ->
    def t = f.getText('UTF-8')
    if (!t.contains('<public')) return
    (t =~ /<public\s+([^>]*?)\/?>/).each { all, attrs ->
        def a = [:]
        (attrs =~ /(\w+)\s*=\s*"([^"]*)"/).each { x, k, v -> a[k] = v }
        if (!a.id) return
        def want = Long.decode(a.id) as long
        def e = symbols[a.type + ' ' + a.name.replace('.', '_')]
        def got = e ? Long.decode(e[3]) as long : null
        if (got != want) pinErrors << "${a.type}/${a.name}: public.xml says ${a.id}, linked ${e ? e[3] : 'nothing'}"
    }
}
def typesByByte = [:]
symbols.values().findAll { it[0] == 'int' && it[1] != 'styleable' }.each { e -> typesByByte.computeIfAbsent((Long.decode(e[3]) >> 16) & 0xff) { [] as Set } << e[1] }
typesByByte.each { b, types -> if (types.size() > 1) pinErrors << "types ${types.sort()} share the type id 0x${Long.toHexString(b)}" }
if (pinErrors) throw new IllegalStateException("resource ids differ from res/values*/public.xml:\n  " + pinErrors.join('\n  '))

writeR(appPackage, symbols.values())
(props['android.extraRPackages'] ?: '').split(/[\s,]+/).findAll { it }.each { writeR(it, symbols.values()) }
def missing = [] as Set
def libEntries = [:]      // package -> entries (several AARs may share a package)
libs.each { lib ->
    def rtxt = new File(lib.dir, 'R.txt')
    if (!lib.pkg || lib.pkg == appPackage || !rtxt.isFile()) return
    def set = libEntries.computeIfAbsent(lib.pkg) { new LinkedHashMap() }
    rtxt.eachLine('UTF-8') { line ->
        def m = line =~ /^(int|int\[\]) (\S+) (\S+) /
        if (!m.find()) return
        def key = m.group(2) + ' ' + m.group(3)
        def e = symbols[key]
        if (e == null) missing << "${lib.ga}: ${key}" else set[key] = e
    }
}
libEntries.each { pkg, entries -> writeR(pkg, entries.values()) }
if (genDir.isDirectory()) genDir.eachFileRecurse { f -> if (f.isFile() && !(f.canonicalPath in written)) f.delete() }
if (missing) log.warn("android-res: ${missing.size()} library R.txt symbols not in the linked table (left out of their R): ${missing.take(10).join(', ')}")
project.addCompileSourceRoot(genDir.path)

// ---- 7. Robolectric's build-system API file ----------------------------------------------------
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def esc = { String s -> s.replace('\\', '\\\\') }
cfg.setText("android_merged_manifest=${esc(manifest.path)}\nandroid_resource_apk=${esc(apk.path)}\nandroid_custom_package=${appPackage}\n", 'UTF-8')

log.info("android-res: ${compileUnits.size()} libraries with resources, R for ${1 + libEntries.size()} packages, " +
        "${apk.length() >> 10} KiB resource APK (${System.currentTimeMillis() - t0} ms)")
