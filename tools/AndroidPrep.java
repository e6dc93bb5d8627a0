import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Android build step for a Maven project without AGP. Run by exec-maven-plugin in generate-sources
 * as a single-file program (`java tools/AndroidPrep.java --k=v ...`). Input: the AAR files listed by
 * maven-dependency-plugin:build-classpath in target/aar-main.txt and target/aar-test.txt. It
 * <ol>
 *   <li>unpacks each AAR's classes.jar (and libs/*.jar) into target/classes, test-only AARs into
 *       target/test-classes: kotlinc, javac and surefire all have those on their class path;
 *   <li>extracts each AAR's res/, rewrites the few things Debian's aapt (Android 10) rejects, and runs
 *       aapt once over the app's res plus all library res. That yields R.java for the app package
 *       and, via --extra-packages, for every library package (library R classes are not in
 *       classes.jar), plus target/resources.ap_, the resource apk Robolectric loads;
 *   <li>warns about any symbol of a library's R.txt that the generated R lacks;
 *   <li>writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
 * </ol>
 * The app's own R is the project's R.java, so aapt's copy of it is not compiled.
 * Options: --aapt= --framework= --manifest= --res= --assets= --target= [--self=this file]
 */
public class AndroidPrep {
  static final Pattern PACKAGE = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new TreeMap<>();
    for (String a : args) opt.put(a.substring(2, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
    Path target = Paths.get(opt.get("target")).toAbsolutePath();
    Path manifest = Paths.get(opt.get("manifest")).toAbsolutePath();
    Path appRes = Paths.get(opt.get("res")).toAbsolutePath();
    Path assets = Paths.get(opt.get("assets")).toAbsolutePath();
    Path framework = Paths.get(opt.get("framework"));
    Path classes = target.resolve("classes");
    Path testClasses = target.resolve("test-classes");
    Path libRes = target.resolve("aar-res");
    Path gen = target.resolve("generated-sources/aapt");
    Path apk = target.resolve("resources.ap_");
    Path stampFile = target.resolve("android-prep.stamp");
    Path unpackedList = target.resolve("android-prep.unpacked");

    List<Path> main = aars(target.resolve("aar-main.txt"));
    List<Path> test = aars(target.resolve("aar-test.txt"));
    test.removeAll(main);
    String appPkg = manifestPackage(Files.readString(manifest), manifest);

    // Robolectric reads com/android/tools/test_config.properties from the test class path.
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, ("android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + (Files.isDirectory(assets) ? "android_merged_assets=" + assets + "\n" : "")
        + "android_custom_package=" + appPkg + "\n").replace('\\', '/'));

    String stamp = stamp(main, test, appRes, assets, opt);
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(apk)
        && Files.isDirectory(gen)) {
      System.out.println("[android-prep] up to date");
      return;
    }
    if (!Files.isRegularFile(framework))
      throw new IllegalStateException(framework + " missing: apt-get install aapt android-framework-res");

    // 1. classes (first remove what an earlier run unpacked, so that upgrades leave nothing stale)
    if (Files.exists(unpackedList))
      for (String f : Files.readAllLines(unpackedList)) Files.deleteIfExists(Paths.get(f));
    Map<Path, Path> unpacked = new LinkedHashMap<>();
    for (Path aar : main) unpackClasses(aar, classes, unpacked);
    for (Path aar : test) unpackClasses(aar, testClasses, unpacked);
    Files.write(unpackedList, unpacked.keySet().stream().map(Path::toString).collect(Collectors.toList()));
    System.out.printf("[android-prep] unpacked the classes of %d main and %d test-only AARs%n", main.size(), test.size());

    // 2. library resources
    deleteTree(libRes);
    List<Path> resDirs = new ArrayList<>();
    Set<String> packages = new LinkedHashSet<>();
    Map<String, String> rTxt = new LinkedHashMap<>(); // library package -> its R.txt
    for (Path aar : main) {
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        String pkg = manifestPackage(text(zip, "AndroidManifest.xml"), aar);
        String symbols = zip.getEntry("R.txt") == null ? "" : text(zip, "R.txt");
        if (!symbols.isBlank()) {
          packages.add(pkg);
          rTxt.merge(pkg, symbols, (x, y) -> x + "\n" + y);
        }
        Path dir = libRes.resolve(resDirs.size() + "-" + aar.getFileName().toString().replace(".aar", "")).resolve("res");
        boolean any = false;
        for (ZipEntry e : Collections.list(zip.entries())) {
          if (e.isDirectory() || !e.getName().startsWith("res/")) continue;
          byte[] data = zip.getInputStream(e).readAllBytes();
          if (e.getName().endsWith(".xml"))
            data = forAapt(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
          Path out = dir.resolve(e.getName().substring("res/".length()));
          Files.createDirectories(out.getParent());
          Files.write(out, data);
          any = true;
        }
        if (any) resDirs.add(dir);
      }
    }

    // 3. aapt: app res first (it wins), then the libraries' as overlays
    deleteTree(gen);
    Files.createDirectories(gen);
    List<String> cmd = new ArrayList<>(List.of(opt.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework.toString(), "-J", gen.toString(), "-F", apk.toString(),
        "--output-text-symbols", libRes.toString()));
    if (Files.isDirectory(appRes)) Collections.addAll(cmd, "-S", appRes.toString());
    for (Path d : resDirs) Collections.addAll(cmd, "-S", d.toString());
    if (Files.isDirectory(assets)) Collections.addAll(cmd, "-A", assets.toString());
    packages.remove(appPkg);
    if (!packages.isEmpty()) Collections.addAll(cmd, "--extra-packages", String.join(":", packages));
    Files.writeString(target.resolve("aapt-command.txt"), String.join("\n", cmd) + "\n");
    Process p;
    try {
      p = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run " + cmd.get(0) + ": apt-get install aapt android-framework-res", e);
    }
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed; its command is in " + target.resolve("aapt-command.txt"));
    Files.deleteIfExists(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"));
    System.out.printf("[android-prep] aapt: app res + %d library res dirs -> R for %s and %d library packages, %s%n",
        resDirs.size(), appPkg, packages.size(), target.relativize(apk));

    // 4. every symbol a library's code may ask its R for should be in the generated R
    Set<String> have = symbols(Files.readString(libRes.resolve("R.txt")));
    Map<String, List<String>> missing = new TreeMap<>();
    rTxt.forEach((pkg, txt) -> symbols(txt).stream().filter(s -> !have.contains(s))
        .forEach(s -> missing.computeIfAbsent(pkg, k -> new ArrayList<>()).add(s)));
    missing.forEach((k, v) -> System.out.println("[android-prep] note: " + k + ".R lacks " + v));

    Files.writeString(stampFile, stamp);
  }

  /** Debian's aapt is aapt1 from Android 10, linking against framework-res of API 29. */
  static String forAapt(String xml) {
    // aapt2-only shorthand <id name="x"/> (activity, core-viewtree, lifecycle, savedstate)
    xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    // android:lStar is API 31 (androidx.core's ColorStateListItem styleable)
    xml = xml.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
    xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
    return xml;
  }

  static void unpackClasses(Path aar, Path dest, Map<Path, Path> unpacked) throws IOException {
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String n = e.getName();
        if (!n.equals("classes.jar") && !(n.startsWith("libs/") && n.endsWith(".jar"))) continue;
        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
          for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
            String cn = c.getName();
            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path out = dest.resolve(cn);
            Path before = unpacked.put(out, aar);
            if (before != null && !before.equals(aar))
              System.out.println("[android-prep] WARNING " + cn + " is in " + before.getFileName() + " and " + aar.getFileName());
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  static Set<String> symbols(String rTxt) { // "int color name 0x7f..." -> "color/name"
    Set<String> out = new LinkedHashSet<>();
    for (String line : rTxt.split("\n")) {
      String[] f = line.trim().split("\\s+");
      if (f.length >= 3) out.add(f[1] + "/" + f[2]);
    }
    return out;
  }

  static String text(ZipFile zip, String entry) throws IOException {
    ZipEntry e = zip.getEntry(entry);
    if (e == null) throw new IllegalStateException("no " + entry + " in " + zip.getName());
    return new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
  }

  static String manifestPackage(String xml, Path from) {
    Matcher m = PACKAGE.matcher(xml);
    if (!m.find()) throw new IllegalStateException("no package= in the manifest of " + from);
    return m.group(1);
  }

  /** The AAR files listed (File.pathSeparator-separated) by dependency:build-classpath. */
  static List<Path> aars(Path listFile) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.exists(listFile)) return out;
    for (String f : Files.readString(listFile).trim().split(Pattern.quote(File.pathSeparator)))
      if (f.endsWith(".aar")) out.add(Paths.get(f));
    return out;
  }

  static String stamp(List<Path> main, List<Path> test, Path res, Path assets, Map<String, String> opt) throws IOException {
    StringBuilder sb = new StringBuilder(opt.toString()).append('\n');
    List<Path> files = new ArrayList<>(main);
    files.addAll(test);
    for (String v : opt.values()) if (Files.isRegularFile(Paths.get(v))) files.add(Paths.get(v));
    for (Path dir : List.of(res, assets))
      if (Files.isDirectory(dir)) try (Stream<Path> s = Files.walk(dir)) { s.forEach(files::add); }
    for (Path f : files) sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f)).append('\n');
    return sb.toString();
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
