package apiserver;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The server replacement's endpoints behind the school tab and the Eagle courses: education news
 * (latest or most read, paged), the school's activity plans and reviews, the share texts of news
 * and activities (served through MineRoutes' share/shareLink), the school magazine, the web pages
 * these link to (pages/...), the Eagle banners, grades, months, course lists and details, play
 * counts, course and training orders with their checks (the training's through OrderRoutes'
 * alipay/ordercheck), and the tracks' audio (eagle/audio/...).
 * Orders are never paid here: payment is a billing service this server does not have, so a check
 * answers "unpaid" until a test marks the order paid ({@link Store#markCoursePaid}).
 */
final class NewsEagleRoutes {
    private final ApiServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    NewsEagleRoutes(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("POST news/getEducationNewsList", call -> server.session(call, user -> news(call)));
        server.on("POST news/getActivityPlanList", call -> server.session(call, user -> activities(call, user, "plan")));
        server.on("POST news/getActivityReviewList", call -> server.session(call, user -> activities(call, user, "review")));
        server.on("GET magazine/getMagazineUrl", call -> server.session(call, user -> magazine(call, user)));
        server.on("GET pages/*", this::page);
        server.on("GET eagle/banner", call -> server.session(call, user -> banners(call)));
        server.on("GET eagle/grade", call -> grades());
        server.on("GET eagle/month", call -> months());
        server.on("POST eagle/getList", call -> server.session(call, user -> courses(call, user)));
        server.on("POST eagle/eagleDetail", call -> server.session(call, user -> detail(call, user)));
        server.on("POST eagle/updateView", call -> server.session(call, user -> played(call)));
        server.on("POST eagle/toPayOrder", call -> server.session(call, user -> order(call, user, "eagle")));
        server.on("POST eagle/checkOrder", call -> server.session(call, user -> check(store, user, call.param("orderNo"), "eagle")));
        server.on("GET activity/payInfo", call -> server.session(call, user -> training()));
        server.on("POST activity/toPayTrainOrder", call -> server.session(call, user -> order(call, user, "train")));
        server.on("GET eagle/audio/*", this::audio);
    }

    // ---- news, activities, shares, magazine ----

    /** One page of the news: type 1 the newest first, type 2 the most read first. */
    private Object news(ApiServer.Call call) {
        ApiServer.Page page = ApiServer.Page.of(call, "pageNum", ApiServer::positive);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            List<Store.News> sorted = new ArrayList<>(store.news);
            Comparator<Store.News> newest = Comparator.comparing((Store.News n) -> n.date).reversed();
            sorted.sort("2".equals(call.param("newsType"))
                    ? Comparator.comparingInt((Store.News n) -> n.views).reversed().thenComparing(newest) : newest);
            for (Store.News n : page.rows(sorted)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("educationNewsInfoUrl", url(call, "pages/news/" + n.newsId));
                m.put("imageUrl", n.imageUrl);
                m.put("newsId", n.newsId);
                m.put("newsSummary", n.summary);
                m.put("newsTitle", n.title);
                list.add(m);
            }
        }
        return ApiServer.ok(list);
    }

    /** One page of the school's planned or held activities, of one type when one is asked for. */
    private Object activities(ApiServer.Call call, Store.User user, String kind) {
        ApiServer.Page page = ApiServer.Page.of(call, "pageNum", ApiServer::positive);
        String type = call.param("activityType");
        Map<String, Object> r = new LinkedHashMap<>();
        synchronized (store) {
            List<Store.SchoolActivity> matching = new ArrayList<>();
            for (Store.SchoolActivity a : store.schoolActivities) {
                if (a.kind.equals(kind) && (type == null || type.isEmpty() || type.equals(a.activityType))) matching.add(a);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.SchoolActivity a : page.rows(matching)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("activityId", a.activityId);
                m.put("imageUrl", a.imageUrl);
                m.put("activityReviewInfoUrl", url(call, "pages/activity/" + a.activityId));
                m.put("activityIntroduction", a.introduction);
                m.put("viewNumber", String.valueOf(a.views));
                m.put("shareNumber", String.valueOf(a.shares));
                m.put("signUp", a.signedUp.contains(user.phone) ? 1 : 0);
                list.add(m);
            }
            r.put("code", "200");
            r.put("pageNum", String.valueOf(page.number));
            r.put("pageSize", String.valueOf(page.size));
            r.put("total", String.valueOf(matching.size()));
            r.put("pages", String.valueOf(page.pages(matching.size())));
            r.put("data", list);
            r.put("msg", "成功");
        }
        return r;
    }

    /**
     * The text to share a news item (share type 1) or an activity (2 or 3) by, found by shareId;
     * null for other types, whose texts MineRoutes' share/shareLink keeps.
     */
    static Object shareOfItem(Store store, ApiServer.Call call) {
        String type = call.param("shareType");
        String id = call.param("shareId");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) return null;
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (store) {
            if ("1".equals(type)) {
                for (Store.News n : store.news) {
                    if (n.newsId.equals(id)) put(data, n.title, n.summary, n.imageUrl, url(call, "pages/news/" + n.newsId));
                }
            } else {
                for (Store.SchoolActivity a : store.schoolActivities) {
                    if (a.activityId.equals(id)) put(data, a.introduction, a.introduction, a.imageUrl, url(call, "pages/activity/" + a.activityId));
                }
            }
        }
        if (data.isEmpty()) return ApiServer.reply("201", "暂无分享内容", null);
        return ApiServer.ok(data);
    }

    private static void put(Map<String, Object> data, String title, String content, String image, String link) {
        data.put("shareTitle", title);
        data.put("shareContent", content);
        data.put("shareImage", image);
        data.put("linkUrl", link);
    }

    /** The magazine of the school of the user's first child, else the one for everyone. */
    private Object magazine(ApiServer.Call call, Store.User user) {
        synchronized (store) {
            Store.Child first = user.children.isEmpty() ? null : store.child(user.children.get(0));
            String school = first == null ? null : first.school;
            int chosen = -1;
            for (int i = 0; i < store.magazines.size(); i++) {
                String of = store.magazines.get(i).school;
                if (of != null && of.equals(school)) chosen = i;
                if (of == null && chosen < 0) chosen = i;
            }
            Map<String, Object> data = null;
            if (chosen >= 0) {
                Store.Magazine m = store.magazines.get(chosen);
                data = new LinkedHashMap<>();
                data.put("shareContent", m.summary);
                data.put("shareTitle", m.title);
                data.put("shareUrl", url(call, "pages/magazine/" + chosen));
            }
            return ApiServer.rspReply(data == null ? "FAIL" : "SUCCESS", data == null ? "暂无校刊" : null, data);
        }
    }

    /** The web pages the news, activities, magazines and banners link to. */
    private Object page(ApiServer.Call call) {
        String[] parts = call.route.split("/");
        String title = null;
        String body = null;
        synchronized (store) {
            if (parts.length == 3 && parts[1].equals("news")) {
                for (Store.News n : store.news) if (n.newsId.equals(parts[2])) { title = n.title; body = n.content; }
            } else if (parts.length == 3 && parts[1].equals("activity")) {
                for (Store.SchoolActivity a : store.schoolActivities) if (a.activityId.equals(parts[2])) { title = a.introduction; body = a.content; }
            } else if (parts.length == 3 && parts[1].equals("magazine")) {
                int i = ApiServer.digits(parts[2], -1);
                if (i >= 0 && i < store.magazines.size()) { title = store.magazines.get(i).title; body = store.magazines.get(i).content; }
            } else if (parts.length == 3 && parts[1].equals("banner")) {
                int i = ApiServer.digits(parts[2], -1);
                if (i >= 0 && i < store.eagleBanners.size()) { title = "雏鹰课程"; body = store.eagleBanners.get(i).page; }
            }
        }
        // An unknown page fails the request (HTTP 500), so no web view shows an answer as the page.
        if (body == null) throw new IllegalArgumentException("no such page: " + call.route);
        return ApiServer.html(title, body);
    }

    // ---- Eagle courses ----

    /** The banners in their order; one without a page links nowhere. */
    private Object banners(ApiServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            List<Store.EagleBanner> sorted = new ArrayList<>(store.eagleBanners);
            sorted.sort(Comparator.comparingInt(b -> b.sortNo));
            for (Store.EagleBanner b : sorted) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("imgUrl", b.imgUrl);
                m.put("httpUrl", b.page == null ? "" : url(call, "pages/banner/" + store.eagleBanners.indexOf(b)));
                list.add(m);
            }
        }
        return ApiServer.ok(list);
    }

    /** The grades there are courses for, lowest first, named as the store's grades are. */
    private Object grades() {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            TreeSet<Integer> grades = new TreeSet<>();
            for (Store.EagleCourse c : store.eagleCourses) grades.add(c.grade);
            for (int grade : grades) {
                String name = grade + "年级";
                for (Store.Grade g : store.grades) if (g.grade == grade) name = g.name;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("grade", grade);
                m.put("gradeName", name);
                list.add(m);
            }
        }
        return ApiServer.ok(list);
    }

    /** The months there are courses in, in the order of the school year (September first). */
    private Object months() {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            TreeMap<Integer, String> months = new TreeMap<>();
            for (Store.EagleCourse c : store.eagleCourses) months.put((Integer.parseInt(c.month) + 3) % 12, c.month);
            for (String month : months.values()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("month", month);
                m.put("monthName", month + "月份");
                list.add(m);
            }
        }
        return ApiServer.rspReply("SUCCESS", null, list);
    }

    /** One page of a grade's courses of a month (of every month when none is asked for). */
    private Object courses(ApiServer.Call call, Store.User user) {
        int grade = ApiServer.positive(call.param("grade"), 0);
        String month = call.param("month");
        String studentId = call.param("studentId");
        ApiServer.Page page = ApiServer.Page.of(call, "currentPage", ApiServer::positive);
        List<Map<String, Object>> list = new ArrayList<>();
        int bought = 0;
        synchronized (store) {
            List<Store.EagleCourse> matching = new ArrayList<>();
            for (Store.EagleCourse c : store.eagleCourses) {
                if (c.grade == grade && (month == null || month.equals(c.month))) matching.add(c);
                if (studentId != null && store.hasBought(studentId, c.eagleId)) bought++;
            }
            for (Store.EagleCourse c : page.rows(matching)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("eagleId", c.eagleId);
                m.put("coverUrl", c.coverUrl);
                m.put("bookName", c.bookName);
                m.put("introduce", c.introduce);
                // The first track is the course's free sample.
                m.put("voiceUrl", c.tracks.isEmpty() ? "" : audioUrl(call, c, c.tracks.get(0)));
                list.add(m);
            }
        }
        Map<String, Object> r = ApiServer.ok(list);
        r.put("signMsg", bought == 0 ? "" : "已购买" + bought + "门课程");
        return r;
    }

    /**
     * A course for a child: its book, prices and tracks, and whether the child has bought it
     * (isSign 1). The tracks' audio addresses are given only for a bought course.
     */
    private Object detail(ApiServer.Call call, Store.User user) {
        int eagleId = ApiServer.positive(call.param("eagleId"), -1);
        String studentId = call.param("studentId");
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (store) {
            Store.EagleCourse c = store.eagleCourse(eagleId);
            if (c == null) return ApiServer.reply("201", "课程不存在", null);
            boolean signed = user.children.contains(studentId) && store.hasBought(studentId, eagleId);
            data.put("shopPrice", c.shopPrice);
            data.put("marketPrice", c.marketPrice);
            data.put("isSign", signed ? 1 : 0);
            Map<String, Object> book = new LinkedHashMap<>();
            book.put("bookName", c.bookName);
            book.put("coverUrl", c.coverUrl);
            book.put("introduction", c.introduction);
            book.put("author", c.author);
            book.put("publisher", c.publisher);
            book.put("isbn", c.isbn);
            data.put("bookDetail", book);
            List<Map<String, Object>> tracks = new ArrayList<>();
            for (Store.EagleTrack t : c.tracks) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("index", t.index);
                m.put("title", t.title);
                m.put("createDate", t.createDate);
                m.put("viewCount", t.viewCount);
                m.put("voiceLength", t.voiceLength);
                m.put("voiceUrl", signed ? audioUrl(call, c, t) : null);
                tracks.add(m);
            }
            data.put("bookVideos", tracks);
        }
        return ApiServer.ok(data);
    }

    /** A track was played: its play count goes up by one and is answered. */
    private Object played(ApiServer.Call call) {
        int index = ApiServer.positive(call.param("index"), -1);
        synchronized (store) {
            Store.EagleCourse c = store.eagleCourse(ApiServer.positive(call.param("eagleId"), -1));
            if (c != null) {
                for (Store.EagleTrack t : c.tracks) {
                    if (t.index == index) return ApiServer.ok(++t.viewCount);
                }
            }
        }
        return ApiServer.reply("201", "音频不存在", null);
    }

    // ---- orders ----

    /** The training course on offer. */
    private Object training() {
        synchronized (store) {
            if (store.training == null) return ApiServer.reply("201", "暂无培训课程", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", store.training.name);
            data.put("imageUrl", store.training.imageUrl);
            data.put("price", store.training.price);
            return ApiServer.ok(data);
        }
    }

    /**
     * A new unpaid order of a course (kind "eagle") or of the training (kind "train") for one of
     * the user's children, answered with what the chosen payment package needs to start paying.
     */
    private Object order(ApiServer.Call call, Store.User user, String kind) {
        String type = call.param("type");
        String studentId = call.param("studentId");
        if (!"alipay".equals(type) && !"wxpay".equals(type)) return ApiServer.reply("201", "请选择支付方式", null);
        Store.CourseOrder o = new Store.CourseOrder();
        String subject;
        synchronized (store) {
            if (studentId == null || !user.children.contains(studentId)) return ApiServer.reply("201", "请选择孩子", null);
            if (kind.equals("eagle")) {
                Store.EagleCourse c = store.eagleCourse(ApiServer.positive(call.param("eagleId"), -1));
                if (c == null) return ApiServer.reply("201", "课程不存在", null);
                if (store.hasBought(studentId, c.eagleId)) return ApiServer.reply("201", "该课程已购买", null);
                o.eagleId = c.eagleId;
                o.amount = c.shopPrice;
                subject = c.bookName;
            } else {
                if (store.training == null) return ApiServer.reply("201", "暂无培训课程", null);
                for (Store.CourseOrder other : store.courseOrders) {
                    if (other.paid && "train".equals(other.kind) && studentId.equals(other.studentId)) {
                        return ApiServer.reply("201", "已报名该培训课程", null);
                    }
                }
                o.amount = store.training.price;
                o.tellPhone = call.param("tellPhone");
                subject = store.training.name;
            }
            o.orderNo = (kind.equals("eagle") ? "E" : "T") + System.currentTimeMillis() + String.format("%04d", random.nextInt(10000));
            o.kind = kind;
            o.phone = user.phone;
            o.studentId = studentId;
            o.type = type;
            o.createTime = System.currentTimeMillis();
            store.courseOrders.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", o.orderNo);
        if (type.equals("alipay")) {
            String biz = "{\"out_trade_no\":\"" + o.orderNo + "\",\"total_amount\":\"" + String.format("%.2f", o.amount)
                    + "\",\"subject\":\"" + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            data.put("returnData", "app_id=&biz_content=" + java.net.URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0&sign=");
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("partnerid", "");
            wx.put("prepayid", "wx" + o.orderNo);
            wx.put("noncestr", Long.toHexString(random.nextLong()));
            wx.put("timestamp", String.valueOf(o.createTime / 1000));
            wx.put("sign", "");
            data.put("returnData", wx);
        }
        return ApiServer.ok(data);
    }

    /**
     * Whether one of the user's orders of a kind (or of either kind when kind is null: the
     * training's check goes through OrderRoutes' alipay/ordercheck) has been paid.
     */
    static Object check(Store store, Store.User user, String orderNo, String kind) {
        synchronized (store) {
            Store.CourseOrder o = orderNo == null ? null : store.courseOrder(orderNo);
            if (o == null || !o.phone.equals(user.phone) || (kind != null && !kind.equals(o.kind))) {
                return ApiServer.reply("201", "订单不存在", null);
            }
            if (!o.paid) return ApiServer.reply("201", "订单未支付", null);
        }
        return ApiServer.reply("200", "支付成功", null);
    }

    // ---- audio ----

    /** A track's audio, eagle/audio/<course>/<index>.wav: as long as the track, as HomeworkRoutes makes audio. */
    private Object audio(ApiServer.Call call) {
        String[] parts = call.route.split("/");
        Store.EagleTrack track = null;
        if (parts.length == 4 && parts[1].equals("audio") && parts[3].endsWith(".wav")) {
            synchronized (store) {
                Store.EagleCourse c = store.eagleCourse(ApiServer.positive(parts[2], -1));
                int index = ApiServer.positive(parts[3].substring(0, parts[3].length() - 4), -1);
                if (c != null) for (Store.EagleTrack t : c.tracks) if (t.index == index) track = t;
            }
        }
        if (track == null) throw new IllegalArgumentException("no such audio: " + call.route);
        return HomeworkRoutes.wav(seconds(track.voiceLength));
    }

    /** "mm:ss" (or "h:mm:ss", or seconds) as seconds. */
    private static int seconds(String length) {
        int total = 0;
        for (String part : length.split(":")) total = total * 60 + Integer.parseInt(part.trim());
        return total;
    }

    // ---- helpers ----

    private static String audioUrl(ApiServer.Call call, Store.EagleCourse c, Store.EagleTrack t) {
        return url(call, "eagle/audio/" + c.eagleId + "/" + t.index + ".wav");
    }

    /** An address on this server, as the caller reached it. */
    private static String url(ApiServer.Call call, String path) {
        return "http://" + call.headers.get("host") + "/" + path;
    }
}
