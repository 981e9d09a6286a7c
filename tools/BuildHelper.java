/*
 * Prepares Android build inputs with JDK classes and an external aapt process, in four stages that
 * main runs in order. First it unpacks AAR archives into class and resource folders and collects
 * their manifest packages. Next it scans every unpacked resource XML twice: once to fill the
 * shared MACROS map, then to rewrite each file. Then it builds a two-entry framework zip and a
 * class-rewritten copy of the parcelize plugin jar. Finally it runs aapt over the app's own res
 * folder and each unpacked one to produce R.java and resources.ap_.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build helper run by Maven (java tools/BuildHelper.java TARGET_DIR BASE_DIR), JDK only.
 * Unzips the AARs that maven-dependency-plugin copied (target/aar-main, target/aar-test): their
 * classes into target/classes or target/test-classes, their res/ into target/aar-res/NAME with the
 * parts aapt v1 rejects rewritten; makes the framework zip aapt links against from android-all 14;
 * un-shades the parcelize compiler plugin; then runs aapt for R.java and the resource apk.
 */
public class BuildHelper {

    /**
     * args[0] is the build output folder and args[1] the project root; a missing argument fails
     * here with an index exception.
     */
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        Path base = Paths.get(args[1]);
        Set<String> mainAars = new LinkedHashSet<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : list(target.resolve("aar-main"))) {
            mainAars.add(aar.getFileName().toString());
            unpackAar(aar, target.resolve("classes"), target.resolve("aar-res"), resDirs, packages);
        }
        // An AAR with the same file name as a main AAR is skipped, because its classes already sit
        // in target/classes; test AARs pass null for all resource arguments, so their resources
        // and manifests are ignored.
        for (Path aar : list(target.resolve("aar-test"))) {
            if (!mainAars.contains(aar.getFileName().toString())) {
                unpackAar(aar, target.resolve("test-classes"), null, null, null);
            }
        }
        // Pass 0 reads every file before pass 1 rewrites any of them, so an @macro use can resolve
        // against a macro declared in another file or another AAR; reversing the order would leave
        // uses unresolved, since rewriting strips the declarations.
        for (int pass = 0; pass < 2; pass++) {
            for (Path res : resDirs) {
                try (Stream<Path> files = Files.walk(res)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".xml")).toList()) {
                        // Backslashes are normalised so the "res/values" and "res/layout" prefix
                        // tests in rewriteResource also match on Windows paths.
                        String path = res.relativize(file).toString().replace('\\', '/');
                        String xml = Files.readString(file);
                        if (pass == 0) {
                            collectMacros(xml);
                        } else {
                            Files.writeString(file, rewriteResource("res/" + path, xml));
                        }
                    }
                }
            }
        }
        Path tools = target.resolve("tools");
        Path framework = tools.resolve("framework.zip");
        for (Path jar : list(tools)) {
            String name = jar.getFileName().toString();
            if (name.startsWith("android-all-")) {
                makeFrameworkZip(jar, framework);
            } else if (name.startsWith("kotlin-parcelize-compiler")) {
                unshade(jar, tools.resolve("parcelize-plugin.jar"));
            }
        }
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -m puts R.java under package folders in -J, and --auto-add-overlay lets later -S folders
        // add resources not present in earlier ones; the app's res comes first, then the AAR
        // folders in sorted order.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // The app's own package is left out of --extra-packages; the rest are joined with colons,
        // so packages a.b and c.d become "a.b:c.d".
        packages.remove("com.qualadex.android");
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        cmd.addAll(List.of("-I", framework.toString(), "-J", rDir.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process process = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero aapt exit fails the build, and the message carries the full command for
        // rerunning by hand.
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }
    }

    /**
     * A missing folder yields an empty list rather than an error, and sorting by path fixes the
     * processing order, which decides which jar wins when two write the same class file.
     */
    private static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(dir)) {
            return files.sorted().toList();
        }
    }

    private static void unpackAar(Path aar, Path classesOut, Path resOut, List<Path> resDirs,
            Set<String> packages) throws IOException {
        // Only a trailing ".aar" is removed, so "foo.aar" puts its resources under
        // aar-res/foo/res.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : zip.stream().toList()) {
                String path = entry.getName();
                if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
                    unpackJar(zip.getInputStream(entry).readAllBytes(), classesOut);
                } else if (resOut != null && path.startsWith("res/") && !entry.isDirectory()) {
                    Path out = resOut.resolve(name).resolve(path);
                    Files.createDirectories(out.getParent());
                    Files.write(out, zip.getInputStream(entry).readAllBytes());
                } else if (packages != null && path.equals("AndroidManifest.xml")) {
                    String manifest = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
                    // Only the first package="…" attribute in the manifest is taken; a manifest
                    // without one adds nothing.
                    Matcher matcher = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    if (matcher.find()) {
                        packages.add(matcher.group(1));
                    }
                }
            }
        }
        // resOut is non-null whenever resDirs is, because main passes both or neither; an AAR with
        // no res/ entries adds no folder.
        if (resDirs != null && Files.isDirectory(resOut.resolve(name).resolve("res"))) {
            resDirs.add(resOut.resolve(name).resolve("res"));
        }
    }

    private static void unpackJar(byte[] jar, Path out) throws IOException {
        // The nested jar exists only as bytes in memory, so it is written to a temp file for
        // ZipFile to open; the finally block deletes it even if extraction fails.
        Path temp = Files.createTempFile("aar", ".jar");
        Files.write(temp, jar);
        try (ZipFile zip = new ZipFile(temp.toFile())) {
            for (ZipEntry entry : zip.stream().toList()) {
                String path = entry.getName();
                boolean meta = path.startsWith("META-INF/");
                // All of META-INF is dropped except .kotlin_module files, which hold Kotlin
                // package metadata.
                if (entry.isDirectory() || (meta && !path.endsWith(".kotlin_module"))) {
                    continue;
                }
                Path file = out.resolve(path);
                Files.createDirectories(file.getParent());
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.write(file, in.readAllBytes());
                }
            }
        } finally {
            Files.delete(temp);
        }
    }

    /** Rewrites what aapt v1 cannot read in modern AAR resources. */
    static String rewriteResource(String path, String xml) {
        if (path.startsWith("res/values")) {
            // For example, <id name="x"/> and <id name="x"></id> both become <item type="id"
            // name="x"/>.
            xml = xml.replaceAll("<id name=(\"[^\"]+\")\\s*/>", "<item type=\"id\" name=$1/>");
            xml = xml.replaceAll("<id name=(\"[^\"]+\")\\s*>\\s*</id>", "<item type=\"id\" name=$1/>");
            // A format on an android: attribute reference is removed in either attribute order,
            // e.g. <attr name="android:textSize" format="dimension"/> becomes <attr
            // name="android:textSize"/>.
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // A dimen whose body is a bare number or percentage is turned into a fraction item,
            // e.g. 50%p becomes <item type="dimen" name="…" format="fraction">50%p</item>.
            xml = xml.replaceAll("<dimen name=(\"[^\"]+\")>([-0-9.]+%p?)</dimen>",
                    "<item type=\"dimen\" name=$1 format=\"fraction\">$2</item>");
        } else if (path.startsWith("res/layout")) {
            // Every @id reference in a layout becomes @+id, so the layout itself declares any id
            // no values file defines.
            xml = xml.replaceAll("\"@id/", "\"@+id/");
        }
        return inlineMacros(xml);
    }

    /**
     * Filled in pass 0 and read in pass 1; a later declaration with the same name replaces an
     * earlier one.
     */
    private static final Map<String, String> MACROS = new HashMap<>();

    private static void collectMacros(String xml) {
        Matcher macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(xml);
        while (macro.find()) {
            MACROS.put(macro.group(1), macro.group(2).trim());
        }
    }

    /** Material declares {@code <macro>}s: drop them and put their values where they are used. */
    private static String inlineMacros(String xml) {
        // Declarations are removed together with their leading whitespace so no blank lines
        // remain.
        xml = xml.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
        Matcher use = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
        StringBuilder out = new StringBuilder();
        while (use.find()) {
            String value = MACROS.get(use.group(1));
            // An unknown macro name is written back unchanged. quoteReplacement is needed because
            // a value containing $ or \ would otherwise be read as a group reference.
            use.appendReplacement(out, Matcher.quoteReplacement(value != null ? value : use.group()));
        }
        use.appendTail(out);
        return out.toString();
    }

    private static void makeFrameworkZip(Path androidAll, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(androidAll.toFile());
                ZipOutputStream zipOut = new ZipOutputStream(Files.newOutputStream(out))) {
            // Only the manifest and resources.arsc are copied, which is all aapt's -I needs; a
            // missing one stops the build.
            for (String name : List.of("AndroidManifest.xml", "resources.arsc")) {
                ZipEntry entry = zip.getEntry(name);
                if (entry == null) {
                    throw new IllegalStateException(name + " missing in " + androidAll);
                }
                zipOut.putNextEntry(new ZipEntry(name));
                zipOut.write(zip.getInputStream(entry).readAllBytes());
                zipOut.closeEntry();
            }
        }
    }

    private static final String SHADED = "org/jetbrains/kotlin/com/intellij";
    private static final String PLAIN = "com/intellij";

    /** Points the parcelize plugin, shaded for the embeddable compiler, back at com.intellij. */
    private static void unshade(Path in, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(in.toFile());
                ZipOutputStream zipOut = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry entry : zip.stream().toList()) {
                // Directory entries are dropped; the zip is rebuilt from file entries only.
                if (entry.isDirectory()) {
                    continue;
                }
                byte[] bytes = zip.getInputStream(entry).readAllBytes();
                String name = entry.getName();
                if (name.endsWith(".class")) {
                    bytes = rewriteClass(bytes);
                } else if (name.startsWith("META-INF/services/")) {
                    // Service files list class names in dotted form, so their text goes through
                    // the same swap.
                    bytes = swap(new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                }
                // Entry names are swapped too, so class files move to paths that match their
                // rewritten class names.
                zipOut.putNextEntry(new ZipEntry(swap(name)));
                zipOut.write(bytes);
                zipOut.closeEntry();
            }
        }
    }

    private static String swap(String text) {
        // The slash form covers class-file names and descriptors, and the dotted form covers
        // service files, e.g. "org/jetbrains/kotlin/com/intellij/a/B" becomes "com/intellij/a/B".
        return text.replace(SHADED, PLAIN).replace(SHADED.replace('/', '.'), PLAIN.replace('/', '.'));
    }

    /** Rewrites the class file's UTF-8 constants; everything after the constant pool is copied. */
    private static byte[] rewriteClass(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bytes.length);
        DataOutputStream out = new DataOutputStream(buffer);
        // Copies magic, minor and major version unchanged before the constant pool count.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Constant pool entries are numbered from 1 to count-1, so the loop starts at 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Tag 1 is a UTF-8 constant; readUTF and writeUTF use the class file's two-byte
                // length prefix, so a shorter swapped string gets a correct new length.
                case 1 -> out.writeUTF(swap(in.readUTF()));
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                case 5, 6 -> {
                    out.writeLong(in.readLong());
                    // Long and double constants fill two pool slots, so the index skips the unused
                    // second one.
                    i++;
                }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> {
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                }
                default -> throw new IOException("unknown constant tag " + tag);
            }
        }
        // Swapping changes no entry count or index, so the remaining bytes (access flags, fields,
        // methods, attributes) still refer to the right constants and are copied as they are.
        out.write(in.readAllBytes());
        return buffer.toByteArray();
    }
}
