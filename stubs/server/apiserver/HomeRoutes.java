package apiserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server replacement's endpoints behind the main shell and the home tab: the child list, the
 * promotions, the bean balance and awards, the award options, the hot books, the messages, the
 * update check ("v/...-<version>-official-android" under /rest/) and the files it serves
 * (e-books) under /files/.
 */
final class HomeRoutes {
    private static final Pattern VERSION = Pattern.compile("-([0-9][0-9.]*)-official-android$");

    private final ApiServer server;
    private final Store store;

    HomeRoutes(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("GET children/loadMyChildren", call -> server.session(call, this::children));
        server.on("GET common/appPromote", this::promotes);
        server.on("GET user/beanCount", call -> server.session(call, this::beanCount));
        server.on("GET payrecite/awardBeanConfig", call -> {
            Map<String, Object> r = ApiServer.reply("200", "获取数据成功", null);
            synchronized (store) {
                r.put("data", new ArrayList<>(store.awardOptions));
            }
            return r;
        });
        server.on("GET index/hotBookList", call -> server.session(call, user -> hotBooks(call)));
        server.on("POST award/award", call -> server.session(call, user -> award(call, user)));
        server.on("POST message/findInfoList", call -> server.session(call, user -> messages(call, user)));
        server.on("GET v/*", this::update);
        server.on("GET files/*", this::file);
    }

    private Object children(Store.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (String id : user.children) {
                Store.Child c = store.child(id);
                if (c == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("childrenId", c.id);
                m.put("name", c.name);
                // The child list reads "M" as a boy.
                m.put("gender", "1".equals(c.gender) ? "M" : "F");
                m.put("avatar", c.avatar);
                m.put("clzName", c.className);
                m.put("schoolName", c.school);
                // The 我 tab's child list also shows the class teacher, the school's address and
                // the child's login number (the phone the child signs in with).
                Store.SchoolClass clz = store.schoolClass(c.school, c.className);
                Store.School school = store.school(c.school);
                m.put("teacherName", clz == null ? "" : clz.teacherName);
                m.put("adress", school == null ? "" : school.address);
                m.put("childrenNo", c.phone);
                list.add(m);
            }
        }
        return ApiServer.reply("200", "ok", list);
    }

    /** The promotions of one kind (promoteType) on one page (promotePage), in their sort order. */
    private Object promotes(ApiServer.Call call) {
        String type = call.param("promoteType");
        String page = call.param("promotePage");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            List<Store.Promote> sorted = new ArrayList<>(store.promotes);
            sorted.addAll(store.couponPromotes);
            sorted.sort(Comparator.comparingInt(p -> p.sortNo));
            for (Store.Promote p : sorted) {
                if (!String.valueOf(p.promoteType).equals(type) || (page != null && !page.equals(p.promotePage))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", p.title);
                m.put("coverUrl", p.coverUrl);
                m.put("linkUrl", p.linkUrl);
                m.put("sortNo", p.sortNo);
                m.put("type", p.type);
                list.add(m);
            }
        }
        return ApiServer.ok(list);
    }

    private Object beanCount(Store.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (store) {
            Store.Child first = user.children.isEmpty() ? null : store.child(user.children.get(0));
            data.put("beanCount", String.valueOf(user.beans));
            data.put("childName", first == null ? "" : first.name);
        }
        return ApiServer.ok(data);
    }

    /** The hot books, best sellers first; an e-book's link points at this server's files. */
    private Object hotBooks(ApiServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            List<Store.Book> hot = new ArrayList<>();
            for (Store.Book b : store.books) if (b.hot) hot.add(b);
            hot.sort(Comparator.comparingInt((Store.Book b) -> b.sales).reversed());
            for (Store.Book b : hot) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bookId", b.bookId);
                m.put("imageUrl", b.imageUrl);
                m.put("marketPrice", b.marketPrice);
                m.put("ebooksUrl", b.ebook == null ? "" : fileUrl(call, b.ebook));
                m.put("guideReadUrl", "");
                m.put("discount", b.discount);
                m.put("shopPrice", b.shopPrice);
                m.put("bookName", b.bookName);
                m.put("bookAuthor", b.bookAuthor);
                m.put("recommendContent", b.recommendContent);
                m.put("publishName", b.publishName);
                list.add(m);
            }
        }
        return ApiServer.reply("200", "ok", list);
    }

    /** Gives num beans of the user's balance for a shared piece of work. */
    private Object award(ApiServer.Call call, Store.User user) {
        int num = ApiServer.digits(call.param("num"), 0);
        synchronized (store) {
            if (num <= 0) return ApiServer.reply("201", "赠送数量不正确", null);
            if (num > user.beans) return ApiServer.reply("202", "阿豆余额不足", null);
            user.beans -= num;
            Store.Award a = new Store.Award();
            a.phone = user.phone;
            a.shareContentId = call.param("shareContentId");
            a.studentName = call.param("studentName");
            a.num = num;
            store.awards.add(a);
        }
        return ApiServer.reply("200", "赠送成功", null);
    }

    /**
     * One page of the user's messages of the asked type (own and to everyone), newest first. A
     * message counts as read (readStatus 1) once it has been listed; before that it is 2.
     */
    private Object messages(ApiServer.Call call, Store.User user) {
        ApiServer.Page page = ApiServer.Page.of(call, "currentPage",
                (text, fallback) -> ApiServer.atLeast(ApiServer.digits(text, fallback), 0, fallback));
        String type = call.param("messageType");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            List<Store.Message> mine = new ArrayList<>();
            for (Store.Message m : store.messages) {
                if ((m.to == null || m.to.equals(user.phone)) && (type == null || type.equals(m.messageType))) mine.add(m);
            }
            mine.sort(Comparator.comparingLong((Store.Message m) -> m.date).reversed());
            for (Store.Message m : page.rows(mine)) {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("messageId", m.messageId);
                out.put("messageTitle", m.title);
                out.put("messageContent", m.content);
                out.put("readStatus", m.readBy.contains(user.phone) ? 1 : 2);
                out.put("messageDate", String.valueOf(m.date));
                list.add(out);
                if (!m.readBy.contains(user.phone)) m.readBy.add(user.phone);
            }
        }
        return ApiServer.reply("200", null, list);
    }

    /**
     * The update check: the version the path ends in against the newest release. A newer release
     * is answered with code 200 and its data; the same or a later version with 201.
     */
    private Object update(ApiServer.Call call) {
        Matcher m = VERSION.matcher(call.route);
        Map<String, Object> r = new LinkedHashMap<>();
        if (!m.find()) {
            r.put("code", 400);
            r.put("data", null);
            r.put("message", "版本号不正确");
            return r;
        }
        synchronized (store) {
            Store.Release release = store.release;
            if (compare(release.version, m.group(1)) > 0) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("allowLowestVersion", release.allowLowestVersion);
                data.put("downloadUrl", fileUrl(call, release.download));
                data.put("description", release.description);
                data.put("forceUpdate", release.forceUpdate);
                data.put("version", release.version);
                r.put("code", 200);
                r.put("data", data);
                r.put("message", "发现新版本");
            } else {
                r.put("code", 201);
                r.put("data", null);
                r.put("message", "已是最新版本");
            }
        }
        return r;
    }

    /** A stored file, from the byte a "Range: bytes=N-" header asks for. */
    private Object file(ApiServer.Call call) {
        String text;
        synchronized (store) {
            text = store.files.get(call.route.substring("files/".length()));
        }
        // An unknown file fails the request (HTTP 500), so no client takes an answer for its body.
        if (text == null) throw new IllegalArgumentException("no such file: " + call.route);
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        String range = call.headers.get("range");
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            int from = Math.min(bytes.length, ApiServer.positive(range.substring(6, range.length() - 1), 0));
            byte[] rest = new byte[bytes.length - from];
            System.arraycopy(bytes, from, rest, 0, rest.length);
            return rest;
        }
        return bytes;
    }

    private static String fileUrl(ApiServer.Call call, String path) {
        return "http://" + call.headers.get("host") + "/files/" + path;
    }

    /** Compares dotted versions part by part: "1.10" is after "1.9". */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
