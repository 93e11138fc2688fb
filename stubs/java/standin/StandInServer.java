// The project's stand-in server (standin) for the hosts the code names; JDK only, not from any registry.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

/**
 * One HTTP server on the loopback address and a free port that answers every host the code names
 * (requests reach it through {@link StandIn}). Answers are computed from the request:
 * <ul>
 * <li>{@code .../oauth/2.0/token?client_id=&client_secret=}: a new access_token (or error_description);</li>
 * <li>{@code .../image-classify/v1/animal|plant|car}, {@code .../ocr/v1/bankcard|idcard|business_license},
 * {@code .../image-classify/v1/body_seg} (query access_token, form image or url),
 * {@code .../server_api?token=&cuid=} (audio body, Content-Type audio/x;rate=n): results derived from the
 * image (size and mean colour) or audio, or error_code/error_msg (err_no/err_msg) for an unknown token
 * or a missing or unreadable input;</li>
 * <li>any path with query {@code Action} (face effects, signed with an issued key): {@code code} 10000 and
 * the image sent, as {@code data.image} or {@code data.binary_data_base64}; else an HTTP error with
 * {@code code}/{@code message};</li>
 * <li>{@code .../keyManage/getKeyInfoByType} (JSON keyType): {@code code} 0 and a new api_key/api_secret;</li>
 * <li>Juhe paths: {@code error_code} 0 and the parameters sent as result, in a list for the list endpoints
 * (10001 without key);</li>
 * <li>{@code .../getTagResourceList/<hashId>?page=&pageSize=}: that page (1-based) of the hash id's items in
 * stubs/standin/tag_resources.json, or {@code code} 1 for an unknown hash id;</li>
 * <li>{@code /img/<name>.png}: a solid-colour PNG (colour from the name; 240x240 for names starting with
 * icon, else 240x360).</li>
 * </ul>
 * Tests can count the requests ({@link #requests}), read one ({@link #lastRequest}) and make the next
 * matching request fail ({@link #failNext}).
 */
public final class StandInServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern JUHE = Pattern.compile(
            "/(sxpd|xzpd|birthEight|toutiao|ip|simpleWeather|dream|constellation|fapigw?|laohuangli|joke|mobile|charconvert)/.*");
    private static final List<String> REQUESTS = new CopyOnWriteArrayList<>();
    private static final Map<String, Deque<String[]>> FAILURES = new ConcurrentHashMap<>();
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    private static final Set<String> KEYS = ConcurrentHashMap.newKeySet();
    private static final AtomicInteger SERIAL = new AtomicInteger();
    private static String url;
    private static Map<String, List<String>> tags;

    private StandInServer() {
    }

    /** Starts the server once per JVM, sets the system property standin.url to it and returns that. */
    public static synchronized String start() {
        if (url == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", StandInServer::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "standin");
                    t.setDaemon(true);
                    return t;
                }));
                // the dispatcher thread takes the daemon flag of the thread that starts it
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                InetAddress a = server.getAddress().getAddress();
                String host = a instanceof Inet6Address ? "[" + a.getHostAddress() + "]" : a.getHostAddress();
                url = "http://" + host + ":" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("standin.url", url);
        return url;
    }

    /** How many requests so far had a first line ("METHOD /path?query") containing part. */
    public static int requests(String part) {
        return (int) REQUESTS.stream().filter(r -> r.substring(0, r.indexOf('\n')).contains(part)).count();
    }

    /** The last such request as "METHOD /path?query\nContent-Type: t\n\nbody", or null. */
    public static String lastRequest(String part) {
        String last = null;
        for (String r : REQUESTS) {
            if (r.substring(0, r.indexOf('\n')).contains(part)) {
                last = r;
            }
        }
        return last;
    }

    /** The next request whose first line contains part gets this status and JSON instead. */
    public static void failNext(String part, int status, String json) {
        FAILURES.computeIfAbsent(part, k -> new ArrayDeque<>()).add(new String[]{String.valueOf(status), json});
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            String line = ex.getRequestMethod() + " " + path + (query == null ? "" : "?" + query);
            REQUESTS.add(line + "\nContent-Type: " + type + "\n\n" + new String(body, StandardCharsets.UTF_8));
            Map<String, String> p = params(query);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params(new String(body, StandardCharsets.UTF_8)).forEach(p::putIfAbsent);
            }
            Object[] answer = null;
            for (Map.Entry<String, Deque<String[]>> f : FAILURES.entrySet()) {
                String[] fail = line.contains(f.getKey()) ? f.getValue().poll() : null;
                if (fail != null) {
                    answer = new Object[]{Integer.parseInt(fail[0]), "application/json", fail[1]};
                    break;
                }
            }
            if (answer == null) {
                answer = route(ex, path, p, type, body);
            }
            byte[] out = answer[2] instanceof byte[] ? (byte[]) answer[2] : ((String) answer[2]).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", (String) answer[1]);
            ex.sendResponseHeaders((Integer) answer[0], out.length);
            ex.getResponseBody().write(out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static Object[] route(HttpExchange ex, String path, Map<String, String> p, String type, byte[] body) throws IOException {
        Matcher m;
        if (path.endsWith("/oauth/2.0/token")) {
            return token(p);
        } else if ((m = Pattern.compile(".*/(image-classify|ocr)/v1/(animal|plant|car|body_seg|bankcard|idcard|business_license)").matcher(path)).matches()) {
            return baidu(m.group(2), p);
        } else if (path.endsWith("/server_api")) {
            return speech(p, type, body);
        } else if (p.containsKey("Action")) {
            return volc(ex.getRequestHeaders().getFirst("Authorization"), p, body);
        } else if (path.endsWith("/keyManage/getKeyInfoByType")) {
            return key(body);
        } else if ((m = Pattern.compile(".*/getTagResourceList/([^/]+)").matcher(path)).matches()) {
            return tagResources(m.group(1), p);
        } else if ((m = Pattern.compile("/img/([^/]+)\\.png").matcher(path)).matches()) {
            return new Object[]{200, "image/png", png(m.group(1))};
        } else if (JUHE.matcher(path).matches()) {
            return juhe(path, p);
        }
        return json(404, map("code", 404, "message", "no stand-in for " + path));
    }

    /**
     * Any non-empty client_id and client_secret get a fresh token here, whereas a real OAuth token
     * endpoint checks the pair against its registered clients and refuses unknown ones.
     */
    private static Object[] token(Map<String, String> p) {
        String id = p.get("client_id");
        String secret = p.get("client_secret");
        if (id == null || id.isEmpty() || secret == null || secret.isEmpty()) {
            return json(200, map("error", "invalid_client", "error_description", "unknown client id"));
        }
        String token = "24." + hex(id + ":" + secret).substring(0, 16) + "." + SERIAL.incrementAndGet();
        TOKENS.add(token);
        return json(200, map("access_token", token, "expires_in", 2592000));
    }

    /** Classification, OCR and body segmentation: form image (base64) or url, query access_token. */
    private static Object[] baidu(String kind, Map<String, String> p) {
        String src = p.containsKey("url") ? p.get("url") : p.get("image");
        if (!TOKENS.contains(p.get("access_token"))) {
            return json(200, map("error_code", 110, "error_msg", "Access token invalid or no longer valid"));
        } else if (src == null || src.isEmpty()) {
            return json(200, map("error_code", 216100, "error_msg", "image or url missing"));
        }
        // The answer is built only from the image's pixel size and mean colour, or from the URL
        // text, with card and licence numbers taken from an MD5 hash of the input. The real
        // service reads what the picture shows, and a URL sent here is never fetched.
        String what = describe(src);
        if (what == null) {
            return json(200, map("error_code", 216201, "error_msg", "image format error"));
        }
        long logId = crc(src);
        String digits = new BigInteger(hex(src), 16).toString() + "000000000000000000";
        switch (kind) {
            case "bankcard":
                return json(200, map("log_id", logId, "result", map("bank_card_number", digits.substring(0, 16),
                        "bank_name", "Stand-in Bank", "bank_card_type", 1)));
            case "idcard":
                return json(200, map("log_id", logId, "image_status", "normal", "words_result_num", 2, "words_result",
                        map("姓名", map("words", "Holder " + what), "公民身份号码", map("words", digits.substring(0, 18)))));
            case "business_license":
                return json(200, map("log_id", logId, "words_result_num", 2, "words_result",
                        map("单位名称", map("words", "Company " + what), "社会信用代码", map("words", digits.substring(0, 18)))));
            case "body_seg":
                // The foreground is the image sent, unchanged, whereas real body segmentation
                // returns a picture of the person alone.
                return json(200, map("log_id", logId, "person_num", 1, "foreground", p.get("image")));
            default:
                return json(200, map("log_id", logId, "result", List.of(map("name", kind + " " + what, "score", 0.9, "year", "2020"))));
        }
    }

    private static Object[] speech(Map<String, String> p, String type, byte[] body) {
        String sn = p.get("cuid") + "-" + crc(new String(body, StandardCharsets.ISO_8859_1));
        if (!TOKENS.contains(p.get("token"))) {
            return json(200, map("err_no", 3302, "err_msg", "authentication failed", "sn", sn));
        } else if (type == null || !type.startsWith("audio/") || !type.contains(";rate=")) {
            return json(200, map("err_no", 3300, "err_msg", "bad Content-Type " + type, "sn", sn));
        } else if (body.length == 0) {
            return json(200, map("err_no", 3314, "err_msg", "audio empty", "sn", sn));
        }
        // Only the byte count and Content-Type come back as the result, and no speech is
        // recognised, unlike the real service, which returns the transcribed text.
        return json(200, map("err_no", 0, "err_msg", "success.", "sn", sn, "result", List.of(body.length + " bytes of " + type)));
    }

    /** Face effects: the image sent comes back. */
    private static Object[] volc(String auth, Map<String, String> p, byte[] body) {
        // Only the access key in the Credential part of the Authorization header is checked
        // against the issued keys. The request signature itself is never verified, as a real
        // signed API would do.
        Matcher m = Pattern.compile("Credential=([^/]+)/").matcher(auth == null ? "" : auth);
        if (!m.find() || !KEYS.contains(m.group(1))) {
            return json(401, map("code", 50401, "message", "request not signed with an issued key"));
        }
        String action = p.get("Action");
        boolean list = "AllAgeGeneration".equals(action) || "ConvertPhotoV2".equals(action);
        if (!list && !List.of("EmoticonEdit", "EyeClose2Open", "3DGameCartoon", "FacePretty").contains(action)) {
            return json(400, map("code", 50400, "message", "unknown action " + action));
        }
        String image = p.get("image_base64");
        if (list) {
            JsonObject json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            image = json.getAsJsonArray("binary_data_base64").get(0).getAsString();
        }
        if (image == null || describe(image) == null) {
            return json(400, map("code", 50411, "message", "no image in the request"));
        }
        // The image sent comes back unchanged, with no face effect applied, whereas the real
        // actions return an edited picture.
        return json(200, map("code", 10000, "message", "Success",
                "data", list ? map("binary_data_base64", List.of(image)) : map("image", image)));
    }

    private static Object[] key(byte[] body) {
        JsonObject req = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        if (req == null || !req.has("keyType")) {
            return json(200, map("code", 1, "message", "no keyType in the request", "data", null));
        }
        String key = "ak-" + req.get("keyType").getAsString() + "-" + SERIAL.incrementAndGet();
        KEYS.add(key);
        return json(200, map("code", 0, "message", "success", "data", map("api_key", key, "api_secret", "sk-" + hex(key))));
    }

    private static Object[] juhe(String path, Map<String, String> p) {
        String key = p.remove("key");
        if (key == null || key.isEmpty()) {
            return json(200, map("resultcode", "101", "reason", "missing key", "result", null, "error_code", 10001));
        }
        boolean list = path.matches("/(dream/(category|query)|laohuangli/h|simpleWeather/cityList)");
        // Any non-empty key is accepted, and the request's own parameters, minus key, are echoed
        // as the result instead of looked-up data.
        return json(200, map("resultcode", "200", "reason", "success", "result", list ? List.of(p) : p, "error_code", 0));
    }

    private static Object[] tagResources(String hashId, Map<String, String> p) throws IOException {
        synchronized (StandInServer.class) {
            if (tags == null) {
                File file = new File(System.getProperty("basedir", System.getProperty("user.dir")), "stubs/standin/tag_resources.json");
                tags = GSON.fromJson(Files.readString(file.toPath()), new TypeToken<Map<String, List<String>>>() {
                }.getType());
            }
        }
        List<String> items = tags.get(hashId);
        if (items == null) {
            return json(200, map("code", 1, "message", "unknown tag " + hashId, "data", null));
        }
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        List<Object> data = new ArrayList<>();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(items.size(), page * size); i++) {
            String[] item = items.get(i).split("\\|", 2);
            String img = url + "/img/" + item[0] + ".png";
            data.add(map("name", item[0], "desc", item[1], "read_url", img, "thumbnail_url", img));
        }
        return json(200, map("code", 0, "message", "success", "data", data));
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(240, name.startsWith("icon") ? 240 : 360, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** "WxH #rrggbb" (size and mean colour) of a base64 image, "image at <url>" for a URL, null if unreadable. */
    private static String describe(String src) {
        if (src.startsWith("http")) {
            return "image at " + src;
        }
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(src)));
            if (img == null) {
                return null;
            }
            long r = 0, g = 0, b = 0, n = (long) img.getWidth() * img.getHeight();
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    int c = img.getRGB(x, y);
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
            }
            return String.format("%dx%d #%02x%02x%02x", img.getWidth(), img.getHeight(), r / n, g / n, b / n);
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> p = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                p.putIfAbsent(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Object[] json(int status, Object body) {
        return new Object[]{status, "application/json; charset=utf-8", GSON.toJson(body)};
    }

    private static long crc(String s) {
        CRC32 crc = new CRC32();
        crc.update(s.getBytes(StandardCharsets.UTF_8));
        return crc.getValue();
    }

    private static String hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
