// Stand-in for the outside services the app calls, which can't be had here: Qiniu's cloud
// form-upload service (a multipart POST of token, key and file, stored under storeDir/<key>), the
// speed test's download host (a GET answers with the file stored under that path in storeDir) and
// the public-IP lookup (GET /cityjson answers with the caller's own address).
package com.qiniu.android.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UploadServer {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    private final HttpServer server;

    private UploadServer(HttpServer server) {
        this.server = server;
    }

    /** Listens on 127.0.0.1:{@code port} (0 picks a free port). */
    public static UploadServer start(int port, File storeDir) throws IOException {
        Path root = storeDir.toPath();
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", exchange -> {
            try {
                if (!"GET".equals(exchange.getRequestMethod())) {
                    upload(exchange, root);
                } else if ("/cityjson".equals(exchange.getRequestURI().getPath())) {
                    String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
                    String json = "var returnCitySN = {\"cip\": \"" + ip + "\"};";
                    answer(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
                } else {
                    download(exchange, root.resolve(exchange.getRequestURI().getPath().substring(1)));
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return new UploadServer(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void download(HttpExchange exchange, Path file) throws IOException {
        if (Files.isRegularFile(file)) {
            answer(exchange, 200, Files.readAllBytes(file));
        } else {
            answer(exchange, 404, error("no such file"));
        }
    }

    private static void upload(HttpExchange exchange, Path root) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(type == null ? "" : type);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Map<String, byte[]> parts = boundary.find() ? parse(body, boundary.group(1)) : null;
        // The token is only checked for presence, unlike Qiniu's service, which rejects an upload
        // token whose signature does not verify.
        if (parts == null || !parts.containsKey("token") || !parts.containsKey("key")
                || !parts.containsKey("file")) {
            answer(exchange, 400, error("multipart token, key and file expected"));
            return;
        }
        String key = new String(parts.get("key"), StandardCharsets.UTF_8);
        Path target = root.resolve(key);
        Files.createDirectories(target.getParent());
        Files.write(target, parts.get("file"));
        // The answer holds only the key, while Qiniu's default return body also carries the stored
        // file's hash.
        answer(exchange, 200, ("{\"key\":\"" + key + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    /** Maps each part's field name to its bytes; null when the body does not parse. */
    private static Map<String, byte[]> parse(byte[] body, String boundary) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        Map<String, byte[]> parts = new HashMap<>();
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 2 > data.length) return null;
            if (data[start] == '-' && data[start + 1] == '-') return parts;
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headersEnd < 0 ? -1 : indexOf(data, delimiter, headersEnd + 4);
            if (next < 0) return null;
            String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(data, headersEnd + 4, next));
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] error(String message) {
        return ("{\"error\":\"" + message + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
