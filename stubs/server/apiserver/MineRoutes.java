package apiserver;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server replacement's endpoints behind the 我 tab: the avatar upload to the storage (a PUT of
 * the file to the object key under the base URL, as OssManager sends it) and the avatar, nickname
 * and phone changes, the share link, log out and deregister, feedback, the complaint contacts
 * (MineFragment's «投诉» path), the comments on the parent's videos, and the video list, delete and
 * upload.
 */
final class MineRoutes {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZONE);
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZONE);

    private final ApiServer server;
    private final Store store;

    MineRoutes(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("PUT header/*", call -> server.session(call, user -> {
            synchronized (store) {
                store.uploads.put(call.route, call.raw);
            }
            return ApiServer.reply("200", "上传成功", null);
        }));
        server.on("GET header/*", this::upload);
        server.on("GET video/*", this::upload);
        server.on("POST user/updateAvatar", call -> server.session(call, user -> updateAvatar(call, user)));
        server.on("POST user/updateNickname", call -> server.session(call, user -> updateNickname(call, user)));
        server.on("POST user/updatePhoneNo", call -> server.session(call, user -> updatePhone(call, user)));
        server.on("POST share/shareLink", call -> server.session(call, user -> shareLink(call)));
        server.on("GET user/loginOut", call -> server.session(call, user -> {
            synchronized (store) {
                user.token = null;
            }
            return ApiServer.reply("200", "退出成功", null);
        }));
        server.on("POST user/logoutUser", call -> server.session(call, user -> {
            synchronized (store) {
                store.users.remove(user);
            }
            return ApiServer.reply("200", "注销成功", null);
        }));
        server.on("POST feedBack/saveFeedBack", call -> server.session(call, user -> feedback(call, user)));
        server.on("GET common/help/contactDetails", call -> {
            synchronized (store) {
                return ApiServer.rspReply("200", "成功", new ArrayList<>("tousu".equals(call.param("param")) ? store.complaintContacts : store.contacts));
            }
        });
        server.on("POST message/unreadComment", call -> server.session(call, user -> comments(call, user)));
        server.on("POST vedio/queryMyVedio", call -> server.session(call, user -> videos(call, user)));
        server.on("POST vedio/deleteVedio", call -> server.session(call, user -> deleteVideo(call, user)));
        server.on("POST uploadDown/uploadVedio", call -> server.session(call, user -> uploadVideo(call, user)));
    }

    /** A file put into the storage; an unknown one fails the request (HTTP 500). */
    private Object upload(ApiServer.Call call) {
        byte[] bytes;
        synchronized (store) {
            bytes = store.uploads.get(call.route);
        }
        if (bytes == null) throw new IllegalArgumentException("no such file: " + call.route);
        return bytes;
    }

    /** The avatar becomes the storage URL of the object key the app uploaded it to. */
    private Object updateAvatar(ApiServer.Call call, Store.User user) {
        String key = call.param("avatar");
        if (key == null || key.trim().isEmpty()) return ApiServer.reply("201", "头像地址不能为空", null);
        synchronized (store) {
            user.avatar = "http://" + call.headers.get("host") + "/family/" + key;
        }
        return ApiServer.reply("200", "修改成功", null);
    }

    private Object updateNickname(ApiServer.Call call, Store.User user) {
        String nickname = call.param("nickname") == null ? "" : call.param("nickname").trim();
        if (nickname.isEmpty()) return ApiServer.reply("201", "昵称不能为空", null);
        if (nickname.length() > 16) return ApiServer.reply("202", "昵称长度在2-16位", null);
        synchronized (store) {
            user.nickname = nickname;
        }
        return ApiServer.reply("200", "修改成功", null);
    }

    /** Moves the account to the new phone once the code sent to that phone is given back. */
    private Object updatePhone(ApiServer.Call call, Store.User user) {
        String phone = call.param("phoneNo");
        synchronized (store) {
            String sent = phone == null ? null : store.smsCodes.get(phone);
            if (sent == null || !sent.equals(call.param("code"))) return ApiServer.reply("203", "验证码错误", null);
            Store.User other = store.userByPhone(phone);
            if (other != null && other != user) return ApiServer.reply("201", "该手机号已注册", null);
            store.smsCodes.remove(phone);
            store.changePhone(user, phone);
        }
        return ApiServer.reply("200", "手机号修改成功", null);
    }

    private Object shareLink(ApiServer.Call call) {
        // A news item's or an activity's text comes from the school tab's store (NewsEagleRoutes).
        Object item = NewsEagleRoutes.shareOfItem(store, call);
        if (item != null) return item;
        synchronized (store) {
            for (Store.ShareLink s : store.shareLinks) {
                if (!s.shareType.equals(call.param("shareType"))) continue;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("linkUrl", s.linkUrl);
                data.put("shareContent", s.shareContent);
                data.put("shareImage", s.shareImage);
                data.put("shareTitle", s.shareTitle);
                return ApiServer.ok(data);
            }
        }
        return ApiServer.reply("201", "暂无分享内容", null);
    }

    private Object feedback(ApiServer.Call call, Store.User user) {
        String content = call.param("content");
        String contact = call.param("tellphone");
        if (content == null || content.trim().isEmpty()) return ApiServer.reply("201", "反馈内容不能为空", null);
        if (contact == null || contact.trim().isEmpty()) return ApiServer.reply("202", "联系方式不能为空", null);
        Store.Feedback f = new Store.Feedback();
        f.phone = user.phone;
        f.content = content;
        f.tellphone = contact;
        f.date = System.currentTimeMillis();
        synchronized (store) {
            store.feedbacks.add(f);
        }
        return ApiServer.reply("200", "提交成功，感谢您的反馈", null);
    }

    /** One page of the comments left on the user's videos, newest first; total counts them all. */
    private Object comments(ApiServer.Call call, Store.User user) {
        ApiServer.Page page = ApiServer.Page.of(call, "currentPage", ApiServer::positive);
        List<Map<String, Object>> list = new ArrayList<>();
        int total;
        synchronized (store) {
            List<Store.VideoComment> mine = new ArrayList<>();
            for (Store.VideoComment c : store.videoComments) {
                Store.Video v = video(c.vedioId);
                if (v != null && v.phone.equals(user.phone)) mine.add(c);
            }
            mine.sort(Comparator.comparingLong((Store.VideoComment c) -> c.date).reversed());
            total = mine.size();
            for (Store.VideoComment c : page.rows(mine)) {
                Store.Video v = video(c.vedioId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("commentDate", String.valueOf(c.date));
                m.put("commentMsg", c.content);
                m.put("commentatorImage", c.image);
                m.put("commentatorNickName", c.nickname);
                m.put("laudStatus", c.laud ? "1" : "0");
                m.put("vedioId", v.vedioId);
                m.put("vedioImage", v.vedioImage);
                m.put("vedioTitle", v.vedioName);
                m.put("vedioUrl", v.vedioUrl);
                list.add(m);
            }
        }
        Map<String, Object> r = ApiServer.reply("200", "ok", list);
        r.put("total", String.valueOf(total));
        return r;
    }

    /** One page of the user's videos, newest first, grouped by the day they were published. */
    private Object videos(ApiServer.Call call, Store.User user) {
        ApiServer.Page page = ApiServer.Page.of(call, "currentPage", ApiServer::positive);
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        synchronized (store) {
            List<Store.Video> mine = new ArrayList<>();
            for (Store.Video v : store.videos) if (v.phone.equals(user.phone)) mine.add(v);
            mine.sort(Comparator.comparingLong((Store.Video v) -> v.date).reversed());
            for (Store.Video v : page.rows(mine)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bookId", v.bookId);
                m.put("checkStatus", v.checkStatus);
                m.put("publishDate", MINUTE.format(Instant.ofEpochMilli(v.date)));
                m.put("vedioDesc", v.vedioDesc);
                m.put("vedioId", v.vedioId);
                m.put("vedioImage", v.vedioImage);
                m.put("vedioName", v.vedioName);
                m.put("vedioUrl", v.vedioUrl);
                days.computeIfAbsent(DAY.format(Instant.ofEpochMilli(v.date)), d -> new ArrayList<>()).add(m);
            }
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        days.forEach((day, list) -> {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("date", day);
            g.put("data", list);
            groups.add(g);
        });
        return ApiServer.reply("200", "ok", groups);
    }

    /** Deletes one of the user's own videos, with its comments. */
    private Object deleteVideo(ApiServer.Call call, Store.User user) {
        synchronized (store) {
            Store.Video v = video(call.param("vedioId"));
            if (v == null || !v.phone.equals(user.phone)) return ApiServer.reply("201", "视频不存在", null);
            store.videos.remove(v);
            store.videoComments.removeIf(c -> c.vedioId.equals(v.vedioId));
        }
        return ApiServer.reply("200", "删除成功", null);
    }

    /**
     * A video sent as multipart form data (the fields of ApiService.uploadVideo and the file): it
     * is kept in the storage and listed as the user's, under review, from now on.
     */
    private Object uploadVideo(ApiServer.Call call, Store.User user) {
        Map<String, String> fields = new LinkedHashMap<>();
        String fileName = null;
        byte[] file = null;
        String type = call.headers.get("content-type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return ApiServer.reply("201", "请上传视频文件", null);
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so the file part's bytes come back as they were sent.
        String body = new String(call.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attribute(headers, "name");
            if (name == null) continue;
            String filename = attribute(headers, "filename");
            if (filename != null) {
                fileName = filename;
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        String title = fields.get("vedioName");
        if (file == null || file.length == 0) return ApiServer.reply("201", "请上传视频文件", null);
        if (title == null || title.trim().isEmpty()) return ApiServer.reply("202", "视频名称不能为空", null);
        Store.Video v = new Store.Video();
        synchronized (store) {
            int n = 1;
            while (video("u" + n) != null) n++;
            v.vedioId = "u" + n;
            String key = "video/" + v.vedioId + "/" + fileName;
            store.uploads.put(key, file);
            v.phone = user.phone;
            v.vedioName = title;
            v.vedioDesc = fields.get("vedioDesc");
            v.pressName = fields.get("pressName");
            v.vedioTime = fields.get("vedioTime");
            v.bookCover = fields.getOrDefault("bookCover", "");
            v.vedioImage = fields.getOrDefault("vedioImage", "");
            v.vedioUrl = "http://" + call.headers.get("host") + "/family/" + key;
            v.checkStatus = 0;
            v.date = System.currentTimeMillis();
            store.videos.add(v);
        }
        return ApiServer.reply("200", "上传成功", null);
    }

    private Store.Video video(String id) {
        for (Store.Video v : store.videos) if (v.vedioId.equals(id)) return v;
        return null;
    }

    /** An attribute of a Content-Disposition header (name="..."), or null. */
    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
