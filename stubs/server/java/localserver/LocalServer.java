/*
 * Stand-in for the app's backend server (not part of the first commit): a small working replacement on
 * the JDK's HttpServer, bound to 127.0.0.1. Every call of the app is a form POST to /<resource name>
 * (the value of the API string resource); the answer is the envelope the app reads:
 * {"code":100,"msg":"","data":...}, with a code other than 100 and a message for an error. State lives
 * in memory, seeded from stubs/server/seed.json.
 *
 *   mvn -q test-compile exec:exec@server      (port from -Dserver.port, default 3000)
 */
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class LocalServer {

    public static final int SUCCESS = 100;

    /** A request: its form fields, uploaded files, and the user its uid and token name (or null). */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public JSONObject user;
        /** This server's address as the app reached it, e.g. http://127.0.0.1:3000/ */
        public String base;

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The signed-in user, or an error that the app answers by asking for a login again. */
        public JSONObject requireUser() {
            if (user == null) {
                throw new ApiError(NOT_SIGNED_IN, "登录已过期，请重新登录");
            }
            return user;
        }
    }

    public static final int NOT_SIGNED_IN = 401;
    public static final int FAILED = 500;

    /** An answer with a code other than 100. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }

        public ApiError(String message) {
            this(FAILED, message);
        }
    }

    public interface Endpoint {
        Object handle(Call call);
    }

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    public final State state;
    private HttpServer server;

    public LocalServer(State state) {
        this.state = state;
        AccountEndpoints.register(this);
        HomeEndpoints.register(this);
        SalaryEndpoints.register(this);
        TeamEndpoints.register(this);
        UserEndpoints.register(this);
        PushEndpoints.register(this);
        DebugEndpoints.register(this);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public LocalServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] file = state.files.get(path);
        if (file != null) {
            reply(exchange, 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", file);
            return;
        }
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            reply(exchange, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Call call = new Call();
        call.base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        readQuery(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, call.params, call.files);
        } else {
            readQuery(new String(body, StandardCharsets.UTF_8), call.params);
        }
        JSONObject envelope = new JSONObject(true);
        synchronized (state) {
            call.user = state.userByToken(call.get("uid"), call.get("token"));
            try {
                Object data = endpoint.handle(call);
                envelope.put("code", SUCCESS);
                envelope.put("msg", "");
                envelope.put("service_upload".equals(path) ? "response" : "data", data); // the upload reply is a BaseResponse
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("msg", e.getMessage());
                envelope.put("data", null);
            }
        }
        System.out.println("[server] /" + path + " " + call.params + " -> " + envelope.get("code"));
        reply(exchange, 200, "application/json; charset=utf-8",
                JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
    }

    private static void readQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Back to the seed (tests call this before each test). */
    public void reset() throws IOException {
        synchronized (state) {
            state.reset(seedFile());
        }
    }

    /** Starts a server on the given port with the seed in stubs/server/seed.json. */
    public static LocalServer startWithSeed(int port) throws IOException {
        return new LocalServer(State.load(seedFile())).start(port);
    }

    static File seedFile() {
        File here = new File("stubs/server/seed.json");
        return here.exists() ? here : new File(System.getProperty("server.seed", "stubs/server/seed.json"));
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("server.port", 3000);
        LocalServer server = startWithSeed(port);
        System.out.println("[server] listening on http://127.0.0.1:" + server.port() + "/");
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
