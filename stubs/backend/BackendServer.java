// Stand-in for the app's backend server (the real server cannot be had). A small HTTP server on
// loopback that keeps its state in memory and answers the app's JSON calls (api.DataStore). Sign-in
// and billing are plain stand-ins: login codes are printed to its console, goods and pay channels
// come from backend-data.json beside this file, and every order stays unpaid unless a test's own
// call marks it paid (markPaid).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BackendServer {
    /** System property: the data file with goods, pay channels, service and examples. */
    public static final String DATA_PROPERTY = "app.backend.data";
    public static final String DEFAULT_DATA = "stubs/backend/backend-data.json";

    public static final int OK = 0;
    public static final int NOT_LOGGED_IN = 1006;
    public static final int WRONG_CODE = 2002;
    public static final int NOT_CANCELABLE = 3000;
    public static final int ALREADY_OWNED = 9004;
    public static final int BAD_REQUEST = 4000;
    public static final int NOT_FOUND = 4004;

    /** Pay status answered by order/status. */
    public static final int PAY_PENDING = 0;
    public static final int PAY_PAID = 2;
    public static final int PAY_CLOSED = 3;
    /** Order status in the order list. */
    public static final int ORDER_SUCCESS = 0;
    public static final int ORDER_PENDING = 2;

    private static final long DAY_MS = 24L * 60L * 60L * 1000L;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer server;
    private static JsonObject data;
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final List<ServerOrder> orders = new ArrayList<>();
    private static int nextOrderId = 1;

    private BackendServer() {
    }

    /** Starts listening on 127.0.0.1 (port 0 picks a free one) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA))), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Stops listening and forgets every user, code and order. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        codes.clear();
        tokens.clear();
        orders.clear();
        nextOrderId = 1;
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The login code last issued for the phone, or null. */
    public static synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    /** The id (orderId) of the order created last, or null. */
    public static synchronized String latestOrderId() {
        return orders.isEmpty() ? null : orders.get(orders.size() - 1).outTradeNo;
    }

    /** A test's own call: the pending order is paid. Returns false when there is no such pending order. */
    public static synchronized boolean markPaid(String orderId) {
        // Nothing but this call marks an order paid, because dispatch has no route by which a
        // payment provider could confirm a payment. Without it, every order stays at PAY_PENDING,
        // and permissions and account never count it.
        ServerOrder order = findByOutTradeNo(orderId);
        if (order == null || order.payStatus != PAY_PENDING) {
            return false;
        }
        long now = System.currentTimeMillis();
        int days = order.product.get("days").getAsInt();
        order.payStatus = PAY_PAID;
        order.startTimestamp = now;
        order.endTimestamp = days == 0 ? 0L : now + days * DAY_MS;
        order.authCode = randomDigits(8);
        return true;
    }

    /** A test's own call: the customer-service answer of user/info (type and payload) until the next start. */
    public static synchronized void setServiceInfo(int type, String payload) {
        JsonObject service = new JsonObject();
        service.addProperty("type", type);
        service.addProperty("payload", payload);
        data.add("service", service);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            JsonObject body = readBody(exchange);
            String path = exchange.getRequestURI().getPath();
            synchronized (BackendServer.class) {
                answer = dispatch(path.startsWith("/") ? path.substring(1) : path, body);
            }
        } catch (RuntimeException e) {
            answer = error(BAD_REQUEST, "bad request: " + e.getMessage());
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonElement element = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    private static JsonObject dispatch(String path, JsonObject body) {
        switch (path) {
            case "user/code":
                return sendCode(body);
            case "user/login":
                return login(body);
            case "user/info":
                return ok(data.get("service"));
            case "member/goods":
                return goods();
            case "example/list":
                return examples();
            case "order/status":
                return orderStatus(body);
            default:
                break;
        }
        String phone = tokens.get(string(body, "token"));
        if (phone == null) {
            return error(NOT_LOGGED_IN, "not logged in");
        }
        switch (path) {
            case "member/permissions":
                return permissions(phone);
            case "member/account":
                return account(phone, body);
            case "order/create":
                return createOrder(phone, body);
            case "order/list":
                return orderList(phone, body);
            case "order/cancel":
                return cancelOrder(phone, body);
            default:
                return error(NOT_FOUND, "no such call: " + path);
        }
    }

    private static JsonObject sendCode(JsonObject body) {
        String phone = string(body, "phone");
        if (phone == null || phone.isEmpty()) {
            return error(BAD_REQUEST, "phone missing");
        }
        String code = randomDigits(6);
        codes.put(phone, code);
        // The code is only printed to this process's console and kept in codes for codeFor to
        // read; nothing is sent to the phone, unlike an SMS login service, which delivers the code
        // to the phone.
        System.out.println("[backend] login code for " + phone + ": " + code);
        return ok(new JsonObject());
    }

    private static JsonObject login(JsonObject body) {
        String phone = string(body, "phone");
        String code = string(body, "code");
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return error(WRONG_CODE, "wrong code");
        }
        codes.remove(phone);
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.addProperty("phone", phone);
        return ok(result);
    }

    private static JsonObject goods() {
        JsonObject result = new JsonObject();
        result.add("products", data.get("products"));
        result.add("payChannels", data.get("payChannels"));
        result.add("serviceDescription", data.get("serviceDescription"));
        return ok(result);
    }

    private static JsonObject examples() {
        JsonObject result = new JsonObject();
        result.add("articles", data.get("examples"));
        return ok(result);
    }

    private static JsonObject permissions(String phone) {
        Set<String> auths = new LinkedHashSet<>();
        boolean allAccess = false;
        for (ServerOrder order : validPaidOrders(phone)) {
            auths.add(order.product.get("auths").getAsString());
            allAccess |= order.product.get("allAccess").getAsBoolean();
        }
        JsonObject result = new JsonObject();
        result.add("auths", GSON.toJsonTree(auths));
        result.addProperty("allAccess", allAccess);
        return ok(result);
    }

    /**
     * The WeChat-recover page's values from a valid paid order whose product covers one of the asked
     * auths codes: its number (title, token), its auth code (subtitle, accountId) and its product's
     * tutorial link (password).
     */
    private static JsonObject account(String phone, JsonObject body) {
        Set<String> asked = new LinkedHashSet<>();
        if (body.has("auths") && body.get("auths").isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray("auths")) {
                asked.add(element.getAsString());
            }
        }
        for (ServerOrder order : validPaidOrders(phone)) {
            if (order.product.get("allAccess").getAsBoolean() || asked.contains(order.product.get("auths").getAsString())) {
                JsonObject result = new JsonObject();
                result.addProperty("title", order.outTradeNo);
                result.addProperty("token", order.outTradeNo);
                result.addProperty("subtitle", order.authCode);
                result.addProperty("accountId", order.authCode);
                result.addProperty("password", order.product.get("tutorialUrl").getAsString());
                return ok(result);
            }
        }
        return error(NOT_FOUND, "no paid order");
    }

    private static JsonObject createOrder(String phone, JsonObject body) {
        JsonObject product = findProduct(body.get("itemId").getAsInt());
        if (product == null) {
            return error(BAD_REQUEST, "no such item");
        }
        for (ServerOrder order : validPaidOrders(phone)) {
            if (order.product.get("allAccess").getAsBoolean()
                    || order.product.get("auths").getAsString().equals(product.get("auths").getAsString())) {
                return error(ALREADY_OWNED, "already has this permission");
            }
        }
        ServerOrder order = new ServerOrder();
        order.id = nextOrderId++;
        order.phone = phone;
        order.product = product;
        order.payPlatform = body.get("payPlatform").getAsInt();
        order.payMethod = body.get("payMethod").getAsInt();
        order.outTradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + randomDigits(6);
        order.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        order.payStatus = PAY_PENDING;
        orders.add(order);

        JsonObject result = new JsonObject();
        result.addProperty("orderId", order.outTradeNo);
        // Apart from prepayid, noncestr and timestamp, the WeChat app-pay fields are fixed
        // strings. sign is a constant here rather than the signature over the other fields that
        // WeChat Pay requires, so the WeChat SDK cannot complete a payment with these parameters.
        if (order.payPlatform == 1 && order.payMethod == 2) {
            JsonObject params = new JsonObject();
            params.addProperty("appid", "stand-in-app");
            params.addProperty("partnerid", "stand-in-partner");
            params.addProperty("prepayid", "prepay-" + order.outTradeNo);
            params.addProperty("package", "Sign=WXPay");
            params.addProperty("noncestr", randomDigits(16));
            params.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
            params.addProperty("sign", "stand-in-sign");
            result.addProperty("payParams", GSON.toJson(params));
        } else if (order.payPlatform == 4 && order.payMethod == 2) {
            result.addProperty("payParams", "weixin://wxpay/bizpayurl?pr=" + order.outTradeNo);
        } else if (order.payPlatform == 1 && order.payMethod == 1) {
            // This Alipay order string has only out_trade_no and total_amount. It lacks the
            // app_id, method and sign fields that an Alipay SDK order string needs, so it cannot
            // start an Alipay payment.
            result.addProperty("orderInfo", "out_trade_no=" + order.outTradeNo + "&total_amount=" + product.get("amount").getAsInt());
        } else if (order.payPlatform == 4 && order.payMethod == 1) {
            result.addProperty("payInfo", "stand-in-alipay-qr:" + order.outTradeNo);
        }
        return ok(result);
    }

    private static JsonObject orderStatus(JsonObject body) {
        ServerOrder order = findByOutTradeNo(string(body, "orderId"));
        if (order == null) {
            return error(NOT_FOUND, "no such order");
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", order.payStatus);
        return ok(result);
    }

    private static JsonObject orderList(String phone, JsonObject body) {
        int offset = body.has("offset") ? body.get("offset").getAsInt() : 0;
        int limit = body.has("limit") ? body.get("limit").getAsInt() : 20;
        List<ServerOrder> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            ServerOrder order = orders.get(i);
            if (order.phone.equals(phone) && order.payStatus != PAY_CLOSED) {
                mine.add(order);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = offset; i < mine.size() && i < offset + limit; i++) {
            list.add(mine.get(i).toJson());
        }
        JsonObject result = new JsonObject();
        result.add("orders", list);
        result.addProperty("total", mine.size());
        return ok(result);
    }

    private static JsonObject cancelOrder(String phone, JsonObject body) {
        int id = body.has("id") ? body.get("id").getAsInt() : -1;
        for (ServerOrder order : orders) {
            if (order.id == id && order.phone.equals(phone)) {
                if (order.payStatus != PAY_PENDING) {
                    break;
                }
                order.payStatus = PAY_CLOSED;
                return ok(new JsonObject());
            }
        }
        return error(NOT_CANCELABLE, "order cannot be cancelled");
    }

    private static List<ServerOrder> validPaidOrders(String phone) {
        long now = System.currentTimeMillis();
        List<ServerOrder> result = new ArrayList<>();
        for (ServerOrder order : orders) {
            if (order.phone.equals(phone) && order.payStatus == PAY_PAID
                    && (order.endTimestamp == 0L || order.endTimestamp > now)) {
                result.add(order);
            }
        }
        return result;
    }

    private static JsonObject findProduct(int itemId) {
        for (JsonElement element : data.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("id").getAsInt() == itemId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static ServerOrder findByOutTradeNo(String outTradeNo) {
        for (ServerOrder order : orders) {
            if (order.outTradeNo.equals(outTradeNo)) {
                return order;
            }
        }
        return null;
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static String randomDigits(int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM.nextInt(10));
        }
        return builder.toString();
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", OK);
        answer.addProperty("message", "ok");
        answer.add("data", result);
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    /** One order as the server keeps it. */
    private static final class ServerOrder {
        int id;
        String phone;
        JsonObject product;
        int payPlatform;
        int payMethod;
        String outTradeNo;
        String createTime;
        int payStatus;
        long startTimestamp;
        long endTimestamp;
        String authCode;

        JsonObject toJson() {
            boolean paid = payStatus == PAY_PAID;
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("itemId", product.get("id").getAsInt());
            json.addProperty("itemName", product.get("name").getAsString());
            json.addProperty("auths", product.get("auths").getAsString());
            json.addProperty("authCode", paid ? authCode : "");
            json.addProperty("startTimestamp", startTimestamp);
            json.addProperty("endTimestamp", endTimestamp);
            json.addProperty("permanent", product.get("days").getAsInt() == 0);
            json.addProperty("amount", product.get("amount").getAsInt());
            json.addProperty("tutorialUrl", paid ? product.get("tutorialUrl").getAsString() : "");
            json.addProperty("outTradeNo", outTradeNo);
            json.addProperty("expirationDesc", !paid ? "" : endTimestamp == 0L ? "永久有效"
                    : "有效期至 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(endTimestamp)));
            json.addProperty("status", paid ? ORDER_SUCCESS : ORDER_PENDING);
            json.addProperty("createTime", createTime);
            json.addProperty("payPlatform", payPlatform);
            json.addProperty("payMethod", payMethod);
            return json;
        }
    }
}
