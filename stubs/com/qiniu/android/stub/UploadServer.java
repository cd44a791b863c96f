// Stand-in for Qiniu's cloud form-upload service, which can't be had here: takes the multipart
// POST that UploadManager sends (token, key, file) and stores the file under storeDir/<key>.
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
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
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
        Path root = storeDir.toPath().toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, root);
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

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dir = new File(args.length > 1 ? args[1] : "uploads");
        UploadServer server = start(port, dir);
        System.out.println("Upload server on http://127.0.0.1:" + server.port() + ", storing in "
                + dir.getAbsolutePath());
    }

    private static void handle(HttpExchange exchange, Path root) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(type == null ? "" : type);
        if (!"POST".equals(exchange.getRequestMethod()) || type == null
                || !type.startsWith("multipart/form-data") || !boundary.find()) {
            answer(exchange, 400, error("multipart/form-data POST expected"));
            return;
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Map<String, byte[]> parts = parse(body, boundary.group(1));
        if (parts == null) {
            answer(exchange, 400, error("malformed multipart body"));
            return;
        }
        String token = text(parts.get("token"));
        if (token == null || token.isEmpty()) {
            answer(exchange, 401, error("token not specified"));
            return;
        }
        byte[] file = parts.get("file");
        if (file == null) {
            answer(exchange, 400, error("file not specified"));
            return;
        }
        String hash = sha1(file);
        String key = parts.containsKey("key") ? text(parts.get("key")) : hash;
        Path target = root.resolve(key).normalize();
        if (key.isEmpty() || !target.startsWith(root) || target.equals(root)) {
            answer(exchange, 400, error("invalid key"));
            return;
        }
        Files.createDirectories(target.getParent());
        Files.write(target, file);
        answer(exchange, 200, "{\"key\":" + quote(key) + ",\"hash\":\"" + hash + "\",\"size\":"
                + file.length + "}");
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

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static String sha1(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String error(String message) {
        return "{\"error\":" + quote(message) + "}";
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
