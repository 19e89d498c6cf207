/*
 * Stand-in for the app's backends that this machine lacks: the app's own content server (a small working
 * replacement), the sign-in service, the vehicle cloud and the parking-assist cloud (plain stand-ins). One JDK HTTP
 * server on localhost:8443, the address that the assets config.json and app_config.json give; each backend part is a
 * class of this folder that adds its routes in register(). Not part of the app's own classes.
 * Run alone: StandInServer.main; the tests and the README's start call start().
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    public static final int PORT = 8443;

    public static final String BASE_URL = "http://localhost:" + PORT + "/";

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StandInServer instance;

    private final List<Object[]> routes = new ArrayList<>();

    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    private final AtomicInteger tokenCount = new AtomicInteger();

    /** A route's answer: a Map/bean/JsonElement is sent as JSON, a Raw as it is. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** An answer sent as it is (files, pages, other status codes). */
    public static final class Raw {
        public final int status;

        public final String contentType;

        public final byte[] body;

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static final class Request {
        public final String method;

        public final String path;

        public final Matcher match;

        public final Map<String, String> query = new LinkedHashMap<>();

        public final Map<String, String> headers = new LinkedHashMap<>();

        public final byte[] body;

        private final StandInServer server;

        Request(StandInServer server, HttpExchange exchange, Matcher match) throws IOException {
            this.server = server;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.match = match;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            try (InputStream in = exchange.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        /** The body as a JSON object (empty when there is none or it is no object). */
        public JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!text.startsWith("{")) {
                return new JsonObject();
            }
            return JsonParser.parseString(text).getAsJsonObject();
        }

        /** A path group of the route's pattern. */
        public String group(int index) {
            return match.group(index);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The Authorization header without its scheme word. */
        public String token() {
            String value = header("Authorization");
            if (value == null) {
                return "";
            }
            return value.startsWith("Bearer ") ? value.substring(7).trim() : value.trim();
        }

        /** The user whose token the request carries, or null (no token, an app token or an unknown one). */
        public String userId() {
            return server.userOf(token());
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }
    }

    private StandInServer() {
    }

    /** Starts the servers once in this JVM; a port already taken means another copy of them is running. */
    public static synchronized StandInServer start() {
        if (instance != null) {
            return instance;
        }
        StandInServer server = new StandInServer();
        ContentCommunity.register(server);
        ContentMallMine.register(server);
        ContentShell.register(server);
        AccountService.register(server);
        VehicleCloud.register(server);
        VehicleAdmin.register(server);
        AdsCloud.register(server);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            http.createContext("/", server::serve);
            http.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stand-in-server");
                thread.setDaemon(true);
                return thread;
            }));
            http.start();
        } catch (BindException e) {
            System.out.println("stand-in servers: port " + PORT + " is taken, using the servers already there");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        instance = server;
        return server;
    }

    public static void main(String[] args) {
        start();
        System.out.println("stand-in servers on " + BASE_URL);
    }

    /** Adds a route: method (or "*") and a regular expression of the whole path; groups reach the handler. */
    public void route(String method, String pathPattern, Handler handler) {
        routes.add(new Object[] {method, Pattern.compile(pathPattern), handler});
    }

    /** The app's envelope of a success: BaseResp {code "0", msg, data}. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "0");
        answer.put("msg", "success");
        answer.put("data", data);
        return answer;
    }

    /** The app's envelope of a refusal. */
    public static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    /** A data file of this folder (standin/NAME.json on the class path). */
    public static JsonElement data(String name) {
        InputStream in = StandInServer.class.getResourceAsStream(name + ".json");
        if (in == null) {
            throw new IllegalStateException("no stand-in data " + name);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new access token of the user. */
    public String issueToken(String userId) {
        String token = "at-" + userId + "-" + tokenCount.incrementAndGet();
        tokens.put(token, userId);
        return token;
    }

    public void revokeToken(String token) {
        tokens.remove(token);
    }

    public String userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Object answer = null;
        int status = 200;
        try {
            Handler handler = null;
            Matcher match = null;
            for (Object[] route : routes) {
                Matcher matcher = ((Pattern) route[1]).matcher(path);
                if (("*".equals(route[0]) || method.equalsIgnoreCase((String) route[0])) && matcher.matches()) {
                    handler = (Handler) route[2];
                    match = matcher;
                    break;
                }
            }
            if (handler == null) {
                status = 404;
                answer = fail("404", "no route " + method + " " + path);
            } else {
                answer = handler.handle(new Request(this, exchange, match));
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = fail("500", String.valueOf(e));
        }
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw(status, "application/json; charset=utf-8",
                        GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        System.out.println("stand-in " + method + " " + path + " -> " + raw.status);
        exchange.getResponseHeaders().set("Content-Type", raw.contentType);
        exchange.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.body);
        }
    }
}
