// Runs at the start of every build (gmavenplus, phase initialize).
//  1. Unpacks each AAR the project depends on and puts its classes.jar on the class path in place
//     of the AAR, which Maven can't put there itself.
//  2. Copies src/main/java, less the files named in left-out.txt, to target/included-src.
//  3. Runs aapt over src/main/res and the AARs' res/ folders: R.java for the app and for each
//     library package with resources, and the resource APK that Robolectric loads.

import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def handlerManager = session.container.lookup(org.apache.maven.artifact.handler.manager.ArtifactHandlerManager)
def jarHandler = handlerManager.getArtifactHandler('jar')

// 1. AARs
def libraries = []
project.artifacts.findAll { it.type == 'aar' }.each { artifact ->
    def dir = new File(target, "aar/${artifact.groupId}/${artifact.artifactId}-${artifact.version}")
    if (!new File(dir, '.unpacked').exists()) {
        dir.mkdirs()
        new ZipFile(artifact.file).withCloseable { zip ->
            zip.entries().each { entry ->
                if (entry.directory) return
                def out = new File(dir, entry.name)
                out.parentFile.mkdirs()
                zip.getInputStream(entry).withCloseable { Files.copy(it, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
            }
        }
        new File(dir, '.unpacked').text = ''
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        // An AAR with no code still needs a file on the class path.
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    artifact.file = classes
    artifact.artifactHandler = jarHandler
    def manifest = new File(dir, 'AndroidManifest.xml')
    def res = new File(dir, 'res')
    if (manifest.exists() && res.isDirectory() && res.list().length > 0) {
        def pkg = (manifest.text =~ /package="([^"]+)"/)
        if (pkg.find()) libraries << [pkg: pkg.group(1), res: res]
    }
}

// 2. Sources
// -Dtry.in=FILE names left-out files to compile all the same, to try them before they come in.
def tryIn = [] as Set
def tryInFile = session.userProperties['try.in']
if (tryInFile && new File(tryInFile).exists()) {
    new File(tryInFile).eachLine { line -> if (line.trim()) tryIn << line.trim().split(/\s+/)[0] }
}
def leftOut = [] as Set
def leftOutFile = new File(base, 'left-out.txt')
if (leftOutFile.exists()) {
    leftOutFile.eachLine { line ->
        def path = line.trim().split(/\s+/)[0]
        if (path && !path.startsWith('#') && !(path in tryIn)) leftOut << path
    }
}
def sourceRoot = new File(base, 'src/main/java')
def included = new File(target, 'included-src')
included.deleteDir()
sourceRoot.eachFileRecurse(groovy.io.FileType.FILES) { file ->
    def relative = base.toPath().relativize(file.toPath()).toString().replace('\\', '/')
    if (relative in leftOut) return
    def out = new File(included, sourceRoot.toPath().relativize(file.toPath()).toString())
    out.parentFile.mkdirs()
    Files.copy(file.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
}

// Stand-ins under stubs/: library stand-ins compile with the app, the stand-in servers with the tests.
project.addCompileSourceRoot(new File(base, 'stubs/lib').path)
project.addTestCompileSourceRoot(new File(base, 'stubs/server').path)

// 3. Resources

// Attributes of the platform that aapt 10 knows.
def frameworkAttrsFile = new File(target, 'framework-attrs.txt')
if (!frameworkAttrsFile.exists()) {
    def dump = ['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'].execute()
    def names = [] as SortedSet
    dump.inputStream.eachLine { line ->
        def m = (line =~ /android:attr\/(\w+)/)
        if (m.find()) names << m.group(1)
    }
    dump.waitFor()
    frameworkAttrsFile.parentFile.mkdirs()
    frameworkAttrsFile.text = names.join('\n')
}
frameworkAttrs = frameworkAttrsFile.readLines() as Set
// Styleable name -> platform attributes newer than aapt 10, put back into R after aapt has run.
newerAttrs = [:]

// aapt 10 reads no <id> tags, no dimension without a unit, and no format or second mention of an
// attribute in one styleable, which newer libraries write.
String compatibleValues(String xml) {
    xml = xml.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    xml = xml.replaceAll(/<dimen name="([^"]+)">([\d.]+)<\/dimen>/, '<item type="dimen" format="float" name="$1">$2</item>')
    xml = xml.replaceAll(/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
    xml = xml.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
    xml.replaceAll(/(?s)<declare-styleable name="([^"]+)".*?<\/declare-styleable>/) { String block, String styleable ->
        def seen = [] as Set
        block.replaceAll(/(?s)\s*<attr name="([^"]+)"(\s*\/>|.*?<\/attr>)/) { all, name, rest ->
            if (name.startsWith('android:') && !(name.substring(8) in frameworkAttrs)) {
                newerAttrs.get(styleable, [] as Set) << name.substring(8)
                return ''
            }
            seen.add(name) ? all : ''
        }
    }
}

def framework = new File('/usr/share/android-framework-res/framework-res.apk')
def rDir = new File(target, 'generated-sources/r')
project.addCompileSourceRoot(rDir.path)
def apk = new File(target, 'resources.ap_')
// Robolectric finds the resource APK and the manifest through this file.
def testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_resource_apk=${apk.absolutePath}
android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}
android_custom_package=com.drametor.spl
"""

// aapt runs again only when the manifest, the resources or the libraries change.
def appRes = new File(base, 'src/main/res')
def inputs = [new File(base, 'src/main/AndroidManifest.xml')]
if (appRes.isDirectory()) appRes.eachFileRecurse(groovy.io.FileType.FILES) { inputs << it }
def stamp = (inputs.collect { "${it.path}:${it.lastModified()}:${it.length()}" }.sort() + libraries*.pkg).join('\n')
def stampFile = new File(target, 'resources.stamp')
if (stampFile.exists() && stampFile.text == stamp && apk.exists()) {
    return
}
stampFile.delete()
rDir.deleteDir()
rDir.mkdirs()
// aapt 10 does not know the attributes of newer platforms: library folders for API 30 and up are
// left out of the merge, and so are watch folders. aapt 10 knows no <macro>: each @macro/ reference
// is replaced by the macro's value. Nor does it take an @id/ reference to an id that a later
// element declares: library XML files refer with @+id/.
def merged = new File(target, 'aar-res')
merged.deleteDir()
def resDirs = [new File(base, 'src/main/res')]
libraries.eachWithIndex { library, index ->
    def copy = new File(merged, "${index}-${library.pkg}")
    def macros = [:]
    library.res.eachDir { folder ->
        if (!folder.name.startsWith('values')) return
        folder.eachFileMatch(~/.*\.xml/) { file ->
            (file.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { all, name, value -> macros[name] = value.trim() }
        }
    }
    def withoutMacros = { String xml ->
        xml = xml.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
        xml.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros.get(name, all) }
    }
    library.res.eachDir { folder ->
        def api = (folder.name =~ /-v(\d+)/)
        if (api.find() && api.group(1).toInteger() >= 30) return
        if (folder.name.contains('-watch')) return
        def outDir = new File(copy, folder.name)
        outDir.mkdirs()
        folder.eachFile { file ->
            def out = new File(outDir, file.name)
            if (folder.name.startsWith('values') && file.name.endsWith('.xml')) {
                out.text = compatibleValues(withoutMacros(file.getText('UTF-8')))
            } else if (file.name.endsWith('.xml')) {
                out.text = withoutMacros(file.getText('UTF-8')).replace('="@id/', '="@+id/')
            } else {
                Files.copy(file.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
        }
    }
    resDirs << copy
}
def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', new File(base, 'src/main/AndroidManifest.xml').path,
               '-I', framework.path, '-J', rDir.path, '-F', apk.path]
resDirs.findAll { it.isDirectory() }.each { command += ['-S', it.path] }
def extra = libraries*.pkg.unique().findAll { it != 'com.drametor.spl' }
if (extra) command += ['--extra-packages', extra.join(':')]
def process = command.execute()
def output = new StringBuffer()
process.consumeProcessErrorStream(output)
process.consumeProcessOutputStream(output)
if (process.waitFor() != 0) {
    throw new RuntimeException("aapt failed:\n" + output)
}

// Puts the newer platform attributes back into their styleables, with their ids from android-all.
if (newerAttrs) {
    def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
    def attrClass = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null).loadClass('android.R$attr')
    rDir.eachFileRecurse(groovy.io.FileType.FILES) { rFile ->
        def text = rFile.text
        newerAttrs.each { styleable, attrs ->
            def array = (text =~ /(?s)public static final int\[\] ${styleable} = \{(.*?)\};/)
            if (!array.find()) return
            def ids = array.group(1).split(',')*.trim().findAll { it }.collect { Long.decode(it).intValue() }
            def names = [:]
            (text =~ /public static final int ${styleable}_(\w+)\s*=\s*(\d+);/).each { all, name, index -> names[name] = ids[index.toInteger()] }
            attrs.each { names['android_' + it] = attrClass.getField(it).getInt(null) }
            def sorted = names.values().sort()
            text = text.replace(array.group(0), "public static final int[] ${styleable} = {\n            ${sorted.collect { String.format('0x%08x', it) }.join(', ')}\n        };")
            text = text.replaceAll(/\s*public static final int ${styleable}_(\w+)\s*=\s*\d+;/, '')
            def fields = names.collect { name, id -> "        public static final int ${styleable}_${name} = ${sorted.indexOf(id)};" }.join('\n')
            text = text.replace("public static final int[] ${styleable} = {", fields + "\n        public static final int[] ${styleable} = {")
        }
        rFile.text = text
    }
}

stampFile.text = stamp
