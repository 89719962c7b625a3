package com.telvovia.stbemu.stubs.portal;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * STAND-IN, not part of the app: a small IPTV portal on this machine, for the start and the tests
 * (the real portals are servers of the user's provider). It binds 127.0.0.1 on a free port and serves
 * a folder (by default {@link #defaultFolder()}, stubs/portal-site):
 * <ul>
 * <li>a file under the folder by its path (a folder's index.html; a folder asked for without its
 * trailing '/' is redirected to it, as web servers do);</li>
 * <li>any path ending in load.php (Stalker's /stalker_portal/server/load.php, /portal.php ...): the
 * JSON file load/TYPE.ACTION.json of the folder, for ?type=TYPE&amp;action=ACTION (404 when there
 * is none);</li>
 * <li>a login and password (Stalker's do_auth) listed in load/TYPE.ACTION.accounts, one
 * "login:password" a line, are answered with load/TYPE.ACTION.ok.json, any other with
 * load/TYPE.ACTION.json;</li>
 * <li>next to any file, FILE.headers may give response headers, one "Name: value" a line
 * (Set-Cookie, Content-Type ...; "Status: 302" sets the status);</li>
 * <li>anything else: 404 with a small HTML page (so a missing .js is answered as text/html).</li>
 * </ul>
 * The profile's portal URL is pointed at {@link #getPortalUrl()} by the start or the test; the
 * requests it received are kept ({@link #getRequests()}).
 */
public final class PortalStandIn {

    /** Where the portal page is, under the folder. */
    public static final String PORTAL_PATH = "stalker_portal/c/";

    private static final Map<String, String> CONTENT_TYPES = new HashMap<>();

    static {
        CONTENT_TYPES.put("html", "text/html; charset=utf-8");
        CONTENT_TYPES.put("htm", "text/html; charset=utf-8");
        CONTENT_TYPES.put("js", "application/javascript; charset=utf-8");
        CONTENT_TYPES.put("json", "application/json; charset=utf-8");
        CONTENT_TYPES.put("css", "text/css; charset=utf-8");
        CONTENT_TYPES.put("txt", "text/plain; charset=utf-8");
        CONTENT_TYPES.put("xml", "text/xml; charset=utf-8");
        CONTENT_TYPES.put("png", "image/png");
        CONTENT_TYPES.put("jpg", "image/jpeg");
        CONTENT_TYPES.put("gif", "image/gif");
    }

    /** A request the stand-in received. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        /** Header names in lower case. */
        public final Map<String, List<String>> headers;
        public final String body;

        Request(final String method, final String path, final String query, final Map<String, List<String>> headers, final String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** The first value of the header, or null. */
        public String header(final String name) {
            final List<String> values = headers.get(name.toLowerCase(Locale.ROOT));
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    private final File folder;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private ExecutorService executor;

    public PortalStandIn(final File folder) {
        this.folder = folder;
    }

    /**
     * The site that comes with the stand-in: the system property stbemu.portal.dir, else
     * stubs/portal-site under the working folder or its parent (a module folder of the build).
     */
    public static File defaultFolder() {
        final String property = System.getProperty("stbemu.portal.dir");
        if (property != null && !property.isEmpty()) {
            return new File(property);
        }
        final File here = new File(System.getProperty("user.dir"));
        final File site = new File(here, "stubs/portal-site");
        if (!site.isDirectory() && here.getParentFile() != null
                && new File(here.getParentFile(), "stubs/portal-site").isDirectory()) {
            return new File(here.getParentFile(), "stubs/portal-site");
        }
        return site;
    }

    public synchronized PortalStandIn start() throws IOException {
        if (server != null) {
            return this;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            final Thread thread = new Thread(runnable, "portal-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The portal page's address, for the profile's portal URL. */
    public String getPortalUrl() {
        return getBaseUrl() + PORTAL_PATH;
    }

    public List<Request> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request whose path and query contain the text, or null. */
    public Request lastRequest(final String part) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).toString().contains(part)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    private void handle(final HttpExchange exchange) throws IOException {
        try {
            final String path = exchange.getRequestURI().getPath();
            final String query = exchange.getRequestURI().getRawQuery();
            final Map<String, List<String>> headers = new TreeMap<>();
            for (final Map.Entry<String, List<String>> entry : exchange.getRequestHeaders().entrySet()) {
                headers.put(entry.getKey().toLowerCase(Locale.ROOT), new ArrayList<>(entry.getValue()));
            }
            final String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            requests.add(new Request(exchange.getRequestMethod(), path, query, headers, body));

            if (path.endsWith("load.php")) {
                final Map<String, String> params = parseQuery(query);
                if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                    params.putAll(parseQuery(body));
                }
                File file = new File(folder, "load/" + params.get("type") + "." + params.get("action") + ".json");
                // A login and password listed in load/TYPE.ACTION.accounts ("login:password" lines,
                // for do_auth) get load/TYPE.ACTION.ok.json instead.
                final File accounts = new File(folder, "load/" + params.get("type") + "." + params.get("action") + ".accounts");
                if (params.containsKey("login") && accounts.isFile()
                        && Files.readAllLines(accounts.toPath(), StandardCharsets.UTF_8).contains(params.get("login") + ":" + params.get("password"))) {
                    file = new File(folder, "load/" + params.get("type") + "." + params.get("action") + ".ok.json");
                }
                if (file.isFile()) {
                    send(exchange, 200, file, "application/json; charset=utf-8");
                } else {
                    sendText(exchange, 404, "application/json; charset=utf-8",
                            "{\"js\":null,\"text\":\"no stand-in answer for type=" + params.get("type") + " action=" + params.get("action") + "\"}");
                }
                return;
            }

            final File target = new File(folder, path.replaceFirst("^/+", ""));
            if (!isInside(target)) {
                sendText(exchange, 403, "text/html; charset=utf-8", "<html><body>Forbidden</body></html>");
            } else if (target.isDirectory() && !path.endsWith("/")) {
                exchange.getResponseHeaders().add("Location", path + "/" + (query == null ? "" : "?" + query));
                sendText(exchange, 301, "text/html; charset=utf-8", "<html><body>Moved</body></html>");
            } else if (target.isDirectory() && new File(target, "index.html").isFile()) {
                send(exchange, 200, new File(target, "index.html"), null);
            } else if (target.isFile() && !target.getName().endsWith(".headers")) {
                send(exchange, 200, target, null);
            } else {
                sendText(exchange, 404, "text/html; charset=utf-8", "<html><body><h1>404 Not Found</h1>" + path + "</body></html>");
            }
        } catch (RuntimeException | IOException ex) {
            sendText(exchange, 500, "text/plain; charset=utf-8", String.valueOf(ex));
        } finally {
            exchange.close();
        }
    }

    private boolean isInside(final File file) throws IOException {
        return file.getCanonicalPath().startsWith(folder.getCanonicalPath());
    }

    /** Sends the file, with the headers of FILE.headers; the content type by the file's extension. */
    private static void send(final HttpExchange exchange, int status, final File file, String contentType) throws IOException {
        final Headers responseHeaders = exchange.getResponseHeaders();
        if (contentType == null) {
            final String name = file.getName();
            final String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            contentType = CONTENT_TYPES.getOrDefault(extension, "application/octet-stream");
        }
        final File headersFile = new File(file.getPath() + ".headers");
        if (headersFile.isFile()) {
            for (final String line : Files.readAllLines(headersFile.toPath(), StandardCharsets.UTF_8)) {
                final int colon = line.indexOf(':');
                if (colon <= 0) {
                    continue;
                }
                final String name = line.substring(0, colon).trim();
                final String value = line.substring(colon + 1).trim();
                if (name.equalsIgnoreCase("Status")) {
                    status = Integer.parseInt(value);
                } else if (name.equalsIgnoreCase("Content-Type")) {
                    contentType = value;
                } else {
                    responseHeaders.add(name, value);
                }
            }
        }
        responseHeaders.set("Content-Type", contentType);
        final byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void sendText(final HttpExchange exchange, final int status, final String contentType, final String text) throws IOException {
        final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(final InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(final String query) {
        final Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (final String pair : query.split("&")) {
            final int eq = pair.indexOf('=');
            try {
                if (eq < 0) {
                    params.put(URLDecoder.decode(pair, "UTF-8"), "");
                } else {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            } catch (java.io.UnsupportedEncodingException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return params;
    }

    /** Runs the stand-in on its own: java ... PortalStandIn [folder]; prints the portal URL. */
    public static void main(final String[] args) throws Exception {
        final PortalStandIn standIn = new PortalStandIn(args.length > 0 ? new File(args[0]) : defaultFolder()).start();
        System.out.println("Portal stand-in: " + standIn.getPortalUrl());
        Thread.currentThread().join();
    }
}
