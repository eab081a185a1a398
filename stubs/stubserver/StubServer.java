// Stand-in for the app's backend server, which can't be had: a small HTTP server on the JDK's
// com.sun.net.httpserver that serves the endpoints of app/network/ApiService that the app's jobs
// call, computing each reply from the data file beside it (data.json) and from the request.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** The setting that points the app at its backend. */
    public static final String BASE_URL_SETTING = "prinerex.baseUrl";
    private static final String API = "/api/";

    private static StubServer running;

    final JsonObject data;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    /** A request as the handlers see it: its path values, query and form fields. */
    public static final class Request {
        public final String method;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final Map<String, List<String>> headers;
        /** The body as it came (a multipart upload is not decoded into form). */
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            query = decode(exchange.getRequestURI().getRawQuery());
            headers = exchange.getRequestHeaders();
            body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            form = type != null && type.startsWith("multipart/") ? new HashMap<>() : decode(new String(body, StandardCharsets.UTF_8));
        }

        /** The request's first Authorization header, or null without one. */
        public String authorization() {
            List<String> auth = headers.get("Authorization");
            return auth == null || auth.isEmpty() ? null : auth.get(0);
        }
    }

    /** A reply: its status and JSON body. */
    public static final class Reply {
        final int status;
        final JsonElement body;
        /** A file's bytes and type, sent as they are in place of a JSON body. */
        byte[] bytes;
        String contentType;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Function<Request, Reply> handler;

        Route(String method, String path, Function<Request, Reply> handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    /**
     * Starts the server once per JVM on 127.0.0.1 (port from the "prinerex.stubPort" setting, or
     * any free one) and points the app's base URL setting at it; returns that URL.
     */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new StubServer(Integer.getInteger("prinerex.stubPort", 0));
            System.setProperty(BASE_URL_SETTING,
                    "http://127.0.0.1:" + running.server.getAddress().getPort() + API);
        }
        return System.getProperty(BASE_URL_SETTING);
    }

    StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        register();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(API, this::handle);
        server.createContext(MediaRoutes.PATH, MediaRoutes::serve);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
    }

    private void register() {
        route("GET", "settings/{code}", req -> req.path.get("code").equals(data.get("app_id").getAsString())
                ? ok(data.get("settings")) : error(404, "Unknown app"));
        // Each area's endpoints, one class each beside this one.
        // Before the player's: its movie details answer the catalogue's ids, then the player's own.
        // The anime routes answer their kind of rating and pass the others on to the movie routes.
        AnimeRoutes.register(this);
        MovieRoutes.register(this);
        PlayerRoutes.register(this);
        SerieRoutes.register(this);
        StreamingRoutes.register(this);
        PaymentRoutes.register(this);
        SettingsRoutes.register(this);
        CatalogRoutes.register(this);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
    }

    /** Whether a request's {code} is the app key that the served settings hand out. */
    boolean keyOk(Request request) {
        return data.getAsJsonObject("settings").get("api_key").getAsString().equals(request.path.get("code"));
    }

    void route(String method, String path, Function<Request, Reply> handler) {
        routes.add(new Route(method, path, handler));
    }

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    /** A reply holding a file (a subtitle zip). */
    static Reply file(byte[] bytes, String contentType) {
        Reply reply = new Reply(200, null);
        reply.bytes = bytes;
        reply.contentType = contentType;
        return reply;
    }

    /** The address the app reaches this server at (ends with the API path's slash). */
    String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API;
    }

    /** A reply of the backend's {"status", "message"} kind. */
    static Reply status(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return ok(body);
    }

    static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new Reply(status, body);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply = error(404, "Not found");
        try {
            String path = exchange.getRequestURI().getRawPath().substring(API.length());
            Request request = null;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (route.method.equals(exchange.getRequestMethod()) && m.matches()) {
                    if (request == null) {
                        request = new Request(exchange);
                    }
                    request.path.clear();
                    for (int i = 0; i < route.names.size(); i++) {
                        request.path.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                    }
                    Reply answer;
                    synchronized (this) {
                        answer = route.handler.apply(request);
                    }
                    // A handler answers null to leave the request to the next route of its path
                    // (one area's part of a shared endpoint).
                    if (answer != null) {
                        reply = answer;
                        break;
                    }
                }
            }
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        // Links in the data name this server as {base}.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        byte[] body = reply.bytes != null ? reply.bytes
                : new Gson().toJson(reply.body).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.bytes != null ? reply.contentType : "application/json");
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> decode(String encoded) throws IOException {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return values;
    }
}
