/*
 * Stand-in for the app's server (the two base URLs AppContext sets cannot be reached here): a small
 * HTTP server on 127.0.0.1 that answers the paths the HttpApi* classes post to, with the envelopes
 * their callbacks parse (Reply), from an in-memory store (Store) seeded from seed.json.
 *
 * start() starts it (port: system property "stubserver.port", default 0 = any free port; seed file:
 * "stubserver.seed", default stubs/stubserver/seed.json under the working directory), sets the
 * system property "app.server" to its base URL, which the OkGo stand-in (com.lzy.okgo.request.PostRequest) sends
 * every request to, and "qiniu.server", where the Qiniu stand-in puts uploads (UploadRoutes), and
 * returns that URL. stop() stops it and clears both properties.
 *
 * Routes: a map path -> handler. route() adds one that needs a token the store knows (the caller's
 * _token_, and its _uid_ when sent, must match a session; otherwise the reply is code 44003);
 * openRoute() adds one that needs none (login, register, ...). Each part's handlers live in their
 * own class with a static register(), called from registerAll() below. A GET asks the storage for
 * an upload by its key (UploadRoutes.download), or for a picture the seed names (img/..., a file in
 * the folder img beside the seed file).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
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
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** The setting the OkGo stand-in reads (com.lzy.okgo.request.PostRequest.SERVER_PROPERTY). */
    public static final String SERVER_PROPERTY = "app.server";
    /** The setting the Qiniu stand-in reads (com.qiniu.android.storage.UploadManager.SERVER_PROPERTY). */
    public static final String STORAGE_PROPERTY = "qiniu.server";

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Map<String, Boolean> NEEDS_TOKEN = new HashMap<>();

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static Path seedFolder;
    private static String baseUrl;

    private StubServer() {
    }

    private static void registerAll() {
        AccountRoutes.register();
        MainRoutes.register();
        CommonRoutes.register();
        MessageRoutes.register();
        AnchorRoutes.register();
        TrendRoutes.register();
        MeRoutes.register();
        CallRoutes.register();
        HomeRoutes.register();
        UploadRoutes.register();
        ConfigRoutes.register();
        SvipRoutes.register();
        KuolieRoutes.register();
    }

    /** Starts the server once (later calls return the same URL) and points the app at it. */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            Path seed = Paths.get(System.getProperty("stubserver.seed", "stubs/stubserver/seed.json")).toAbsolutePath();
            seedFolder = seed.getParent();
            store = Store.load(seed);
            registerAll();
            int port = Integer.parseInt(System.getProperty("stubserver.port", "0"));
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
        server.createContext("/", StubServer::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(SERVER_PROPERTY, baseUrl);
        System.setProperty(STORAGE_PROPERTY, baseUrl);
        PushSocket.start();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        PushSocket.stop();
        server.stop(0);
        executor.shutdownNow();
        server = null;
        store = null;
        baseUrl = null;
        System.clearProperty(SERVER_PROPERTY);
        System.clearProperty(STORAGE_PROPERTY);
    }

    /** The running server's store (null when stopped). */
    public static synchronized Store store() {
        return store;
    }

    /** The folder of the running server's seed file (null when never started). */
    static synchronized Path seedFolder() {
        return seedFolder;
    }

    /** Adds a route that needs a known token. */
    public static synchronized void route(String path, Handler handler) {
        ROUTES.put(path, handler);
        NEEDS_TOKEN.put(path, true);
    }

    /** Adds a route that needs no token. */
    public static synchronized void openRoute(String path, Handler handler) {
        ROUTES.put(path, handler);
        NEEDS_TOKEN.put(path, false);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            UploadRoutes.download(exchange);
            return;
        }
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        JSONObject reply;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/json") && !text.trim().isEmpty()) {
                for (Map.Entry<String, Object> field : JSON.parseObject(text).entrySet()) {
                    params.put(field.getKey(), field.getValue() == null ? null : String.valueOf(field.getValue()));
                }
            } else {
                parseForm(text, params);
            }
            reply = dispatch(path, params);
            if (reply == null) {
                status = 404;
                reply = Reply.fail(404, "no handler for " + path);
                System.err.println("[stubserver] no handler for " + path);
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = Reply.fail(500, String.valueOf(e));
            System.err.println("[stubserver] " + path + ": " + e);
        }
        byte[] out = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The handler's reply, the token refusal, or null when no route has the path. */
    private static synchronized JSONObject dispatch(String path, Map<String, String> params) {
        Handler handler = ROUTES.get(path);
        if (handler == null || store == null) {
            return null;
        }
        long uid = 0;
        if (NEEDS_TOKEN.get(path)) {
            Long owner = store.uidOf(params.get("_token_"));
            String claimed = params.get("_uid_");
            if (owner == null || (claimed != null && !claimed.isEmpty() && !claimed.equals(String.valueOf(owner)))) {
                return Reply.fail(Reply.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            uid = owner;
        }
        return handler.handle(new Req(path, params, store, uid));
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
