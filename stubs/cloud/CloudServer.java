// Stand-in for the app cloud: a small HTTP server on 127.0.0.1 that answers the REST endpoints the
// app calls, in the app's envelope (NetResultData: code, status, message, data), from the state it
// keeps in a CloudStore. It checks the accessToken header of the user endpoints and the sign header
// the app's HeaderInterceptor computes. Endpoint groups register their routes in their own classes.
package cloud;

import cn.aldevia.vatti.Const;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CloudServer {

    /** Result codes of the envelope; the first ones are those of the app's NetResultCode. */
    public static final int SUCCESS = 200;
    public static final int SERVER_ERROR = 500;
    public static final int BIND_PHONE = 1000;
    public static final int NO_PERMISSION = 1002;
    public static final int TOKEN_INVALID = 1003;
    public static final int PHONE_HAS_BIND = 1048;
    public static final int WECHAT_HAS_BIND = 1049;
    public static final int MEMBER_NOT_EXIST = 6003;
    /** A required field is missing or malformed. */
    public static final int BAD_REQUEST = 400;
    /** The sign header is missing or does not match the request. */
    public static final int SIGN_INVALID = 1001;
    /** An SMS code or one-click login token is wrong or expired. */
    public static final int CODE_INVALID = 1004;

    /** Answers one request: returns the data of a success, or throws a Failure. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A refused request, answered with its code and message. */
    public static class Failure extends RuntimeException {
        public final int code;
        /** Data sent with the code, for the answers whose envelope code is not 200 but carries data. */
        public final Object data;

        public Failure(int code, String message) {
            this(code, message, null);
        }

        public Failure(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** One request as a handler sees it. */
    public static class Call {
        public final CloudStore store;
        public final String method;
        public final String path;
        public final Map<String, String> query;
        /** The JSON body as parsed (object, array or null). */
        public final Object json;
        /** The JSON object body, empty when the body is no JSON object. */
        public final JSONObject body;
        /** The access token sent, and its account on the user endpoints. */
        public final String token;
        public JSONObject user;
        /** The text fields and the files of a multipart/form-data body; empty for other bodies. */
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        /** The server's address, e.g. http://127.0.0.1:8080, for the links it hands out. */
        public String serverUrl;

        Call(CloudStore store, String method, String path, Map<String, String> query, Object json, String token) {
            this.store = store;
            this.method = method;
            this.path = path;
            this.query = query;
            this.json = json;
            this.body = json instanceof JSONObject ? (JSONObject) json : new JSONObject();
            this.token = token;
        }

        /** A body field as text, or null when absent or blank. */
        public String string(String key) {
            String value = body.getString(key);
            return value == null || value.trim().isEmpty() ? null : value;
        }

        /** A body field that must be given. */
        public String require(String key) {
            String value = string(key);
            if (value == null) {
                throw new Failure(BAD_REQUEST, "缺少参数 " + key);
            }
            return value;
        }

        public String userId() {
            return user.getString("id");
        }
    }

    /** A file part of a multipart body. */
    public static class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        public Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A handler result sent as it is, outside the JSON envelope (files, streamed text). */
    public static class Raw {
        public final String contentType;
        public final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static class Route {
        final boolean userOnly;
        final boolean signed;
        final Handler handler;

        Route(boolean userOnly, boolean signed, Handler handler) {
            this.userOnly = userOnly;
            this.signed = signed;
            this.handler = handler;
        }
    }

    private final CloudStore store = new CloudStore();
    private final Map<String, Route> routes = new HashMap<>();
    private final int requestedPort;
    private HttpServer http;
    private final VoiceServer voice = new VoiceServer();

    public CloudServer(int port) {
        this.requestedPort = port;
        LoginEndpoints.register(this);
        UserEndpoints.register(this);
        FamilyEndpoints.register(this);
        DeviceEndpoints.register(this);
        ProductEndpoints.register(this);
        DeviceAddEndpoints.register(this);
        SceneEndpoints.register(this);
        MessageEndpoints.register(this);
        LiveEndpoints.register(this);
        MineEndpoints.register(this);
        UploadEndpoints.register(this);
        RecipeEndpoints.register(this);
        OtaEndpoints.register(this);
        DeviceMoreEndpoints.register(this);
        AfterSaleEndpoints.register(this);
        DeviceFaultEndpoints.register(this);
        NfcEndpoints.register(this);
    }

    /**
     * Adds an endpoint. A user endpoint needs a live accessToken header; its account is in
     * Call.user. A path ending in "/*" answers every path below it.
     */
    public void route(String method, String path, boolean userOnly, Handler handler) {
        routes.put(method + " " + path, new Route(userOnly, true, handler));
    }

    /** Adds an endpoint of a service whose requests carry no sign (the OTA service). */
    public void routeUnsigned(String method, String path, Handler handler) {
        routes.put(method + " " + path, new Route(false, false, handler));
    }

    /** The server's state; code outside a request reads or changes it inside synchronized (store). */
    public CloudStore store() {
        return store;
    }

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        http.createContext("/", this::serve);
        http.start();
        voice.start(store);
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        voice.stop();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The server's address without a trailing slash, e.g. http://127.0.0.1:8080. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The last SMS code sent to a phone, as its SMS inbox would show it; null when none. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCode(phone);
        }
    }

    /** Issues the one-click login token that the carrier gateway hands the app for a phone. */
    public String issueMobToken(String phone) {
        synchronized (store) {
            String token = "mob" + store.newId();
            store.mobTokens.put(token, phone);
            return token;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        // The voice WebSocket runs on its own port: its upgrade request is sent there.
        if (VoiceServer.PATH.equals(exchange.getRequestURI().getPath())) {
            exchange.getResponseHeaders().set("Location", "http://127.0.0.1:" + voice.getPort() + VoiceServer.PATH);
            exchange.sendResponseHeaders(307, -1);
            exchange.close();
            return;
        }
        int status = 200;
        Object envelope;
        try {
            envelope = dispatch(exchange);
        } catch (Failure f) {
            envelope = envelope(f.code, f.getMessage(), f.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            envelope = envelope(SERVER_ERROR, "服务器异常，请稍后再试", null);
        }
        if (envelope == null) {
            status = 404;
            envelope = envelope(404, "Not Found", null);
        }
        byte[] out;
        if (envelope instanceof Raw) {
            out = ((Raw) envelope).bytes;
            exchange.getResponseHeaders().set("Content-Type", ((Raw) envelope).contentType);
        } else {
            out = JSON.toJSONString(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Answers a request (an envelope or a Raw); null when no endpoint has its method and path. */
    private Object dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean multipart = contentType != null && contentType.startsWith("multipart/form-data");
        String text = multipart ? "" : new String(raw, StandardCharsets.UTF_8);
        Route route = routes.get(method + " " + path);
        for (int cut = path.lastIndexOf('/'); route == null && cut > 0; cut = path.lastIndexOf('/', cut - 1)) {
            route = routes.get(method + " " + path.substring(0, cut + 1) + "*");
        }
        if (route == null) {
            return null;
        }
        Map<String, String> query = parseQuery(rawQuery);
        Object json = null;
        JSONObject signed = null;
        if (!text.trim().isEmpty()) {
            try {
                json = JSON.parse(text);
            } catch (RuntimeException e) {
                throw new Failure(BAD_REQUEST, "请求格式错误");
            }
            // The app signs a POST only when its body is a JSON object.
            if ("POST".equals(method) && json instanceof JSONObject) {
                signed = (JSONObject) json;
            }
        }
        // Public pages and files (no user needed), such as the article pages a WebView opens, carry no sign.
        if ("GET".equals(method) && rawQuery != null && route.userOnly) {
            signed = new JSONObject();
            signed.putAll(query);
        }
        if (signed != null && route.signed) {
            String sign = exchange.getRequestHeaders().getFirst("sign");
            // The legacy services put the sign and the token in the signed body itself.
            if (sign == null) {
                sign = signed.getString("sign");
            }
            if (sign == null || !sign.equalsIgnoreCase(sign(signed))) {
                throw new Failure(SIGN_INVALID, "签名错误");
            }
        }
        String token = exchange.getRequestHeaders().getFirst("accessToken");
        if (token == null && json instanceof JSONObject) {
            token = ((JSONObject) json).getString("accessToken");
        }
        if (token == null) {
            token = query.get("accessToken");
        }
        synchronized (store) {
            Call call = new Call(store, method, path, query, json, token);
            call.serverUrl = getUrl();
            if (multipart) {
                Multipart.parse(contentType, raw, call.form, call.files);
            }
            if (route.userOnly) {
                call.user = store.userByToken(token);
                if (call.user == null) {
                    throw new Failure(TOKEN_INVALID, "Token失效");
                }
            }
            Object result = route.handler.handle(call);
            return result instanceof Raw ? result : envelope(SUCCESS, "成功", result);
        }
    }

    static JSONObject envelope(int code, String message, Object data) {
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", code);
        envelope.put("status", code == SUCCESS);
        envelope.put("message", message);
        envelope.put("data", data);
        return envelope;
    }

    /** The first value of each query name, decoded. */
    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!query.containsKey(name)) {
                query.put(name, URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /**
     * The app's sign: the pairs sorted by name as "k=v&" (leaving out blank names, "sign", and null
     * or empty values), then the app secret, hashed with MD5 into lower-case hex.
     */
    static String sign(Map<String, Object> params) {
        List<String> names = new ArrayList<>(params.keySet());
        names.sort(String::compareTo);
        StringBuilder text = new StringBuilder();
        for (String name : names) {
            Object value = params.get(name);
            if (!name.isBlank() && !"sign".equals(name) && value != null && !value.toString().isEmpty()) {
                text.append(name).append('=').append(value).append('&');
            }
        }
        text.append(Const.APP_ACCESS_KEY_SECRET);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One page of a list, in the app's NetResultPage form; pages count from 1. */
    static JSONObject page(List<?> all, int currentPage, int pageSize) {
        int page = Math.max(currentPage, 1);
        int size = pageSize > 0 ? pageSize : Math.max(all.size(), 1);
        int from = Math.min((page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        JSONObject result = new JSONObject(true);
        result.put("currentPage", page);
        result.put("list", new ArrayList<>(all.subList(from, to)));
        result.put("pageSize", size);
        result.put("totalRecords", all.size());
        return result;
    }

    /** Starts the server on the port given as first argument (default 8080) and keeps it running. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        CloudServer server = new CloudServer(port);
        server.start();
        System.out.println("Cloud stand-in listening on " + server.getUrl());
        Thread.currentThread().join();
    }
}
