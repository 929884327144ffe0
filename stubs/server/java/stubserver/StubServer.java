// Plain stand-in for the app's real server (the real one runs charging cabinets and can't be had): HTTP plumbing, uploads, downloads, start/stop/main.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Listens on 127.0.0.1 and answers, besides the API paths of {@link Routes}:
 * <ul>
 * <li>POST /upload — the multipart form that UploadUtil sends to GET_BUCKET_INFO's host; the "file"
 * part is kept in memory under the form's "key";</li>
 * <li>GET (or POST) /KEY — a stored object (uploads, seeded shop photos, clerk avatars);</li>
 * <li>GET (or POST) /download/apk/NAME — a small generated APK file, with Content-Length;</li>
 * <li>GET /privacy_agree/ — a short privacy-terms page;</li>
 * <li>GET /shopClerk/band?shopId=ID&amp;nickName=NAME — the address in the shop's 添加员工 QR code, opened by
 * the clerk's phone (another program): binds a new clerk of that name to the shop.</li>
 * </ul>
 * Every request is logged on stdout, and so are the verification codes it "sends".
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final String baseUrl;
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final Routes routes;
    private byte[] apk;

    private StubServer(int port, JsonObject data) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        routes = new Routes(data, baseUrl, this);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the starting data read from dataFile. */
    public static StubServer start(int port, Path dataFile) throws IOException {
        JsonObject data;
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        StubServer s = new StubServer(port, data);
        s.http.start();
        return s;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT"; the app is pointed at it with -Drongdu.host=getBaseUrl(). */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** The live in-memory data (as read from data.json, plus what the app posted); e.g. appUpdate.updateType. */
    public JsonObject data() {
        return routes.data;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Args: [port (default 8090)] [data file (default stubs/server/data.json)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        StubServer s = start(port, file);
        System.out.println("stub server at " + s.getBaseUrl() + " (data " + file.toAbsolutePath() + ")");
        System.out.println("point the app at it with -Drongdu.host=" + s.getBaseUrl());
    }

    static void log(String line) {
        System.out.println("[stub] " + line);
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = readAll(ex.getRequestBody());
            if (routes.has(path)) {
                String token = token(ex.getRequestHeaders().getFirst("user-header"));
                JsonObject body = parseBody(in);
                JsonObject reply = routes.call(path, body, token);
                log(ex.getRequestMethod() + " " + path + " " + body + " -> " + reply.get("retcode").getAsString()
                        + ("0".equals(reply.get("retcode").getAsString()) ? "" : " " + reply.get("msg").getAsString()));
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/upload")) {
                upload(ex, in);
            } else if (path.startsWith("/download/apk/")) {
                log(ex.getRequestMethod() + " " + path + " (apk)");
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else if (path.equals("/shopClerk/band")) {
                Map<String, String> query = new LinkedHashMap<>();
                String raw = ex.getRequestURI().getRawQuery();
                for (String pair : raw == null ? new String[0] : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
                JsonObject reply = routes.bandClerk(query.getOrDefault("shopId", ""), query.getOrDefault("nickName", ""));
                boolean bound = "0".equals(reply.get("retcode").getAsString());
                String msg = bound ? "绑定成功" : reply.get("msg").getAsString();
                log(ex.getRequestMethod() + " " + path + " " + query + " -> " + msg);
                send(ex, bound ? 200 : 400, "text/html;charset=utf-8",
                        ("<html><head><meta charset=\"utf-8\"></head><body><h3>" + msg + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/privacy_agree")) {
                String html = "<html><head><meta charset=\"utf-8\"><title>用户隐私协议</title></head><body>"
                        + "<h3>用户隐私协议</h3><p>本应用仅为提供充电设备管理服务收集必要的账号、设备与订单信息，"
                        + "不会向第三方出售您的个人信息。</p></body></html>";
                send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] obj = object(path.substring(1));
                log(ex.getRequestMethod() + " " + path + (obj == null ? " -> 404" : " (object)"));
                if (obj == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String token(String header) {
        if (header == null || header.isEmpty()) return "";
        try {
            JsonElement t = JsonParser.parseString(header).getAsJsonObject().get("token");
            return t == null || t.isJsonNull() ? "" : t.getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static JsonObject parseBody(byte[] in) {
        String s = new String(in, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ------------------------------------------------------------------ objects (uploads, images, QR, APK)

    synchronized void putObject(String key, byte[] bytes) {
        objects.put(key, bytes);
    }

    synchronized byte[] object(String key) {
        return objects.get(key);
    }

    /** Multipart form: text fields (key, policy, ...) and one file part; kept under "key". */
    private void upload(HttpExchange ex, byte[] in) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) {
            send(ex, 400, "text/plain", "multipart/form-data expected".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        Map<String, String> fields = new LinkedHashMap<>();
        byte[] file = null;
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(in, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 <= in.length && in[start] == '-' && in[start + 1] == '-') break;
            int next = indexOf(in, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(in, start, headEnd - start, StandardCharsets.UTF_8);
            int contentEnd = next - 2; // the CRLF before the next boundary
            byte[] content = java.util.Arrays.copyOfRange(in, headEnd + 4, Math.max(headEnd + 4, contentEnd));
            String name = attr(head, "name");
            if (head.contains("filename=")) {
                file = content;
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        // Only "key" and the file part are used. The policy and any other form fields are
        // collected but never checked, so any form with a file part is stored. A storage bucket's
        // POST-upload endpoint verifies the signed policy before it accepts a file.
        String key = fields.getOrDefault("key", "");
        if (key.isEmpty()) key = "image_android_upload/image_android_upload/" + System.currentTimeMillis() + ".jpg";
        if (file == null) {
            send(ex, 400, "text/plain", "no file part".getBytes(StandardCharsets.UTF_8));
            return;
        }
        putObject(key, file);
        log("POST /upload stored " + key + " (" + file.length + " bytes)");
        JsonObject reply = new JsonObject();
        reply.addProperty("retcode", "0");
        reply.addProperty("msg", "");
        reply.addProperty("key", key);
        reply.addProperty("url", baseUrl + "/" + key);
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static String attr(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) i = head.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 3;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** A QR code of text as PNG bytes (zxing core; drawn with java.awt). */
    static byte[] qrPng(String text, int size) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String qrBase64(String text) {
        return Base64.getEncoder().encodeToString(qrPng(text, 300));
    }

    /** A small zip file (about 64 KB, so a download shows progress) standing in for the update APK. */
    private synchronized byte[] apk() throws IOException {
        // The archive holds only a plain-text manifest and filler bytes, with no compiled code and
        // no signature, so it downloads like an update APK but Android's package installer would
        // refuse to install it. It is built once and cached, and the fixed Random seed makes every
        // download the same bytes.
        if (apk == null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write("<manifest package=\"com.torrirel.rongdu\"/>".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("assets/filler.bin"));
                byte[] filler = new byte[64 * 1024];
                new Random(1).nextBytes(filler);
                zip.write(filler);
                zip.closeEntry();
            }
            apk = bytes.toByteArray();
        }
        return apk;
    }
}
