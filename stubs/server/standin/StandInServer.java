/*
 * Stand-in for the app's backend (both PostUrl bases and the h5 pages), which is not to be had:
 * a small JDK HttpServer on 127.0.0.1 at a free port. It answers every request in the app's JSON
 * form ({"flag", "msg", "data"}), keeps its state in memory, seeded from stubs/server/data/*.json,
 * and serves its own placeholder images. Each area registers its paths from its own *Api class.
 * Settings (system properties): standin.inReview=true makes the app status say "in review".
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class StandInServer {

    /** What a path answers: a reply map made by ok or fail, or a byte[] page. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A request's form fields and uploaded files. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private static StandInServer instance;

    private final HttpServer server;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Every request's path and fields, in order, for the log and the tests. */
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    /** Registered devices: deviceNumber to channel. */
    public final Map<String, String> devices = new ConcurrentHashMap<>();
    /** Users, each with id (int), mobile, password, picture, nike: AccountApi seeds and adds them. */
    public final List<Map<String, Object>> users = Collections.synchronizedList(new ArrayList<>());
    /** Operation logs, each with userId, deviceNumber, productId, type: HomeApi keeps them. */
    public final List<Map<String, String>> operateLogs = Collections.synchronizedList(new ArrayList<>());
    public final Gson gson = new Gson();

    /** Starts the one server of this class loader and points the app's PostUrl bases at it. */
    public static synchronized StandInServer get() {
        if (instance == null) {
            try {
                instance = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String base = instance.baseUrl();
            System.setProperty("service.url", base + "/okpay");
            System.setProperty("h5.url", base + "/");
            System.setProperty("shebao.url", base + "/shebao");
        }
        return instance;
    }

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        route("/okpay/device/addDevice", r -> {
            devices.put(r.param("deviceNumber"), r.param("channel"));
            return ok(null);
        });
        route("/okpay/appStatus/getAppStatus", r -> {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("inReview", Boolean.getBoolean("standin.inReview"));
            return ok(status);
        });
        route("/img", r -> image(r.path));
        AccountApi.register(this);
        HomeApi.register(this);
        LoanApi.register(this);
        CenterApi.register(this);
        SheBaoApi.register(this);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Serves a plain page with this title at the path. */
    public void page(String path, Object title) {
        byte[] html = ("<html><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        route(path, r -> html);
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("flag", true);
        reply.put("msg", "成功");
        reply.put("data", data);
        return reply;
    }

    public static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("flag", false);
        reply.put("msg", msg);
        return reply;
    }

    /** The data file stubs/server/data/NAME.json. */
    public JsonObject data(String name) {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get("stubs/server/data", name + ".json"));
            return new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JSON array of the data files as plain maps and lists, for the replies to change. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(JsonElement array) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : (JsonArray) array) {
            out.add(gson.fromJson(e, Map.class));
        }
        return out;
    }

    /** The URL of a placeholder image of one solid colour, e.g. imageUrl("1E88E5"). */
    public String imageUrl(String rgb) {
        return baseUrl() + "/img/" + rgb + ".png";
    }

    private static byte[] image(String path) throws IOException {
        String rgb = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int color = Color.decode("#" + rgb).getRGB();
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, color);
            }
        }
        return png(image);
    }

    static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(path);
        Object reply;
        try {
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                parseForm(query, request.params);
            }
            readBody(exchange, request);
            requests.add(request);
            System.out.println("[stand-in] " + path + " " + request.params.keySet());
            Handler handler = routes.get(path);
            if (handler == null && path.startsWith("/img/")) {
                handler = routes.get("/img");
            }
            reply = handler == null ? null : handler.handle(request);
        } catch (Exception e) {
            e.printStackTrace();
            reply = fail(e.toString());
        }
        byte[] body;
        String type;
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        } else if (reply instanceof byte[]) {
            body = (byte[]) reply;
            type = path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8";
        } else {
            body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readBody(HttpExchange exchange, Request request) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = readAll(in);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            int nameAt = headers.indexOf("name=\"");
            if (nameAt < 0) {
                continue;
            }
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                request.files.put(name, bytes);
            } else {
                request.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
