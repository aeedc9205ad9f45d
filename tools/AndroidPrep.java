// Build step run by the pom (JEP 330 source launch): unpacks the AARs, puts their classes on the class path, rewrites
// library values that Debian's aapt (v1) rejects, runs aapt for R.java and the resource APK, and writes Robolectric's
// test_config.properties. Arguments are key=value pairs (see the pom).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidPrep {
    /**
     * Filled by main; each key ends at the first '=', so a value may itself contain '=', and a
     * repeated key keeps its last value. A key the code reads but was never given reaches
     * Paths.get as null.
     */
    static Map<String, String> args = new HashMap<>();

    public static void main(String[] argv) throws Exception {
        for (String a : argv) {
            int i = a.indexOf('=');
            args.put(a.substring(0, i), a.substring(i + 1));
        }
        Path unpack = Paths.get(args.get("unpack"));
        Path classes = Paths.get(args.get("classes"));
        Path testClasses = Paths.get(args.get("testClasses"));
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        List<String> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
        TreeSet<String> packages = new TreeSet<>();
        // App AARs go in name order: each unpacks to a folder named after the file minus .aar, its
        // jars join the shared classes folder, and its res folder and manifest package are queued
        // for aapt.
        for (Path aar : list(Paths.get(args.get("aars")))) {
            Path dir = unpack.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unpackAar(aar, dir, classes);
            if (Files.isDirectory(dir.resolve("res"))) {
                declareForwardIds(dir.resolve("res"));
                resDirs.add(dir.resolve("res").toString());
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (Files.exists(manifest)) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                    if (m.find()) packages.add(m.group(1));
                }
            }
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets").toString());
        }
        // Test AARs add only classes; their unpacked resources are never passed to aapt.
        for (Path aar : list(Paths.get(args.get("testAars")))) {
            unpackAar(aar, unpack.resolve("test").resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")), testClasses);
        }
        // The app's own R class comes from its manifest, so its package leaves the extra list,
        // which the TreeSet keeps sorted and free of repeats.
        packages.remove(args.get("package"));
        Path gen = Paths.get(args.get("gen"));
        Files.createDirectories(gen);
        Path apk = Paths.get(args.get("apk"));
        Files.createDirectories(apk.getParent());
        // The app's res folder is the first -S, so its values beat same-named library ones, and
        // --auto-add-overlay lets the later folders add resources the first lacks.
        List<String> cmd = new ArrayList<>(List.of(args.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "--no-crunch", "-M", args.get("manifest"), "-I", args.get("framework"), "-J", gen.toString(),
                "-F", apk.toString(), "-S", args.get("res")));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(Paths.get(args.get("assets")))) { cmd.add("-A"); cmd.add(args.get("assets")); }
        for (String a : assetDirs) { cmd.add("-A"); cmd.add(a); }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // A non-zero aapt exit stops the step and reports the full command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        // Robolectric reads this file from the test class path as
        // com/android/tools/test_config.properties; absolute paths keep it valid from any working
        // directory.
        Path config = Paths.get(args.get("robolectricConfig"), "com", "android", "tools", "test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Paths.get(args.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + args.get("package") + "\n");
    }

    /**
     * A missing folder gives an empty list; sorting fixes the order of resource folders and of
     * extraction, where a later jar overwrites a same-named class from an earlier one.
     */
    static List<Path> list(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.isDirectory(dir)) return out;
        try (DirectoryStream<Path> s = Files.newDirectoryStream(dir, "*.aar")) { s.forEach(out::add); }
        Collections.sort(out);
        return out;
    }

    static void unpackAar(Path aar, Path dir, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.startsWith("res/") || name.startsWith("assets/") || name.equals("AndroidManifest.xml") || name.equals("R.txt")) {
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (name.matches("res/values[^/]*/[^/]+\\.xml")) data = rewriteValues(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    write(dir, name, data);
                } else if (name.equals("classes.jar") || name.matches("libs/[^/]+\\.jar")) {
                    extractJar(zip.getInputStream(e), classes);
                }
            }
        }
    }

    /**
     * Turns <id name="x"/> and <id name="x"></id> into <item type="id" name="x"/>, and drops
     * format from android: attrs, so <attr format="color" name="android:textColor"> becomes <attr
     * name="android:textColor">; this happens only when format and name are the attr's first two
     * attributes, in either order.
     */
    static String rewriteValues(String xml) {
        xml = xml.replaceAll("<id(\\s+name=\"[^\"]*\")\\s*/>", "<item type=\"id\"$1/>");
        xml = xml.replaceAll("<id(\\s+name=\"[^\"]*\")\\s*>\\s*</id>", "<item type=\"id\"$1/>");
        xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]*\")", "<attr $1");
        xml = xml.replaceAll("<attr\\s+(name=\"android:[^\"]*\")\\s+format=\"[^\"]*\"", "<attr $1");
        return xml;
    }

    /**
     * Collects every @+id/ name used in the library's non-values XML files and declares each once
     * in values/aapt1_ids.xml; skipping values folders also keeps a rerun from reading the file
     * this writes.
     */
    static void declareForwardIds(Path res) throws IOException {
        TreeSet<String> ids = new TreeSet<>();
        Pattern id = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        try (var files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                if (!f.toString().endsWith(".xml") || f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = id.matcher(Files.readString(f));
                while (m.find()) ids.add(m.group(1));
            }
        }
        if (ids.isEmpty()) return;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String i : ids) sb.append("    <item type=\"id\" name=\"").append(i).append("\"/>\n");
        sb.append("</resources>\n");
        write(res, "values/aapt1_ids.xml", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * module-info.class and the jar manifest are skipped so the merged folder holds no module
     * descriptor or manifest from whichever jar came last.
     */
    static void extractJar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory() || name.endsWith("module-info.class") || name.startsWith("META-INF/MANIFEST")) continue;
            write(classes, name, zin.readAllBytes());
        }
    }

    /**
     * Every archive entry is written through here: the normalised target must stay under root, so
     * an entry such as ../x is refused, and an existing file is overwritten.
     */
    static void write(Path root, String name, byte[] data) throws IOException {
        Path out = root.resolve(name).normalize();
        if (!out.startsWith(root.normalize())) throw new IOException("zip entry escapes its folder: " + name);
        Files.createDirectories(out.getParent());
        Files.write(out, data);
    }
}
