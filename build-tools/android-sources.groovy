// Chooses what the build compiles: src/main/java less the paths of left-out.txt, plus stubs/java
// (library stand-ins, in the app) and stubs/server/java (the stand-in server, beside the tests).
// left-out.txt holds one path a line (relative to src/main/java; a path ending in / is a folder),
// then its reason; '#' starts a comment. The chosen files are hard-linked (copied where links
// fail) into target/src-included, which replaces src/main/java as a compile source root.
// Runs inside Maven (gmavenplus-plugin, phase initialize).

import java.nio.file.Files

def base = project.basedir
def srcRoot = new File(base, 'src/main/java')
def listFile = new File(base, 'left-out.txt')
def outRoot = new File(project.build.directory, 'src-included')

def files = [] as Set
def dirs = []
if (listFile.isFile()) listFile.eachLine('UTF-8') { line ->
    def t = line.replaceFirst(/#.*/, '').trim()
    if (!t) return
    def path = t.split(/\s+/, 2)[0]
    if (path.endsWith('/')) dirs << path else files << path
}
def leftOut = { String rel -> rel in files || dirs.any { rel.startsWith(it) } }

outRoot.deleteDir()
int kept = 0, skipped = 0
def link = { File src, File dest ->
    dest.parentFile.mkdirs()
    try { Files.createLink(dest.toPath(), src.toPath()) } catch (Exception e) { Files.copy(src.toPath(), dest.toPath()) }
}
srcRoot.eachFileRecurse { f ->
    if (!f.isFile()) return
    def rel = srcRoot.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (leftOut(rel)) { skipped++; return }
    link(f, new File(outRoot, rel))
    kept++
}
def unknown = (files.findAll { !new File(srcRoot, it).isFile() } + dirs.findAll { !new File(srcRoot, it).isDirectory() })
if (unknown) log.warn("android-sources: left-out.txt names paths that do not exist: ${unknown.take(10).join(', ')}")

project.compileSourceRoots.remove(srcRoot.path)
project.compileSourceRoots.remove(srcRoot.absolutePath)
project.addCompileSourceRoot(outRoot.path)
def stubs = new File(base, 'stubs/java')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
// the stand-in server runs beside the app (tests and the start command), not inside it
def server = new File(base, 'stubs/server/java')
if (server.isDirectory()) project.addTestCompileSourceRoot(server.path)
log.info("android-sources: ${kept} files compiled, ${skipped} left out (left-out.txt)")
