/*
 * Stand-in for the app's server, which is not available: a small working replacement on the JDK's
 * com.sun.net.httpserver, keeping all data in memory. This file is the HTTP side (start/stop,
 * form and multipart parsing, the JSON envelope, uploaded files served back by GET); Backend.java
 * holds the data and the logic of every call, and OldBackend.java those of the other version's
 * EasyHttp calls at app/<name>.
 *
 * Start: java -cp <classes>:<gson.jar> server.BackendServer [port]   (default 8089)
 * In a test: BackendServer.start(8089) ... stop(); starting a port that already runs in this JVM
 * hands back the running server.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    public static final int DEFAULT_PORT = 8089;
    private static final int MAX_BODY = 32 * 1024 * 1024;
    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final int port;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend = new Backend();
    private final OldBackend old = new OldBackend(backend);

    private BackendServer(int port) throws IOException {
        this.port = port;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in-" + port);
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/api/", this::api);
        http.createContext("/files/", this::file);
        http.createContext("/app/", old::serve);
        http.createContext("/", ex -> send(ex, 404, "application/json;charset=utf-8",
                json(Backend.fail(404, "no such path: " + ex.getRequestURI().getPath()))));
        http.start();
    }

    /** Starts the server on 127.0.0.1:port, or returns the one already running there. */
    public static synchronized BackendServer start(int port) throws IOException {
        BackendServer running = RUNNING.get(port);
        if (running == null) {
            running = new BackendServer(port);
            RUNNING.put(port, running);
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    public synchronized void stop() {
        synchronized (BackendServer.class) {
            if (RUNNING.get(port) == this) RUNNING.remove(port);
        }
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return port;
    }

    /** Base URL the app's base_url setting must hold for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Forgets every account, post, order and file and seeds the fixed data again. */
    public void reset() {
        backend.reset();
        old.reset();
    }

    // ------------------------------------------------------------------ HTTP

    private void api(HttpExchange ex) throws IOException {
        Object reply;
        int status = 200;
        try {
            String method = ex.getRequestURI().getPath().substring("/api/".length());
            Req req = Req.read(ex);
            reply = backend.call(method, req);
            if (reply == null) {
                status = 404;
                reply = Backend.fail(404, "no such method: " + method);
            }
        } catch (Backend.ApiError e) {
            reply = Backend.fail(e.code, e.getMessage());
        } catch (RuntimeException e) {
            reply = Backend.fail(500, "服务器错误：" + e);
        }
        send(ex, status, "application/json;charset=utf-8", json(reply));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        Backend.StoredFile f = backend.file(name);
        if (f == null || !("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod()))) {
            send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, f.contentType(), "HEAD".equals(ex.getRequestMethod()) ? null : f.bytes());
        }
    }

    private static byte[] json(Object reply) {
        return GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }

    // ------------------------------------------------------------------ requests

    /** An upload part. */
    record Upload(String fileName, String contentType, byte[] bytes) {
    }

    /** The fields of one request (query string, form or multipart text parts) and its files. */
    static final class Req {
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, List<Upload>> files = new LinkedHashMap<>();
        /** "http://host:port/" as the client addressed this server. */
        final String base;

        Req(String base) {
            this.base = base;
        }

        static Req read(HttpExchange ex) throws IOException {
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isEmpty()) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            Req req = new Req("http://" + host + "/");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) req.parseForm(query);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                req.parseMultipart(body, boundary(type));
            } else if (body.length > 0) {
                req.parseForm(new String(body, StandardCharsets.UTF_8));
            }
            return req;
        }

        /** The trimmed field, or "" when it was not sent. */
        String str(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return fields.containsKey(key);
        }

        /** The field, which must be present and not blank. */
        String need(String key) {
            String v = str(key);
            if (v.isEmpty()) throw new Backend.ApiError(500, "缺少参数 " + key);
            return v;
        }

        int num(String key, int def) {
            String v = str(key);
            if (v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Backend.ApiError(500, "参数 " + key + " 不是数字");
            }
        }

        Upload file(String key) {
            List<Upload> list = files.get(key);
            return list == null || list.isEmpty() ? null : list.get(0);
        }

        private void parseForm(String text) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static String boundary(String contentType) {
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.startsWith("boundary=")) {
                    String b = p.substring("boundary=".length());
                    return b.startsWith("\"") && b.endsWith("\"") ? b.substring(1, b.length() - 1) : b;
                }
            }
            throw new Backend.ApiError(500, "multipart body without boundary");
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int end = next - 2; // CRLF before the next delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > end) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
                String name = null, fileName = null, partType = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        name = param(line, "name");
                        fileName = param(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        partType = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                if (name != null) {
                    if (fileName != null) {
                        files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Upload(fileName, partType, content));
                    } else {
                        fields.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String param(String header, String key) {
            for (String p : header.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) {
                    String v = p.substring(key.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                if (out.size() > MAX_BODY) throw new Backend.ApiError(500, "请求体过大");
            }
            return out.toByteArray();
        }
    }
}
