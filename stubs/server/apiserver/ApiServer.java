package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's HTTP server, which can't be had: a small working replacement that serves
 * the paths of app/network/ApiService.java from an in-memory store ({@link Store}, seeded from
 * seed.json beside this file), on 127.0.0.1 only. The app reaches it through its base-URL setting
 * (the system property app.server). Each area's endpoints are registered by a routes class
 * ({@link AccountRoutes}, ...). Paths are matched without the app's prefix (/family/, /rest/) and
 * without the client-type segment, e.g. POST /family/user/parent/login is "POST user/login"; such
 * an endpoint comes before a route ending in "*" that the path with its client type starts with.
 */
public final class ApiServer implements AutoCloseable {

    /** One endpoint: turns a call into the object that is sent back as JSON; null answers 404. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A request as the server received it. */
    public static final class Call {
        public final String method;
        public final String route;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;
        /** The body's bytes as they came (an uploaded file). */
        public final byte[] raw;

        Call(String method, String route, Map<String, String> query, Map<String, String> headers, byte[] raw) {
            this.method = method;
            this.route = route;
            this.query = query;
            this.headers = headers;
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
        }

        /** The JSON body, or an empty object when the body is not JSON. */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** A parameter from the query string or, failing that, the JSON body; null when absent. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    /** An answer sent as an HTML page. */
    static final class Html {
        final byte[] bytes;

        Html(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    /** A plain HTML page with a title and a body. */
    static Html html(String title, String body) {
        return new Html(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Call> received = Collections.synchronizedList(new ArrayList<>());
    private final java.util.concurrent.atomic.AtomicInteger answered = new java.util.concurrent.atomic.AtomicInteger();

    private ApiServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        new AccountRoutes(this).register();
        new HomeRoutes(this).register();
        new StoreRoutes(this).register();
        new ReadingRoutes(this).register();
        new HomeworkRoutes(this).register();
        new MineRoutes(this).register();
        new ReportRoutes(this).register();
        new OrderRoutes(this).register();
        new NewsEagleRoutes(this).register();
        new CouponRoutes(this).register();
        new PageRoutes(this).register();
    }

    /** Starts a server on the given port (0 for a free one) with the seed data. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port, Store.seeded());
        server.http.start();
        return server;
    }

    /** The address to give the app as its app.server setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Back to the state at start: the seed data, and no calls received. */
    public void reset() {
        store.reset();
        received.clear();
        answered.set(0);
    }

    /** Registers an endpoint; a route ending in "*" takes every path that starts with the rest. */
    public void on(String methodAndRoute, Handler handler) {
        routes.put(methodAndRoute, handler);
    }

    /** Every call received so far, oldest first. */
    public List<Call> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** How many calls have been answered so far. */
    public int answered() {
        return answered.get();
    }

    /** The newest call to a route ("POST user/login"), or null. */
    public Call last(String methodAndRoute) {
        List<Call> calls = received();
        for (int i = calls.size() - 1; i >= 0; i--) {
            Call c = calls.get(i);
            if ((c.method + " " + c.route).equals(methodAndRoute)) return c;
        }
        return null;
    }

    /** The reply the app's presenters read: code, msg and data. */
    public static Map<String, Object> reply(String code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    public static Map<String, Object> ok(Object data) {
        return reply("200", "成功", data);
    }

    /** The reply of the calls whose beans read rspCode and rspMsg instead of code and msg. */
    static Map<String, Object> rspReply(String code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("rspCode", code);
        r.put("rspMsg", msg);
        r.put("data", data);
        return r;
    }

    /** The refusal of a call about a child that is not the caller's: none named (201) or another's (202). */
    static Map<String, Object> refusal(String childId) {
        return childId == null || childId.isEmpty() || "0".equals(childId)
                ? reply("201", "请先绑定孩子", null)
                : reply("202", "只能查看自己孩子的信息", null);
    }

    /**
     * Gives count beans (打赏) of the user's balance to a pupil, for a note (shareId) or a recording
     * (shareId null): refused when the count is not positive or the balance too small, else taken
     * from the balance and kept as a {@link Store.BeanGift}, which the bean ranking counts.
     */
    Map<String, Object> giveBeans(Store.User user, String toStudentId, String shareId, int count) {
        if (count <= 0) return reply("202", "请输入打赏数量", null);
        synchronized (store) {
            if (user.beans < count) return reply("203", "蜂蜜不足，请先充值", null);
            user.beans -= count;
            Store.BeanGift gift = new Store.BeanGift();
            gift.fromPhone = user.phone;
            gift.toStudentId = toStudentId;
            gift.shareId = shareId;
            gift.count = count;
            gift.daysAgo = 0;
            store.beanGifts.add(gift);
        }
        return reply("200", "打赏成功", null);
    }

    /**
     * Runs an endpoint for the user whose token the call carries (query, body or "token" header);
     * answers 20101 for a token an earlier session had (logged in elsewhere) and 20102 for one it
     * doesn't know (expired), the codes SessionInterceptor acts on.
     */
    public Object session(Call call, java.util.function.Function<Store.User, Object> then) {
        String token = call.param("token");
        if (token == null) token = call.headers.get("token");
        Store.User user = store.userByToken(token);
        if (user != null) return then.apply(user);
        if (store.isOldToken(token)) return reply("20101", "账号已在别处登录，请重新登录", null);
        return reply("20102", "登录已过期，请重新登录", null);
    }

    // ---- numbers in parameters ----

    /** A whole number sent as 3, 3.0 or "3"; null when absent or not a whole number. */
    static Integer integer(String value) {
        if (value == null) return null;
        try {
            return new BigDecimal(value.trim()).intValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }

    /** A whole number sent as 3, 3.0 or "3"; the fallback when absent or not a whole number. */
    static int integer(String value, int fallback) {
        Integer n = integer(value);
        return n == null ? fallback : n;
    }

    /** A number's whole part (3.7 gives 3); the fallback when absent or not a number. */
    static int number(String text, int fallback) {
        try {
            return text == null ? fallback : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A number written in digits only ("3", not "3.0"); the fallback when absent or not such a number. */
    static int digits(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A number in digits above 0; the fallback when absent, not such a number or not above 0. */
    static int positive(String text, int fallback) {
        return atLeast(digits(text, fallback), 1, fallback);
    }

    /** n, or the fallback when n is below min. */
    static int atLeast(int n, int min, int fallback) {
        return n < min ? fallback : n;
    }

    /** Reads a page parameter's text: the fallback when it holds no page number or size the endpoint takes. */
    interface PageReader {
        int read(String text, int fallback);
    }

    /** The page of a list a call asks for: its number (from 1) and size, and the rows on it. */
    static final class Page {
        final int number;
        final int size;

        Page(int number, int size) {
            this.number = number;
            this.size = size;
        }

        /** currentPage and pageSize as numbers cut to whole (2.5 is 2): 1 and 10 when absent or not numbers, at least 1. */
        static Page of(Call call) {
            return of(call, "currentPage", (text, fallback) -> Math.max(1, number(text, fallback)));
        }

        /** currentPage and pageSize as whole numbers (3, 3.0 or "3"): 1 and 10 when absent, not whole or below 1. */
        static Page whole(Call call) {
            return of(call, "currentPage", (text, fallback) -> atLeast(integer(text, fallback), 1, fallback));
        }

        /** The page numberParam and pageSize ask for, each read by the reader with 1 and 10 as its fallbacks. */
        static Page of(Call call, String numberParam, PageReader reader) {
            return new Page(reader.read(call.param(numberParam), 1), reader.read(call.param("pageSize"), 10));
        }

        /** The rows of the list on this page: none past its end. */
        <T> List<T> rows(List<T> all) {
            int from = Math.min(all.size(), (number - 1) * size);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }

        /** How many pages total rows fill. */
        int pages(int total) {
            return (total + size - 1) / size;
        }

        /** The page's rows (ok) with pageNum, pageSize, total and pages, as the app's PageInfo reads them. */
        Map<String, Object> answer(List<?> rows, int total) {
            Map<String, Object> r = ok(rows);
            r.put("pageNum", number);
            r.put("pageSize", size);
            r.put("total", total);
            r.put("pages", pages(total));
            return r;
        }
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String body = new String(raw, StandardCharsets.UTF_8);
        List<String> segments = new ArrayList<>();
        for (String s : exchange.getRequestURI().getPath().split("/")) {
            if (!s.isEmpty()) segments.add(s);
        }
        if (!segments.isEmpty() && (segments.get(0).equals("family") || segments.get(0).equals("rest"))) {
            segments.remove(0);
        }
        String method = exchange.getRequestMethod();
        String full = String.join("/", segments);
        String route = full;
        if (!routes.containsKey(method + " " + full) && segments.size() > 2) {
            segments.remove(1);
            String stripped = String.join("/", segments);
            if (routes.containsKey(method + " " + stripped) || prefixed(method + " " + full) == null) route = stripped;
        }
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            query.putAll(parse(body));
        }
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        Call call = new Call(method, route, query, headers, raw);
        received.add(call);

        Handler handler = routes.get(method + " " + route);
        if (handler == null) handler = prefixed(method + " " + route);
        int status = 200;
        Object answer;
        try {
            answer = handler == null ? null : handler.handle(call);
        } catch (RuntimeException e) {
            status = 500;
            answer = reply("500", String.valueOf(e), null);
        }
        if (answer == null) {
            status = 404;
            answer = reply("404", "no such path: " + method + " " + full, null);
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer : answer instanceof Html ? ((Html) answer).bytes
                : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream"
                : answer instanceof Html ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        answered.incrementAndGet();
    }

    /** The handler of a route ending in "*" that the given method and route start with, or null. */
    private Handler prefixed(String methodAndRoute) {
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("*") && methodAndRoute.startsWith(key.substring(0, key.length() - 1))) return e.getValue();
        }
        return null;
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Runs the server on its own: `java apiserver.ApiServer [port]`. */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server replacement on " + server.url());
    }
}
