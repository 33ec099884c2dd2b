package standin.coopserver;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the cooperative's REST server, which cannot be had here: a small JDK HttpServer on
 * 127.0.0.1 that answers the routes CoopAPIClient declares (stubs/coop-server/ROUTES.md), computing
 * each answer from the request and an in-memory state loaded from the seed files in
 * stubs/coop-server/seed. Sessions are a cookie; a request without one gets 302 to /login; errors
 * are non-2xx with Content-Type application/json and {"message": …}.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test
 *        -Dexec.mainClass=standin.coopserver.CoopServer -Dcoop.port=8085
 */
public class CoopServer {
    public static final String SESSION_COOKIE = "SESSION";
    /** What a handler returns to answer 204 No Content. */
    public static final Object NO_CONTENT = new Object();

    /** A route's work: returns the object sent as JSON (null: an empty 200; NO_CONTENT: a 204). */
    public interface Handler {
        Object handle(Exchange exchange) throws Exception;
    }

    /** A part of the server's routes with their state, loaded from its seed file. */
    public interface Routes {
        void register(CoopServer server);
    }

    private record Route(String method, Pattern pattern, List<String> vars, boolean open, Handler handler) {
    }

    final ObjectMapper mapper = JsonMapper.builder()
            .addModule(new JavaTimeModule())
            .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .build();
    final File seedDir;
    private final List<Route> routes = new ArrayList<>();
    /** Session id to user name. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<Class<?>, Object> parts = new LinkedHashMap<>();
    private HttpServer http;

    public CoopServer(File seedDir) {
        this.seedDir = seedDir;
        for (Routes part : List.of(new CatalogRoutes(), new SessionRoutes(), new Attachments(), new OperationRoutes(),
                new ContainerRoutes(), new ContainerLogRoutes(), new ForkliftRoutes(), new DriverRoutes(),
                new LookupRoutes())) {
            parts.put(part.getClass(), part);
            part.register(this);
        }
    }

    /** One of the server's parts, so that parts and tests can reach each other's state. */
    public <T> T part(Class<T> type) {
        return type.cast(parts.get(type));
    }

    public ObjectMapper mapper() {
        return mapper;
    }

    /** Reads a seed file of stubs/coop-server/seed as the given type. */
    public <T> T seed(String name, Class<T> type) {
        try {
            return mapper.readValue(new File(seedDir, name), type);
        } catch (IOException e) {
            throw new IllegalStateException("Seed " + name + ": " + e.getMessage(), e);
        }
    }

    /** A route that needs a session; the path is relative to /api/, with {name} variables. */
    public void route(String method, String path, Handler handler) {
        add(method, path, false, handler);
    }

    /** A route that answers without a session (login). */
    public void openRoute(String method, String path, Handler handler) {
        add(method, path, true, handler);
    }

    private void add(String method, String path, boolean open, Handler handler) {
        List<String> vars = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder("/api/");
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            vars.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), vars, open, handler));
    }

    public CoopServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL that the login screen takes. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The open sessions of a user. */
    public List<String> sessionsOf(String user) {
        return sessions.entrySet().stream().filter(e -> e.getValue().equals(user)).map(Map.Entry::getKey).toList();
    }

    /** Starts a session for the user and returns its id. */
    String openSession(String user) {
        String id = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(id, user);
        return id;
    }

    private void serve(HttpExchange http) throws IOException {
        try (http) {
            String path = http.getRequestURI().getPath();
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches() || !route.method.equals(http.getRequestMethod())) {
                    continue;
                }
                Map<String, String> vars = new HashMap<>();
                for (int i = 0; i < route.vars.size(); i++) {
                    vars.put(route.vars.get(i), m.group(i + 1));
                }
                Exchange exchange = new Exchange(this, http, vars);
                exchange.session = sessionId(http);
                exchange.user = exchange.session == null ? null : sessions.get(exchange.session);
                if (exchange.user == null && !route.open) {
                    http.getResponseHeaders().add("Location", "/login");
                    http.sendResponseHeaders(302, -1);
                    return;
                }
                answer(http, exchange, route.handler);
                return;
            }
            send(http, 404, Map.of("message", "No existe " + http.getRequestMethod() + " " + path));
        }
    }

    private void answer(HttpExchange http, Exchange exchange, Handler handler) throws IOException {
        Object result;
        try {
            result = handler.handle(exchange);
        } catch (ApiError e) {
            send(http, e.status, Map.of("message", e.getMessage()));
            return;
        } catch (Exception e) {
            send(http, 500, Map.of("message", String.valueOf(e.getMessage())));
            return;
        }
        if (result == NO_CONTENT) {
            http.sendResponseHeaders(204, -1);
        } else if (result == null) {
            http.sendResponseHeaders(200, -1);
        } else {
            send(http, 200, result);
        }
    }

    void send(HttpExchange http, int status, Object body) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(body);
        http.getResponseHeaders().set("Content-Type", "application/json");
        http.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = http.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String sessionId(HttpExchange http) {
        List<String> cookies = http.getRequestHeaders().get("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String header : cookies) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    /** {"value": v}, the shape of ApiResponse.Primitive. */
    public static Map<String, Object> value(Object v) {
        Map<String, Object> map = new HashMap<>();
        map.put("value", v);
        return map;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("coop.port", System.getenv().getOrDefault("COOP_PORT", "8085")));
        CoopServer server = new CoopServer(new File(System.getProperty("coop.seed", "stubs/coop-server/seed"))).start(port);
        System.out.println("Stand-in server at " + server.url());
    }
}
