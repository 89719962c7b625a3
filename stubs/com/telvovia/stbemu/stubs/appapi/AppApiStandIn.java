package com.telvovia.stbemu.stubs.appapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * STAND-IN, not part of the app: the app's own API (the placeholder base URL of
 * injection.NetworkModule) on this machine, for the start and the tests. It binds 127.0.0.1 on a
 * free port and answers from the data files of a folder (by default {@link #defaultFolder()},
 * stubs/app-api):
 * <ul>
 * <li>GET /api/v1/providers/list: providers.list.json;</li>
 * <li>GET /api/v1/updates/check, get-news, get-update-url: updates.check.json,
 * updates.get-news.json, updates.get-update-url.json, where {BASE_URL} becomes the stand-in's
 * address and {HASH} the asked hash;</li>
 * <li>GET /files/NAME: the file files/NAME (the update packages the update URL names);</li>
 * <li>anything else: 404 with a small JSON body.</li>
 * </ul>
 * The start or the test points NetworkModule.apiBaseUrl (or the system property
 * stbemu.app_api.url) at {@link #start(File)}'s answer; the requests it received are kept.
 */
public final class AppApiStandIn {

    private static AppApiStandIn running;

    private final File folder;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private ExecutorService executor;

    public AppApiStandIn(final File folder) {
        this.folder = folder;
    }

    /**
     * Starts a stand-in on the folder (once; a second call gives the running one's address if it
     * serves the same folder) and gives its base URL, http://127.0.0.1:PORT/.
     */
    public static synchronized String start(final File folder) throws IOException {
        if (running != null && !running.folder.equals(folder)) {
            running.stop();
            running = null;
        }
        if (running == null) {
            running = new AppApiStandIn(folder).open();
        }
        return running.getBaseUrl();
    }

    /** The stand-in {@link #start(File)} started, or null. */
    public static synchronized AppApiStandIn get() {
        return running;
    }

    /**
     * The data that come with the stand-in: the system property stbemu.app_api.dir, else
     * stubs/app-api under the working folder or its parent (a module folder of the build).
     */
    public static File defaultFolder() {
        final String property = System.getProperty("stbemu.app_api.dir");
        if (property != null && !property.isEmpty()) {
            return new File(property);
        }
        final File here = new File(System.getProperty("user.dir"));
        final File data = new File(here, "stubs/app-api");
        if (!data.isDirectory() && here.getParentFile() != null
                && new File(here.getParentFile(), "stubs/app-api").isDirectory()) {
            return new File(here.getParentFile(), "stubs/app-api");
        }
        return data;
    }

    public synchronized AppApiStandIn open() throws IOException {
        if (server != null) {
            return this;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            final Thread thread = new Thread(runnable, "app-api-stand-in");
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

    /** http://127.0.0.1:PORT/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The requests received, as "GET /path?query". */
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public File getFolder() {
        return folder;
    }

    private void handle(final HttpExchange exchange) throws IOException {
        try {
            final String path = exchange.getRequestURI().getPath();
            final String query = exchange.getRequestURI().getRawQuery();
            requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
            final Map<String, String> params = parseQuery(query);

            if (path.startsWith("/files/")) {
                final File file = new File(new File(folder, "files"), path.substring("/files/".length()));
                if (file.isFile() && file.getParentFile().equals(new File(folder, "files"))) {
                    send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(file.toPath()));
                } else {
                    sendJson(exchange, 404, "{\"result\":{},\"text\":\"no such file\"}");
                }
                return;
            }
            final String name;
            switch (path.replaceAll("/+$", "")) {
                case "/api/v1/providers/list":
                    name = "providers.list.json";
                    break;
                case "/api/v1/updates/check":
                    name = "updates.check.json";
                    break;
                case "/api/v1/updates/get-news":
                    name = "updates.get-news.json";
                    break;
                case "/api/v1/updates/get-update-url":
                    name = "updates.get-update-url.json";
                    break;
                default:
                    name = null;
                    break;
            }
            final File file = name == null ? null : new File(folder, name);
            if (file == null || !file.isFile()) {
                sendJson(exchange, 404, "{\"result\":{},\"text\":\"no stand-in answer for " + path + "\"}");
                return;
            }
            final String hash = params.containsKey("hash") ? params.get("hash") : "";
            final String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("{BASE_URL}", getBaseUrl())
                    .replace("{HASH}", hash.replaceAll("[^A-Za-z0-9]", ""));
            sendJson(exchange, 200, body);
        } catch (RuntimeException | IOException ex) {
            sendJson(exchange, 500, "{\"result\":{},\"text\":\"" + ex.getClass().getSimpleName() + "\"}");
        } finally {
            exchange.close();
        }
    }

    private static void sendJson(final HttpExchange exchange, final int status, final String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(final HttpExchange exchange, final int status, final String contentType, final byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Map<String, String> parseQuery(final String query) {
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
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            } catch (java.io.UnsupportedEncodingException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return params;
    }

    /** Runs the stand-in on its own: java ... AppApiStandIn [folder]; prints its base URL. */
    public static void main(final String[] args) throws Exception {
        System.out.println("App API stand-in: "
                + start(args.length > 0 ? new File(args[0]) : defaultFolder()));
        Thread.currentThread().join();
    }
}
