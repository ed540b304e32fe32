package apiserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server replacement's Chinese homework and book endpoints: a class's homework tasks, one
 * task's recordings (the child's own and the classmates'), beans given for a recording, the
 * recordings' audio, and the library: book search by type, grade and name, the book types, a
 * book's detail, the reading shares written about a book (the notes of {@link ReadingRoutes},
 * which also serves their likes, comments and rewards) and the hot-push detail of a book the store
 * sells.
 */
final class HomeworkRoutes {
    private static final String[] WEEKDAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    /** The served audio: 8-bit mono PCM at this many bytes a second. */
    private static final int AUDIO_RATE = 8000;

    private final ApiServer server;
    private final Store store;
    /** Builds a note the way the notes wall shows it; a reading share has the same shape. */
    private final ReadingRoutes notes;

    HomeworkRoutes(ApiServer server) {
        this.server = server;
        this.store = server.store;
        this.notes = new ReadingRoutes(server);
    }

    void register() {
        server.on("POST reciteTask/listBatch", call -> server.session(call, user -> tasks(call, user)));
        server.on("POST reciteTask/taskInfo", call -> server.session(call, user -> taskInfo(call, user)));
        server.on("POST reciteTask/giveIntegral", call -> server.session(call, user -> giveBeans(call, user)));
        server.on("GET audio/*", this::audio);
        server.on("POST book/search", call -> server.session(call, user -> search(call)));
        server.on("GET book/typeList", call -> bookTypes());
        server.on("GET book/bookInfo", call -> server.session(call, user -> bookInfo(call)));
        server.on("GET book/shareList", call -> server.session(call, user -> shares(call, user)));
        server.on("POST index/bookCowman", call -> server.session(call, user -> hotPushDetail(call)));
    }

    // ---- Chinese homework ----

    /** One page of the tasks given to the child's class, the newest first. */
    private Object tasks(ApiServer.Call call, Store.User user) {
        Store.Child child = store.ownChild(user, call.param("studentId"));
        if (child == null) return ApiServer.refusal(call.param("studentId"));
        List<Store.ReciteTask> given = new ArrayList<>();
        synchronized (store) {
            for (Store.ReciteTask t : store.reciteTasks) if (ofClass(t, child)) given.add(t);
        }
        given.sort(Comparator.comparingInt((Store.ReciteTask t) -> t.daysAgo).thenComparing(t -> -t.taskId));
        ApiServer.Page page = ApiServer.Page.of(call);
        List<Object> rows = new ArrayList<>();
        for (Store.ReciteTask t : page.rows(given)) {
            LocalDate day = store.today.minusDays(t.daysAgo);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("taskId", t.taskId);
            m.put("taskCreateTime", day.toString());
            m.put("taskContent", t.content);
            m.put("week", WEEKDAYS[day.getDayOfWeek().getValue() - 1]);
            m.put("taskType", t.taskType);
            rows.add(m);
        }
        Map<String, Object> r = ApiServer.rspReply("200", "成功", rows);
        r.put("pageSize", String.valueOf(page.size));
        r.put("pages", String.valueOf(page.pages(given.size())));
        r.put("total", String.valueOf(given.size()));
        r.put("currentPage", String.valueOf(page.number));
        return r;
    }

    /**
     * A task of the child's class: the child's own recording (childrenTask, once handed in), how
     * many pupils handed one in, and one page of the classmates' recordings, the latest first.
     */
    private Object taskInfo(ApiServer.Call call, Store.User user) {
        Store.Child child = store.ownChild(user, call.param("studentId"));
        if (child == null) return ApiServer.refusal(call.param("studentId"));
        Store.ReciteTask task = task(call.param("taskId"));
        if (task == null || !ofClass(task, child)) return ApiServer.reply("201", "没有这项作业", null);
        Store.Recording own = null;
        List<Store.Recording> others = new ArrayList<>();
        synchronized (store) {
            for (Store.Recording r : store.recordings) {
                if (r.taskId != task.taskId) continue;
                if (r.studentId.equals(child.id)) own = r;
                else others.add(r);
            }
        }
        others.sort(Comparator.comparingInt((Store.Recording r) -> r.daysAgo).thenComparing(r -> -Long.parseLong(r.studentTaskId)));
        String host = call.headers.get("host");
        ApiServer.Page page = ApiServer.Page.of(call);
        List<Object> rows = new ArrayList<>();
        for (Store.Recording r : page.rows(others)) rows.add(recording(r, host));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("studentCount", String.valueOf(others.size() + (own == null ? 0 : 1)));
        data.put("hasFinished", own != null);
        data.put("studentList", rows);
        data.put("childrenTask", own == null ? null : recording(own, host));
        Map<String, Object> r = ApiServer.ok(data);
        r.put("pageSize", String.valueOf(page.size));
        r.put("pages", String.valueOf(page.pages(others.size())));
        r.put("total", others.size());
        r.put("currentPage", page.number);
        return r;
    }

    private Map<String, Object> recording(Store.Recording r, String host) {
        Store.Child pupil = store.pupil(r.studentId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", pupil.avatar);
        m.put("createDate", store.date(r.daysAgo));
        m.put("studentName", pupil.name);
        m.put("voiceUrl", "http://" + host + "/audio/recite/" + r.studentTaskId + ".wav");
        m.put("studentTaskId", r.studentTaskId);
        m.put("voiceLength", String.valueOf(r.voiceLength));
        m.put("studentId", Long.parseLong(r.studentId));
        boolean spoken = r.commentStatus == 1 && r.teacherVoiceLength > 0;
        m.put("teacherVoiceLength", spoken ? String.valueOf(r.teacherVoiceLength) : null);
        m.put("teacherVoiceUrl", spoken ? "http://" + host + "/audio/comment/" + r.studentTaskId + ".wav" : null);
        m.put("commentDate", r.commentStatus == 1 ? store.date(r.daysAgo) : null);
        m.put("commentStatus", r.commentStatus);
        m.put("teacherComment", r.teacherComment);
        m.put("commentTitle", r.commentTitle);
        return m;
    }

    /**
     * Moves beans from the caller's balance to the pupil who handed in the recording (answerId);
     * the caller's child (studentId) is in the same class. The gift counts in the bean ranking.
     */
    private Object giveBeans(ApiServer.Call call, Store.User user) {
        Store.Child child = store.ownChild(user, call.param("studentId"));
        if (child == null) return ApiServer.refusal(call.param("studentId"));
        Store.Recording recording = null;
        synchronized (store) {
            for (Store.Recording r : store.recordings) if (r.studentTaskId.equals(call.param("answerId"))) recording = r;
        }
        Store.ReciteTask task = recording == null ? null : task(String.valueOf(recording.taskId));
        if (task == null || !ofClass(task, child) || !recording.studentId.equals(call.param("toStudentId"))) {
            return ApiServer.reply("201", "没有这份作业", null);
        }
        return server.giveBeans(user, recording.studentId, null, ApiServer.number(call.param("integralCount"), 0));
    }

    /**
     * A recording's audio (audio/recite/ID.wav) or its teacher's spoken comment
     * (audio/comment/ID.wav): silence of the stored length, as a WAV file.
     */
    private Object audio(ApiServer.Call call) {
        String[] parts = call.route.split("/");
        if (parts.length != 3 || !parts[2].endsWith(".wav")) throw new IllegalArgumentException("no such audio: " + call.route);
        String id = parts[2].substring(0, parts[2].length() - 4);
        synchronized (store) {
            for (Store.Recording r : store.recordings) {
                if (!r.studentTaskId.equals(id)) continue;
                if (parts[1].equals("recite")) return wav(r.voiceLength);
                if (parts[1].equals("comment") && r.commentStatus == 1 && r.teacherVoiceLength > 0) return wav(r.teacherVoiceLength);
            }
        }
        // An unknown file fails the request (HTTP 500), so no player takes an answer for audio.
        throw new IllegalArgumentException("no such audio: " + call.route);
    }

    static byte[] wav(int seconds) {
        int size = seconds * AUDIO_RATE;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        header.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(AUDIO_RATE).putInt(AUDIO_RATE).putShort((short) 1).putShort((short) 8);
        header.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + size);
        out.writeBytes(header.array());
        byte[] silence = new byte[size];
        java.util.Arrays.fill(silence, (byte) 0x80);
        out.writeBytes(silence);
        return out.toByteArray();
    }

    // ---- the library ----

    /**
     * One page of the library's books of the type (bookTypeId, "0" for all) and grade
     * (gradeLevel, "0" for all) asked, only ability books or only books with a video when asked,
     * whose name holds bookName; in the order of their ids.
     */
    private Object search(ApiServer.Call call) {
        String type = call.param("bookTypeId");
        String grade = call.param("gradeLevel");
        String name = call.param("bookName") == null ? "" : call.param("bookName").trim();
        boolean ability = "true".equals(call.param("onlyAbilityBook"));
        boolean video = "true".equals(call.param("hasVedio"));
        List<Store.LibraryBook> found = new ArrayList<>();
        synchronized (store) {
            for (Store.LibraryBook stored : store.library) {
                Store.LibraryBook b = full(stored);
                if (type != null && !"0".equals(type) && !type.equals(String.valueOf(b.bookTypeId))) continue;
                if (grade != null && !"0".equals(grade) && !grade.equals(String.valueOf(b.grade))) continue;
                if ((ability && !b.abilityBook) || (video && b.videoUrl == null) || !b.bookName.contains(name)) continue;
                found.add(b);
            }
        }
        found.sort(Comparator.comparing(b -> b.bookId));
        ApiServer.Page page = ApiServer.Page.of(call);
        List<Object> rows = new ArrayList<>();
        for (Store.LibraryBook b : page.rows(found)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("abilityBookType", b.abilityBook ? "1" : "0");
            m.put("bookId", b.bookId);
            m.put("bookName", b.bookName);
            m.put("coverUrl", b.coverUrl);
            m.put("newWordNumber", String.valueOf(b.newWordNumber));
            m.put("pageCount", String.valueOf(b.pageCount));
            m.put("readId", null);
            m.put("taskCount", String.valueOf(b.taskCount));
            m.put("type", String.valueOf(b.bookTypeId));
            m.put("vedioUrl", b.videoUrl);
            rows.add(m);
        }
        Map<String, Object> r = ApiServer.ok(rows);
        r.put("total", found.size());
        r.put("page", page.number);
        r.put("pages", page.pages(found.size()));
        r.put("size", page.size);
        return r;
    }

    /** The book types, after "all types" (id 0, which the search takes as no filter). */
    private Object bookTypes() {
        List<Object> types = new ArrayList<>();
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("bookTypeId", 0);
        all.put("bookTypeName", "全部分类");
        types.add(all);
        synchronized (store) {
            types.addAll(store.bookTypes);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bookTypeList", types);
        return ApiServer.rspReply("200", "成功", data);
    }

    private Object bookInfo(ApiServer.Call call) {
        Store.LibraryBook b = libraryBook(call.param("bookId"));
        if (b == null) return ApiServer.rspReply("201", "没有这本书", null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("author", b.author);
        m.put("bookName", b.bookName);
        m.put("coverUrl", b.coverUrl);
        m.put("description", b.description);
        m.put("gradeDsid", gradeName(b.grade));
        m.put("isbn", b.isbn);
        m.put("newWordNumber", String.valueOf(b.newWordNumber));
        m.put("pageCount", String.valueOf(b.pageCount));
        m.put("publisher", b.publisher);
        m.put("type", typeName(b.bookTypeId));
        m.put("taskCount", b.taskCount);
        return ApiServer.rspReply("200", "成功", m);
    }

    /** One page of the notes pupils shared about the book, pinned ones first, then the newest. */
    private Object shares(ApiServer.Call call, Store.User user) {
        Store.LibraryBook b = libraryBook(call.param("bookId"));
        if (b == null) return ApiServer.rspReply("201", "没有这本书", null);
        List<Store.Note> shared = new ArrayList<>();
        synchronized (store) {
            for (Store.Note n : store.notes) if (b.shareIds.contains(n.id)) shared.add(n);
        }
        shared.sort(Comparator.comparingInt((Store.Note n) -> -n.top).thenComparingInt(n -> n.daysAgo)
                .thenComparing(n -> -Long.parseLong(n.id)));
        ApiServer.Page page = ApiServer.Page.of(call);
        List<Object> rows = new ArrayList<>();
        for (Store.Note n : page.rows(shared)) rows.add(notes.share(n, user));
        Map<String, Object> r = ApiServer.rspReply("200", "成功", rows);
        r.put("currentPage", page.number);
        r.put("pageSize", page.size);
        r.put("pages", page.pages(shared.size()));
        r.put("total", shared.size());
        return r;
    }

    /** The detail of a book the store sells (the books the home page pushes), with its recommendation. */
    private Object hotPushDetail(ApiServer.Call call) {
        Store.Book sold = storeBook(call.param("bookId"));
        Store.LibraryBook b = libraryBook(call.param("bookId"));
        if (sold == null || b == null) return ApiServer.rspReply("201", "没有这本书", null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", b.bookName);
        m.put("coverUrl", b.coverUrl);
        m.put("isbn", b.isbn);
        m.put("pageCount", String.valueOf(b.pageCount));
        m.put("introduction", sold.recommendContent);
        m.put("publisher", b.publisher);
        m.put("author", b.author);
        m.put("gradeDsid", gradeName(b.grade));
        m.put("description", b.description);
        m.put("newWordNumber", String.valueOf(b.newWordNumber));
        return ApiServer.rspReply("200", "成功", m);
    }

    /** A library book with the name, author, publisher and cover of the store's book of that id. */
    private Store.LibraryBook full(Store.LibraryBook b) {
        Store.Book sold = storeBook(b.bookId);
        if (sold == null) return b;
        Store.LibraryBook copy = ApiServer.GSON.fromJson(ApiServer.GSON.toJson(b), Store.LibraryBook.class);
        copy.bookName = sold.bookName;
        copy.author = sold.bookAuthor;
        copy.publisher = sold.publishName;
        copy.coverUrl = sold.imageUrl;
        return copy;
    }

    private Store.LibraryBook libraryBook(String id) {
        synchronized (store) {
            for (Store.LibraryBook b : store.library) if (b.bookId.equals(id)) return full(b);
        }
        return null;
    }

    private Store.Book storeBook(String id) {
        synchronized (store) {
            for (Store.Book b : store.books) if (b.bookId.equals(id)) return b;
        }
        return null;
    }

    private String gradeName(int grade) {
        synchronized (store) {
            for (Store.Grade g : store.grades) if (g.grade == grade) return g.name;
        }
        return "";
    }

    private String typeName(int id) {
        synchronized (store) {
            for (Store.BookType t : store.bookTypes) if (t.bookTypeId == id) return t.bookTypeName;
        }
        return "";
    }

    // ---- helpers ----

    private Store.ReciteTask task(String id) {
        synchronized (store) {
            for (Store.ReciteTask t : store.reciteTasks) if (String.valueOf(t.taskId).equals(id)) return t;
        }
        return null;
    }

    private static boolean ofClass(Store.ReciteTask t, Store.Child child) {
        return t.school.equals(child.school) && t.className.equals(child.className);
    }
}
