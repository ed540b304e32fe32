package apiserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

/**
 * The server replacement's reading-task endpoints: the notes wall (list, like, comment, reward
 * with beans), evaluation data and wrong answers, reading progress and the rankings, which are
 * computed from the stored scores, notes, reading time and beans of the pupils of the asking
 * child's class, grade or school, for the week or month asked. The home tab's child list, bean
 * balance and reward amounts are served here too, as the reward needs them.
 */
final class ReadingRoutes {
    private final ApiServer server;
    private final Store store;

    ReadingRoutes(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("POST index/shareListNew", call -> server.session(call, user -> notes(call, user)));
        server.on("POST support/support", call -> server.session(call, user -> support(call, user)));
        server.on("POST comment/save", call -> server.session(call, user -> comment(call, user)));
        server.on("POST index/giveIntegral", call -> server.session(call, user -> giveBeans(call, user)));
        server.on("POST book/taskScore", call -> server.session(call, user -> taskScores(call, user)));
        server.on("POST book/queryWrongQuestion", call -> server.session(call, user -> wrongAnswers(call, user)));
        server.on("POST report/wrongQuestion/view", call -> server.session(call, user -> wrongAnswer(call, user)));
        server.on("POST book/readTask", call -> server.session(call, user -> readingProgress(call, user)));
        server.on("POST rank/testRank", call -> server.session(call, user -> rank(call, user, this::scores)));
        server.on("POST rank/noteRank", call -> server.session(call, user -> rank(call, user, this::noteCounts)));
        server.on("POST rank/readingRank", call -> server.session(call, user -> rank(call, user, this::readingMinutes)));
        server.on("POST rank/aidouRank", call -> server.session(call, user -> rank(call, user, this::beansReceived)));
    }

    // ---- the notes wall ----

    /** Type 1: the notes of the child's class; type 2: the child's own. Top notes first, then the newest. */
    private Object notes(ApiServer.Call call, Store.User user) {
        Store.Child child = store.ownChild(user, call.param("childrenId"));
        if (child == null) return ApiServer.refusal(call.param("childrenId"));
        Predicate<Store.Child> author = "2".equals(call.param("type"))
                ? p -> p.id.equals(child.id)
                : p -> sameClass(p, child);
        List<Store.Note> shown = new ArrayList<>();
        synchronized (store) {
            for (Store.Note n : store.notes) {
                Store.Child p = store.pupil(n.studentId);
                if (p != null && author.test(p)) shown.add(n);
            }
        }
        shown.sort(Comparator.comparingInt((Store.Note n) -> -n.top).thenComparingInt(n -> n.daysAgo)
                .thenComparing(n -> -Long.parseLong(n.id)));
        ApiServer.Page page = ApiServer.Page.of(call);
        List<Object> rows = new ArrayList<>();
        for (Store.Note n : page.rows(shown)) rows.add(share(n, user));
        return paged(rows, shown.size(), page);
    }

    Map<String, Object> share(Store.Note n, Store.User user) {
        Store.Child author = store.pupil(n.studentId);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("contentTitle", n.title);
        content.put("imageUrl", "");
        content.put("publishDate", store.date(n.daysAgo));
        content.put("shareContent", n.content);
        content.put("shareContentId", Long.parseLong(n.id));
        content.put("studentId", Long.parseLong(n.studentId));
        content.put("username", author.name);
        content.put("shareImagesUrl", n.images);
        content.put("voiceUrl", n.voiceUrl);
        content.put("voiceTimeLength", n.voiceTimeLength);
        content.put("isRecommend", n.recommended);
        content.put("top", n.top);
        List<String> names = new ArrayList<>();
        boolean self = false;
        for (Store.Supporter s : n.supporters) {
            names.add(s.name);
            self |= s.phone.equals(user.phone);
        }
        List<Object> comments = new ArrayList<>();
        for (Store.NoteComment c : n.comments) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("commentContent", c.content);
            m.put("commentMarkId", Long.parseLong(c.id));
            m.put("toUserName", c.toUserName);
            m.put("username", c.username);
            comments.add(m);
        }
        Map<String, Object> teacher = new LinkedHashMap<>();
        teacher.put("teacherName", n.teacherName);
        teacher.put("teacherComment", n.teacherComment);
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("supportCount", n.supporters.size());
        share.put("shareUrl", "https://www.reading-app.example/share/note/" + n.id);
        share.put("selfSupport", self ? 1 : 0);
        share.put("supportUserName", String.join("、", names));
        share.put("commentList", comments);
        share.put("shareContent", content);
        share.put("comment", teacher);
        return share;
    }

    /** Likes the note for the caller, or takes the like back when the caller already liked it. */
    private Object support(ApiServer.Call call, Store.User user) {
        Store.Note note = note(call.param("shareContentId"));
        if (note == null) return ApiServer.reply("201", "笔记不存在", null);
        synchronized (store) {
            for (Store.Supporter s : note.supporters) {
                if (s.phone.equals(user.phone)) {
                    note.supporters.remove(s);
                    return ApiServer.reply("200", "已取消点赞", null);
                }
            }
            Store.Supporter s = new Store.Supporter();
            s.phone = user.phone;
            s.name = user.nickname;
            note.supporters.add(s);
        }
        return ApiServer.reply("200", "点赞成功", null);
    }

    /** A comment on the note (commentId "0") or an answer to one of its comments. */
    private Object comment(ApiServer.Call call, Store.User user) {
        Store.Note note = note(call.param("shareContentId"));
        String content = call.param("content") == null ? "" : call.param("content").trim();
        if (note == null) return ApiServer.reply("201", "笔记不存在", null);
        if (content.isEmpty()) return ApiServer.reply("202", "评论不能为空", null);
        if (content.length() > 300) return ApiServer.reply("203", "评论不能超过300字", null);
        synchronized (store) {
            Store.NoteComment c = new Store.NoteComment();
            long last = 0;
            for (Store.Note n : store.notes) for (Store.NoteComment o : n.comments) last = Math.max(last, Long.parseLong(o.id));
            c.id = String.valueOf(last + 1);
            c.username = user.nickname;
            c.content = content;
            for (Store.NoteComment o : note.comments) if (o.id.equals(call.param("commentId"))) c.toUserName = o.username;
            note.comments.add(c);
        }
        return ApiServer.reply("200", "评论成功", null);
    }

    /** Moves beans from the caller's balance to the pupil who wrote the note. */
    private Object giveBeans(ApiServer.Call call, Store.User user) {
        Store.Note note = note(call.param("shareId"));
        if (note == null || !note.studentId.equals(call.param("toStudentId"))) return ApiServer.reply("201", "笔记不存在", null);
        return server.giveBeans(user, note.studentId, note.id, ApiServer.digits(call.param("integralCount"), 0));
    }

    // ---- evaluation data, wrong answers and reading progress ----

    /** The child's tested readings of the type asked (1 set by the teacher, 2 by the child), latest first. */
    private Object taskScores(ApiServer.Call call, Store.User user) {
        Store.Child child = store.ownChild(user, call.param("studentId"));
        if (child == null) return ApiServer.refusal(call.param("studentId"));
        List<Store.Reading> tested = readingsOf(child, call.param("type"));
        tested.removeIf(r -> r.score == null);
        tested.sort(Comparator.comparingInt(r -> r.endDaysAgo));
        ApiServer.Page page = ApiServer.Page.of(call);
        List<Object> rows = new ArrayList<>();
        for (Store.Reading r : page.rows(tested)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bookId", Long.parseLong(r.bookId));
            m.put("bookName", r.bookName);
            m.put("coverUrl", r.coverUrl);
            m.put("startDate", store.date(r.startDaysAgo));
            m.put("endDate", store.date(r.endDaysAgo));
            m.put("hard", r.hard);
            m.put("readId", Long.parseLong(r.readId));
            m.put("score", r.score);
            m.put("type", r.type);
            rows.add(m);
        }
        return paged(rows, tested.size(), page);
    }

    /** The child's reading tasks of the type asked, the latest started first, with their status. */
    private Object readingProgress(ApiServer.Call call, Store.User user) {
        Store.Child child = store.ownChild(user, call.param("studentId"));
        if (child == null) return ApiServer.refusal(call.param("studentId"));
        List<Store.Reading> tasks = readingsOf(child, call.param("type"));
        tasks.sort(Comparator.comparingInt(r -> r.startDaysAgo));
        ApiServer.Page page = ApiServer.Page.of(call);
        List<Object> rows = new ArrayList<>();
        for (Store.Reading r : page.rows(tasks)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("readId", Long.parseLong(r.readId));
            m.put("bookId", Long.parseLong(r.bookId));
            m.put("bookName", r.bookName);
            m.put("coverUrl", r.coverUrl);
            m.put("startDate", store.date(r.startDaysAgo));
            m.put("endDate", store.date(r.endDaysAgo));
            m.put("type", r.status);
            rows.add(m);
        }
        return paged(rows, tasks.size(), page);
    }

    /** The questions the child answered wrongly in one reading's test. */
    private Object wrongAnswers(ApiServer.Call call, Store.User user) {
        Store.Child child = store.ownChild(user, call.param("studentId"));
        if (child == null) return ApiServer.refusal(call.param("studentId"));
        Store.Reading reading = null;
        for (Store.Reading r : readingsOf(child, null)) {
            if (r.readId.equals(call.param("readId")) && r.bookId.equals(call.param("bookId"))) reading = r;
        }
        if (reading == null) return ApiServer.reply("201", "没有找到这次阅读", null);
        List<Object> questions = new ArrayList<>();
        synchronized (store) {
            for (Store.WrongAnswer a : store.wrongAnswers) if (a.readId.equals(reading.readId)) questions.add(wrongTest(a, reading));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bookName", reading.bookName);
        data.put("questionList", questions);
        return ApiServer.ok(data);
    }

    /** One wrong answer (of a reading's test or of a report), by its id, when it is one of the caller's children's. */
    private Object wrongAnswer(ApiServer.Call call, Store.User user) {
        String id = call.param("answerId");
        synchronized (store) {
            for (Store.WrongAnswer a : store.wrongAnswers) {
                if (!String.valueOf(a.answerId).equals(id)) continue;
                for (Store.Reading r : store.readings) {
                    if (r.readId.equals(a.readId) && user.children.contains(r.studentId)) return ApiServer.ok(wrongTest(a, r));
                }
            }
        }
        Map<String, Object> reported = ReportRoutes.wrongTest(store, user, id);
        if (reported != null) return ApiServer.ok(reported);
        return ApiServer.reply("201", "没有找到这道错题", null);
    }

    private Map<String, Object> wrongTest(Store.WrongAnswer a, Store.Reading r) {
        Store.Exam exam = null;
        for (Store.Exam e : store.exams) if (e.examId.equals(a.examId)) exam = e;
        return wrongTest(a.errorAnswer, exam.examId, exam.examName, exam.examType, exam.type, r.bookName, exam.options, exam.answer);
    }

    /**
     * A wrongly answered question (of a reading's test or of a report) as the wrong-question views
     * read it: the question with the answer given, its options in order and the right answer.
     */
    static Map<String, Object> wrongTest(String errorAnswer, String examId, String examName, int examType, int type,
            String bookName, List<Store.ExamOption> options, String answer) {
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("errorAnswer", errorAnswer);
        question.put("examId", Long.parseLong(examId));
        question.put("examName", examName);
        question.put("examType", examType);
        question.put("type", type);
        question.put("bookName", bookName);
        List<Store.ExamOption> sorted = new ArrayList<>(options);
        sorted.sort(Comparator.comparingInt(o -> o.seqNum));
        Map<String, Object> test = new LinkedHashMap<>();
        test.put("question", question);
        test.put("option", sorted);
        test.put("answer", answer);
        return test;
    }

    // ---- rankings ----

    /**
     * Ranks the pupils of the asking child's class (rankType 1), grade (2) or school (3) by the
     * measure over this week (dateType 1) or this month (2); pupils with nothing to count are left
     * out, equal values keep the pupils' order.
     */
    private Object rank(ApiServer.Call call, Store.User user, Measure measure) {
        Store.Child child = store.ownChild(user, call.param("studentId"));
        if (child == null) return ApiServer.refusal(call.param("studentId"));
        String scope = String.valueOf(call.param("rankType"));
        String period = String.valueOf(call.param("dateType"));
        List<Store.Child> pupils = new ArrayList<>();
        for (Store.Child p : store.allPupils()) {
            boolean in = "1".equals(scope) ? sameClass(p, child)
                    : "2".equals(scope) ? p.school.equals(child.school) && p.grade.equals(child.grade)
                    : "3".equals(scope) && p.school.equals(child.school);
            if (in) pupils.add(p);
        }
        Predicate<Integer> when = daysAgo -> inPeriod(daysAgo, period);
        List<Object[]> ranked = new ArrayList<>();
        for (Store.Child p : pupils) {
            int value = measure.of(p, when);
            if (value > 0) ranked.add(new Object[]{p, value});
        }
        ranked.sort(Comparator.comparingInt((Object[] e) -> -(Integer) e[1]).thenComparing(e -> ((Store.Child) e[0]).id));
        List<Object> rows = new ArrayList<>();
        ApiServer.Page page = ApiServer.Page.of(call);
        int first = (page.number - 1) * page.size;
        List<Object[]> shown = page.rows(ranked);
        for (int i = 0; i < shown.size(); i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("index", first + i + 1);
            m.put("studentName", ((Store.Child) shown.get(i)[0]).name);
            m.put("avatar", "");
            m.put("value", String.valueOf(shown.get(i)[1]));
            rows.add(m);
        }
        return ApiServer.ok(rows);
    }

    /** What a ranking counts for one pupil over the days the predicate accepts (by days ago). */
    private interface Measure {
        int of(Store.Child pupil, Predicate<Integer> when);
    }

    /** The sum of the pupil's test scores of readings ended in the period. */
    private int scores(Store.Child p, Predicate<Integer> when) {
        return sum(store.readings, r -> r.studentId.equals(p.id) && r.score != null && when.test(r.endDaysAgo), r -> r.score);
    }

    private int noteCounts(Store.Child p, Predicate<Integer> when) {
        return sum(store.notes, n -> n.studentId.equals(p.id) && when.test(n.daysAgo), n -> 1);
    }

    private int readingMinutes(Store.Child p, Predicate<Integer> when) {
        return sum(store.readingLogs, l -> l.studentId.equals(p.id) && when.test(l.daysAgo), l -> l.minutes);
    }

    private int beansReceived(Store.Child p, Predicate<Integer> when) {
        return sum(store.beanGifts, g -> g.toStudentId.equals(p.id) && when.test(g.daysAgo), g -> g.count);
    }

    private <T> int sum(List<T> records, Predicate<T> counted, ToIntFunction<T> value) {
        int total = 0;
        synchronized (store) {
            for (T t : records) if (counted.test(t)) total += value.applyAsInt(t);
        }
        return total;
    }

    /** Week: from this Monday to today; month: from the first of this month to today. */
    private boolean inPeriod(int daysAgo, String dateType) {
        LocalDate day = store.today.minusDays(daysAgo);
        LocalDate from = "1".equals(dateType) ? store.today.with(DayOfWeek.MONDAY) : store.today.withDayOfMonth(1);
        return daysAgo >= 0 && !day.isBefore(from);
    }

    // ---- helpers ----

    private static boolean sameClass(Store.Child a, Store.Child b) {
        return a.school.equals(b.school) && a.className.equals(b.className);
    }

    private List<Store.Reading> readingsOf(Store.Child child, String type) {
        List<Store.Reading> out = new ArrayList<>();
        synchronized (store) {
            for (Store.Reading r : store.readings) {
                if (r.studentId.equals(child.id) && (type == null || String.valueOf(r.type).equals(type))) out.add(r);
            }
        }
        return out;
    }

    private Store.Note note(String id) {
        synchronized (store) {
            for (Store.Note n : store.notes) if (n.id.equals(id)) return n;
        }
        return null;
    }

    /** A page of rows with the paging fields the app's PageInfo, EvaluationData and ReadProgress read. */
    private static Map<String, Object> paged(List<Object> rows, int total, ApiServer.Page page) {
        Map<String, Object> r = page.answer(rows, total);
        r.put("currentPage", page.number);
        return r;
    }
}
