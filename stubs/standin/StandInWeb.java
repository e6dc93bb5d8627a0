/*
 * STAND-IN, not part of the app: the web that the scanner and the win check read (the creators'
 * .club giveaway sites, community.skin.club, t.me, YouTube, the search engines, steamcommunity.com
 * and the social sites), which this machine lacks. One HTTPS server on 127.0.0.1:443 serves the
 * pages of the data files given at start, keyed by host, path and query, and answers 404 for any
 * other page; it holds no page of its own.
 *
 * Data file (or a folder of them): each page starts with a line "=== <url> [status ...]" and its
 * body is every line up to the next such line. The listed statuses are answered one per request
 * before the page itself (200), so "=== <url> 429" answers 429 once; a status written "503+" is
 * answered to every request from then on. Lines before the first page are ignored.
 *
 * The app's JVM reaches it with -Djdk.net.hosts.file=<dir>/hosts (each host below and in the data,
 * to 127.0.0.1) and trusts it with -Djavax.net.ssl.trustStore=<dir>/web.p12
 * -Djavax.net.ssl.trustStorePassword=standin. "prepare <dir>" writes both files (keytool makes the
 * key once, for the hosts below and *.club); the build runs it before the tests.
 * Start: java stubs/standin/StandInWeb.java <dir> <data file or folder>...
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInWeb implements AutoCloseable {
    public static final String PASSWORD = "standin";

    /** The hosts the scanner reads: its fixed sources and the creators' built-in sites. */
    static final List<String> HOSTS = List.of(
            "community.skin.club", "t.me", "www.youtube.com", "youtube.com", "youtu.be", "html.duckduckgo.com",
            "www.bing.com", "steamcommunity.com", "x.com", "twitter.com", "discord.gg", "discord.com",
            "instagram.com", "tiktok.com", "twitch.tv", "kick.com", "facebook.com", "threads.net", "localhost",
            "peereira.club", "neok.club", "lekoen.club", "lukinhas.club", "garmour.club", "pinkdrive.club",
            "brunocs2.club", "thetaco.club", "paulinho.club", "vitokng.club", "imorr.club", "skinwin.club",
            "maherco.club", "elfanta.club", "anomaly.club", "blarg.club", "bomman.club", "bystaxx.club",
            "devnguyen.club", "drewcs2.club", "drewunboxing.club", "eryctriceps.club", "haix.club",
            "jonsandman.club", "mcnasty.club", "mrtweeday.club", "nadeking.club", "rickyworld.club",
            "swagger.club", "tarifa.club", "thesparkles.club", "tuitenbo.club", "viruzz.club", "theash.club",
            "thedooo.club", "tooyumi.club", "yinger.club", "thedona.club", "wafflecs.club", "thepython.club",
            "joispoi.club", "joaco.club", "inotorious.club", "karrigan.club", "theasylum.club", "thewindoh.club");

    private static final class Page {
        final String[] statuses;
        final byte[] body;
        int served;

        Page(String[] statuses, String body) {
            this.statuses = statuses;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }
    }

    private final Map<String, Page> pages = new HashMap<>();
    private final HttpsServer server;
    private final ExecutorService threads = Executors.newFixedThreadPool(16);

    /** Serves the pages of the given data files or folders on 127.0.0.1:port with dir's key. */
    public StandInWeb(Path dir, int port, Path... data) throws Exception {
        for (Path path : data) {
            List<Path> files;
            try (Stream<Path> list = Files.isDirectory(path) ? Files.list(path) : Stream.of(path)) {
                files = list.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
            }
            for (Path file : files) load(Files.readString(file));
        }
        TreeSet<String> hosts = new TreeSet<>(HOSTS);
        for (String key : pages.keySet()) hosts.add(key.substring(0, key.indexOf('/')));
        prepare(dir, hosts);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(dir.resolve("web.p12").toFile())) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 256);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(threads);
        server.createContext("/", this::answer);
        server.start();
    }

    private void load(String text) {
        String key = null;
        String[] statuses = null;
        StringBuilder body = new StringBuilder();
        for (String line : (text + "\n=== ").split("\r?\n")) {
            if (!line.startsWith("=== ")) {
                if (key != null) body.append(body.length() > 0 ? "\n" : "").append(line);
                continue;
            }
            if (key != null) pages.put(key, new Page(statuses, body.toString()));
            String[] words = line.substring(4).trim().split("\\s+");
            if (words[0].isEmpty()) break;
            URI uri = URI.create(words[0]);
            key = key(uri.getHost(), uri.getRawPath(), uri.getRawQuery());
            statuses = List.of(words).subList(1, words.length).toArray(new String[0]);
            body.setLength(0);
        }
    }

    private static String key(String host, String path, String query) {
        String bare = String.valueOf(host).toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
        return bare + (path == null || path.isEmpty() ? "/" : path) + (query == null ? "" : "?" + query);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Page page = pages.get(key(exchange.getRequestHeaders().getFirst("Host"), uri.getRawPath(), uri.getRawQuery()));
        int status = page == null ? 404 : 200;
        if (page != null) {
            synchronized (page) {
                if (page.served < page.statuses.length) {
                    String next = page.statuses[page.served];
                    if (!next.endsWith("+")) page.served++;
                    status = Integer.parseInt(next.replace("+", ""));
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        if (status != 200) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(200, page.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page.body);
            }
        }
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
        threads.shutdownNow();
    }

    /**
     * Writes dir/hosts (the given hosts to 127.0.0.1) and, when missing, makes dir/web.p12 (a key and
     * certificate for HOSTS and *.club) with the JDK's keytool.
     */
    public static void prepare(Path dir, Iterable<String> hosts) throws Exception {
        Files.createDirectories(dir);
        StringBuilder lines = new StringBuilder();
        for (String host : hosts) lines.append("127.0.0.1 ").append(host).append('\n');
        Files.writeString(dir.resolve("hosts"), lines);
        Path store = dir.resolve("web.p12");
        if (Files.exists(store)) return;
        List<String> names = new ArrayList<>();
        names.add("dns:*.club");
        for (String host : HOSTS) names.add("dns:" + host);
        Process keytool = new ProcessBuilder(
                Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-keystore", store.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD,
                "-alias", "web", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=standin",
                "-ext", "SAN=" + String.join(",", names)).inheritIO().start();
        if (keytool.waitFor() != 0) throw new IOException("keytool failed");
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("prepare")) {
            prepare(Path.of(args[1]), new TreeSet<>(HOSTS));
            return;
        }
        if (args.length < 2) {
            System.err.println("usage: StandInWeb <dir> <data file or folder>... | prepare <dir>");
            System.exit(2);
        }
        Path[] data = Stream.of(args).skip(1).map(Path::of).toArray(Path[]::new);
        new StandInWeb(Path.of(args[0]), 443, data);
        System.out.println("Stand-in web on https://127.0.0.1:443 (hosts file and trust store in " + args[0] + ")");
    }
}
