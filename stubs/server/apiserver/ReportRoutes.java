package apiserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

/**
 * The server replacement's evaluation-report endpoints: the reports of the caller's children,
 * paged, and each report's figures, worked out from the seeded answers of the child and of the
 * other pupils who sat the same evaluation: scores and correct rates against the class, grade (of
 * the child's school) and whole evaluation, the five abilities, the question types, the score
 * intervals, the wrong questions, the texts that go with them and a book recommendation for the
 * child's grade. Requests for advice on a report are kept. A wrong question of a report is shown
 * through ReadingRoutes' report/wrongQuestion/view, which asks {@link #wrongTest}.
 */
final class ReportRoutes {
    private static final String[] INTERVALS = {"60分以下", "60-69分", "70-79分", "80-89分", "90-100分"};
    /** Question types in the order the reports list them, with their names. */
    private static final int[] TYPES = {3, 4, 2, 1};
    private static final String[] TYPE_NAMES = {"单选题", "多选题", "判断题", "简答题"};

    private final ApiServer server;
    private final Store store;

    ReportRoutes(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("POST report/list", call -> server.session(call, user -> list(call, user)));
        server.on("POST report/ability/basic", call -> report(call, this::abilityBasic));
        server.on("POST report/ability/correctRate", call -> report(call, this::correctRate));
        server.on("POST report/ability/analysis", call -> report(call, this::abilityAnalysis));
        server.on("POST report/analysis", call -> report(call, r -> analysis(r, call.param("type"))));
        server.on("POST report/wrongQuestion/basic", call -> report(call, this::wrongBasic));
        server.on("POST report/wrongQuestion/analysis", call -> report(call, this::wrongAnalysis));
        server.on("POST report/wrongQuestion/scoreInterval", call -> report(call, this::scoreInterval));
        server.on("POST report/wrongQuestion/list", call -> report(call, this::wrongList));
        server.on("POST common/mark/readService", call -> report(call, r -> readService(r, call)));
    }

    // ---- the list ----

    /** The reports of the caller's children whose evaluation has ended, the newest first. */
    private Object list(ApiServer.Call call, Store.User user) {
        List<Store.EvaluationSitting> reports = new ArrayList<>();
        synchronized (store) {
            for (Store.EvaluationSitting s : store.evaluationSittings) {
                if (user.children.contains(s.studentId) && ended(evaluation(store, s.evaluationId))) reports.add(s);
            }
        }
        reports.sort(Comparator.comparingInt((Store.EvaluationSitting s) -> evaluation(store, s.evaluationId).endDaysAgo)
                .thenComparingInt(s -> s.daysAgo).thenComparing(s -> s.reportId));
        ApiServer.Page page = ApiServer.Page.of(call);
        List<Object> rows = new ArrayList<>();
        for (Store.EvaluationSitting s : page.rows(reports)) {
            Store.Evaluation e = evaluation(store, s.evaluationId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("evaluationName", e.name);
            m.put("evaluationUserName", store.pupil(s.studentId).name);
            m.put("evaluationTime", store.date(s.daysAgo));
            m.put("createTime", store.date(e.endDaysAgo - 1));
            m.put("duringEvent", store.date(e.startDaysAgo) + " 至 " + store.date(e.endDaysAgo));
            m.put("reportId", s.reportId);
            rows.add(m);
        }
        return page.answer(rows, reports.size());
    }

    // ---- the capability report ----

    private Object abilityBasic(Report r) {
        List<Object> contrast = new ArrayList<>();
        contrast.add(bar(1, "我的得分", r.score(r.sitting)));
        contrast.add(bar(2, "班级平均分", r.average(r.classmates(), r::score)));
        contrast.add(bar(3, "年级平均分", r.average(r.gradeMates(), r::score)));
        contrast.add(bar(4, "活动平均分", r.average(r.all, r::score)));
        double score = r.score(r.sitting);
        double average = r.average(r.all, r::score);
        int rank = 1;
        for (Store.EvaluationSitting s : r.all) if (r.score(s) > score) rank++;
        String compared = round(score) == round(average) ? "与活动平均分持平"
                : (score > average ? "高于" : "低于") + "活动平均分" + text(Math.abs(score - average)) + "分";
        List<Object> five = new ArrayList<>();
        for (Store.ReadingAbility a : abilities()) five.add(bar(a.orderNo, a.name, r.abilityRate(r.sitting, a)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("contrastScore", contrast);
        data.put("analyze", r.child.name + "本次测评得分" + text(score) + "分，" + compared + "，在" + r.all.size()
                + "名参与者中排第" + rank + "名。");
        data.put("recommend", recommend(r));
        data.put("fiveCapabilities", five);
        return ApiServer.ok(data);
    }

    /** The child's correct rate in each type of question the evaluation has. */
    private Object correctRate(Report r) {
        List<Object> rates = new ArrayList<>();
        String best = null;
        String worst = null;
        double high = -1;
        double low = 101;
        for (int t = 0; t < TYPES.length; t++) {
            int type = TYPES[t];
            if (r.questions.stream().noneMatch(q -> q.examType == type)) continue;
            double rate = r.rate(r.sitting, q -> q.examType == type);
            rates.add(bar(rates.size() + 1, TYPE_NAMES[t], rate));
            if (rate > high) {
                high = rate;
                best = TYPE_NAMES[t];
            }
            if (rate < low) {
                low = rate;
                worst = TYPE_NAMES[t];
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("analyze", high == low ? "各题型正确率均为" + text(high) + "%。"
                : best + "正确率最高（" + text(high) + "%），" + worst + "最低（" + text(low) + "%）。");
        data.put("recommend", recommend(r));
        data.put("capability", rates);
        data.put("describe", "各题型答对题数占该题型题数的百分比");
        return ApiServer.ok(data);
    }

    /** The five abilities: the child's against the class, grade and evaluation; weaker ones flagged. */
    private Object abilityAnalysis(Report r) {
        List<Object> abilities = new ArrayList<>();
        List<Object> various = new ArrayList<>();
        for (Store.ReadingAbility a : abilities()) {
            double mine = r.abilityRate(r.sitting, a);
            double ofClass = r.average(r.classmates(), s -> r.abilityRate(s, a));
            double ofGrade = r.average(r.gradeMates(), s -> r.abilityRate(s, a));
            double ofAll = r.average(r.all, s -> r.abilityRate(s, a));
            Map<String, Object> ability = bar(a.orderNo, a.name, mine);
            ability.put("show", mine < ofAll);
            ability.put("selected", false);
            abilities.add(ability);
            List<Object> bars = new ArrayList<>();
            bars.add(bar(1, "我的得分", mine));
            bars.add(bar(2, "班级平均", ofClass));
            bars.add(bar(3, "年级平均", ofGrade));
            bars.add(bar(4, "活动平均", ofAll));
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("analyze", a.name + "：你的得分" + text(mine) + "分，班级平均" + text(ofClass) + "分，年级平均" + text(ofGrade)
                    + "分，活动平均" + text(ofAll) + "分。");
            v.put("ability", bars);
            various.add(v);
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userName", r.child.name);
        user.put("analyze", "优势能力：" + names(r.strong(true)) + "；待提升：" + names(r.strong(false)));
        user.put("avatar", r.child.avatar);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", user);
        data.put("weakerAbility", abilities);
        data.put("variousAbilities", various);
        data.put("analyze", abilityText(r));
        data.put("recommend", recommend(r));
        return ApiServer.ok(data);
    }

    /** The summary of the capability report (ABILITY) or of the wrong-question report (WRONG). */
    private Object analysis(Report r, String type) {
        String text;
        if ("ABILITY".equals(type)) {
            text = abilityText(r);
        } else if ("WRONG".equals(type)) {
            List<Integer> wrong = r.wrong();
            if (wrong.isEmpty()) {
                text = r.child.name + "本次测评全部答对，没有错题，继续保持！";
            } else {
                List<String> parts = new ArrayList<>();
                String most = null;
                int mostCount = 0;
                for (Store.ReadingAbility a : abilities(r)) {
                    int count = 0;
                    for (int i : wrong) if (r.questions.get(i).ability == a.ability) count++;
                    if (count == 0) continue;
                    parts.add(a.name + count + "题");
                    if (count > mostCount) {
                        mostCount = count;
                        most = a.name;
                    }
                }
                text = r.child.name + "本次测评答错" + wrong.size() + "题：" + String.join("、", parts) + "，建议多练习" + most + "类题目。";
            }
        } else {
            return ApiServer.reply("203", "没有这种报告分析", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("reportRecommend", recommend(r));
        data.put("analyze", text);
        return ApiServer.ok(data);
    }

    private String abilityText(Report r) {
        List<Store.ReadingAbility> weak = r.strong(false);
        return weak.isEmpty() ? "综合" + tested(r) + "，" + r.child.name + "各项能力都不低于活动平均水平，继续保持！"
                : "综合" + tested(r) + "，" + r.child.name + "的优势能力是" + names(r.strong(true)) + "，需要加强" + names(weak) + "。";
    }

    /**
     * Books of the store recommended for the child's grade under the evaluation's category, for the
     * child's weakest ability (the first of equals).
     */
    private Map<String, Object> recommend(Report r) {
        Store.ReadingAbility weakest = null;
        for (Store.ReadingAbility a : abilities(r)) {
            if (weakest == null || r.abilityRate(r.sitting, a) < r.abilityRate(r.sitting, weakest)) weakest = a;
        }
        int grade = ApiServer.number(r.child.grade, 0);
        List<String> books = new ArrayList<>();
        for (Store.Recommendation rec : store.recommendations) {
            Store.Product p = store.product(rec.productId, null);
            if (p != null && rec.grade == grade && rec.abilityType == r.evaluation.recommendAbility) books.add(p.productName);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        String aim = r.abilityRate(r.sitting, weakest) == 100 ? tested(r) + "都很出色，"
                : "针对<font color=\"#2FCCCB\">" + weakest.name + "</font>能力，";
        m.put("recommend", aim
                + (books.isEmpty() ? "去书城看看推荐书目" : "推荐阅读：" + String.join("、", books)));
        m.put("grade", grade);
        m.put("ability", r.evaluation.recommendAbility);
        return m;
    }

    // ---- the wrong-question report ----

    private Object wrongBasic(Report r) {
        Predicate<Store.EvaluationQuestion> every = q -> true;
        List<Object> contrast = new ArrayList<>();
        contrast.add(bar(1, "我的正确率", r.rate(r.sitting, every)));
        contrast.add(bar(2, "班级平均正确率", r.average(r.classmates(), s -> r.rate(s, every))));
        contrast.add(bar(3, "年级平均正确率", r.average(r.gradeMates(), s -> r.rate(s, every))));
        contrast.add(bar(4, "活动平均正确率", r.average(r.all, s -> r.rate(s, every))));
        int wrong = r.wrong().size();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("contrastScore", contrast);
        data.put("analyze", "本次测评共" + r.questions.size() + "题，" + r.child.name + "答对" + (r.questions.size() - wrong)
                + "题，答错" + wrong + "题，正确率" + text(r.rate(r.sitting, every)) + "%。");
        return ApiServer.ok(data);
    }

    /** Each question's correct rate among all who sat the evaluation, and the child's per ability. */
    private Object wrongAnalysis(Report r) {
        List<Object> questions = new ArrayList<>();
        int hardest = 0;
        double hardestRate = 101;
        List<Integer> wrong = r.wrong();
        for (int i = 0; i < r.questions.size(); i++) {
            int index = i;
            double rate = r.average(r.all, s -> r.correct(s, index) ? 100 : 0);
            Map<String, Object> m = bar(i + 1, "第" + (i + 1) + "题", rate);
            m.put("show", wrong.contains(i));
            questions.add(m);
            if (rate < hardestRate) {
                hardestRate = rate;
                hardest = i + 1;
            }
        }
        List<Object> abilities = new ArrayList<>();
        for (Store.ReadingAbility a : abilities()) {
            Map<String, Object> m = bar(a.orderNo, a.name, r.rate(r.sitting, q -> q.ability == a.ability));
            m.put("show", false);
            abilities.add(m);
        }
        Store.ReadingAbility best = bestAbility(r, true);
        Store.ReadingAbility worst = bestAbility(r, false);
        double high = r.rate(r.sitting, q -> q.ability == best.ability);
        double low = r.rate(r.sitting, q -> q.ability == worst.ability);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accuracyAnalysis", "全部" + r.all.size() + "名参与者的平均正确率为" + text(r.average(r.all, s -> r.rate(s, q -> true)))
                + "%，第" + hardest + "题正确率最低（" + text(hardestRate) + "%）。");
        data.put("questionCorrectAnswerRate", questions);
        data.put("abilityAccuracyAnalysis", high == low ? r.child.name + "各项能力的正确率均为" + text(high) + "%。"
                : r.child.name + "在" + best.name + "上正确率最高（" + text(high) + "%），在" + worst.name + "上最低（" + text(low) + "%）。");
        data.put("abilityCorrectAnswerRate", abilities);
        return ApiServer.ok(data);
    }

    /** The ability of the child's highest (or lowest) correct rate, the first of equals. */
    private Store.ReadingAbility bestAbility(Report r, boolean highest) {
        Store.ReadingAbility found = null;
        double value = 0;
        for (Store.ReadingAbility a : abilities(r)) {
            double rate = r.rate(r.sitting, q -> q.ability == a.ability);
            if (found == null || (highest ? rate > value : rate < value)) {
                found = a;
                value = rate;
            }
        }
        return found;
    }

    /** How many of all who sat it, and of those of the child's school, scored in each interval. */
    private Object scoreInterval(Report r) {
        List<Store.EvaluationSitting> school = new ArrayList<>();
        for (Store.EvaluationSitting s : r.all) {
            if (store.pupil(s.studentId).school.equals(r.child.school)) school.add(s);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("schoolResult", intervals(r, school));
        data.put("evaluationResult", intervals(r, r.all));
        data.put("total", r.all.size());
        data.put("totalSchool", school.size());
        return ApiServer.ok(data);
    }

    private List<Object> intervals(Report r, List<Store.EvaluationSitting> sittings) {
        int[] counts = new int[INTERVALS.length];
        for (Store.EvaluationSitting s : sittings) counts[interval(r.score(s))]++;
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < INTERVALS.length; i++) {
            Map<String, Object> m = bar(i + 1, INTERVALS[i], counts[i]);
            m.put("show", i == interval(r.score(r.sitting)));
            out.add(m);
        }
        return out;
    }

    private static int interval(double score) {
        return score < 60 ? 0 : Math.min(INTERVALS.length - 1, (int) (score / 10) - 5);
    }

    /** The questions the child answered wrongly, by number, each with the id its answer is viewed by. */
    private Object wrongList(Report r) {
        List<Object> rows = new ArrayList<>();
        for (int i : r.wrong()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", answerId(r.sitting, i));
            m.put("rowNum", String.valueOf(i + 1));
            m.put("selected", false);
            rows.add(m);
        }
        return rows.isEmpty() ? ApiServer.reply("200", "本次测评没有错题，继续保持！", rows) : ApiServer.ok(rows);
    }

    /** Keeps the caller's request for advice on the report. */
    private Object readService(Report r, ApiServer.Call call) {
        String type = call.param("type");
        if (!"ABILITY".equals(type) && !"WRONG".equals(type)) return ApiServer.reply("203", "没有这种报告", null);
        Store.ServiceRequest request = new Store.ServiceRequest();
        request.phone = r.user.phone;
        request.reportId = r.sitting.reportId;
        request.type = type;
        synchronized (store) {
            store.serviceRequests.add(request);
        }
        return ApiServer.reply("200", "已通知阅读顾问", null);
    }

    /**
     * One wrong answer of one of the user's children's reports, by its id, in the shape
     * report/wrongQuestion/view answers; null when the id is no such answer.
     */
    static Map<String, Object> wrongTest(Store store, Store.User user, String answerId) {
        long id = ApiServer.number(answerId, -1);
        synchronized (store) {
            Store.EvaluationSitting s = sitting(store, String.valueOf(id / 100));
            int index = (int) (id % 100) - 1;
            if (id < 0 || s == null || !user.children.contains(s.studentId)) return null;
            Store.Evaluation e = evaluation(store, s.evaluationId);
            if (index < 0 || index >= e.questions.size()) return null;
            Store.EvaluationQuestion q = question(store, e.questions.get(index));
            if (same(s.answers.get(index), q.answer)) return null;
            return ReadingRoutes.wrongTest(s.answers.get(index), q.questionId, q.content, q.examType, q.ability, q.bookName, q.options, q.answer);
        }
    }

    // ---- one report worked out ----

    /** Runs an endpoint on the report the call names, when it is one of the caller's children's. */
    private Object report(ApiServer.Call call, Function<Report, Object> then) {
        return server.session(call, user -> {
            synchronized (store) {
                Store.EvaluationSitting s = sitting(store, call.param("reportId"));
                if (s == null || !ended(evaluation(store, s.evaluationId))) return ApiServer.reply("201", "报告不存在", null);
                if (!user.children.contains(s.studentId)) return ApiServer.reply("202", "只能查看自己孩子的报告", null);
                return then.apply(new Report(user, s));
            }
        });
    }

    /** A report: the child's sitting, and every sitting of the same evaluation to compare it with. */
    private final class Report {
        final Store.User user;
        final Store.EvaluationSitting sitting;
        final Store.Evaluation evaluation;
        final Store.Child child;
        final List<Store.EvaluationQuestion> questions = new ArrayList<>();
        final List<Store.EvaluationSitting> all = new ArrayList<>();

        Report(Store.User user, Store.EvaluationSitting sitting) {
            this.user = user;
            this.sitting = sitting;
            evaluation = evaluation(store, sitting.evaluationId);
            child = store.pupil(sitting.studentId);
            for (String id : evaluation.questions) questions.add(question(store, id));
            for (Store.EvaluationSitting s : store.evaluationSittings) if (s.evaluationId.equals(evaluation.id)) all.add(s);
        }

        /** Those of the child's class (school and class name). */
        List<Store.EvaluationSitting> classmates() {
            return among(p -> p.school.equals(child.school) && p.className.equals(child.className));
        }

        /** Those of the child's grade at the child's school. */
        List<Store.EvaluationSitting> gradeMates() {
            return among(p -> p.school.equals(child.school) && p.grade.equals(child.grade));
        }

        private List<Store.EvaluationSitting> among(Predicate<Store.Child> who) {
            List<Store.EvaluationSitting> out = new ArrayList<>();
            for (Store.EvaluationSitting s : all) if (who.test(store.pupil(s.studentId))) out.add(s);
            return out;
        }

        boolean correct(Store.EvaluationSitting s, int index) {
            return same(s.answers.get(index), questions.get(index).answer);
        }

        /** Indexes of the questions the child answered wrongly. */
        List<Integer> wrong() {
            List<Integer> out = new ArrayList<>();
            for (int i = 0; i < questions.size(); i++) if (!correct(sitting, i)) out.add(i);
            return out;
        }

        /** The points scored of the points the questions give, out of 100. */
        double score(Store.EvaluationSitting s) {
            return points(s, q -> true);
        }

        /** The points scored in one ability's questions, out of 100. */
        double abilityRate(Store.EvaluationSitting s, Store.ReadingAbility a) {
            return points(s, q -> q.ability == a.ability);
        }

        private double points(Store.EvaluationSitting s, Predicate<Store.EvaluationQuestion> which) {
            int scored = 0;
            int total = 0;
            for (int i = 0; i < questions.size(); i++) {
                if (!which.test(questions.get(i))) continue;
                total += questions.get(i).points;
                if (correct(s, i)) scored += questions.get(i).points;
            }
            return total == 0 ? 0 : 100.0 * scored / total;
        }

        /** The share of the chosen questions answered rightly, in percent. */
        double rate(Store.EvaluationSitting s, Predicate<Store.EvaluationQuestion> which) {
            int right = 0;
            int count = 0;
            for (int i = 0; i < questions.size(); i++) {
                if (!which.test(questions.get(i))) continue;
                count++;
                if (correct(s, i)) right++;
            }
            return count == 0 ? 0 : 100.0 * right / count;
        }

        double average(List<Store.EvaluationSitting> sittings, ToDoubleFunction<Store.EvaluationSitting> value) {
            return sittings.stream().mapToDouble(value).average().orElse(0);
        }

        /** The abilities where the child scored at least (true) or below (false) the evaluation's average. */
        List<Store.ReadingAbility> strong(boolean atLeast) {
            List<Store.ReadingAbility> out = new ArrayList<>();
            for (Store.ReadingAbility a : abilities(this)) {
                boolean above = abilityRate(sitting, a) >= average(all, s -> abilityRate(s, a));
                if (above == atLeast) out.add(a);
            }
            return out;
        }
    }

    // ---- helpers ----

    /** Every ability of the catalogue in their order: the report screens read the ability lists by position. */
    private List<Store.ReadingAbility> abilities() {
        List<Store.ReadingAbility> out = new ArrayList<>(store.readingAbilities);
        out.sort(Comparator.comparingInt(a -> a.orderNo));
        return out;
    }

    /** The abilities a report has questions for, in their order: one it has none for is neither weakest nor strong. */
    private List<Store.ReadingAbility> abilities(Report r) {
        List<Store.ReadingAbility> out = abilities();
        out.removeIf(a -> r.questions.stream().noneMatch(q -> q.ability == a.ability));
        return out;
    }

    /** What the texts call the abilities a report tested: the five, or those it tested when fewer. */
    private String tested(Report r) {
        int count = abilities(r).size();
        return (count < 5 ? "所测" : "") + "一两三四五".charAt(count - 1) + "项能力";
    }

    private static Map<String, Object> bar(int orderNo, String name, double value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNo", orderNo);
        m.put("name", name);
        m.put("value", round(value));
        return m;
    }

    private static String names(List<Store.ReadingAbility> abilities) {
        List<String> out = new ArrayList<>();
        for (Store.ReadingAbility a : abilities) out.add(a.name);
        return out.isEmpty() ? "无" : String.join("、", out);
    }

    /** A figure as the texts write it: at most two decimals, none when whole. */
    private static String text(double value) {
        return BigDecimal.valueOf(round(value)).stripTrailingZeros().toPlainString();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Whether two answers choose the same options ("A,B" and "B,A" do). */
    private static boolean same(String given, String answer) {
        if (given == null) return false;
        List<String> a = new ArrayList<>(List.of(given.replace(" ", "").split(",")));
        List<String> b = new ArrayList<>(List.of(answer.replace(" ", "").split(",")));
        a.sort(null);
        b.sort(null);
        return a.equals(b);
    }

    /** A report's answer to its question at the index: the report's id and the question's number. */
    private static long answerId(Store.EvaluationSitting s, int index) {
        return Long.parseLong(s.reportId) * 100 + index + 1;
    }

    /** An evaluation's reports come out the day after it ends. */
    private static boolean ended(Store.Evaluation e) {
        return e != null && e.endDaysAgo >= 1;
    }

    private static Store.EvaluationSitting sitting(Store store, String reportId) {
        for (Store.EvaluationSitting s : store.evaluationSittings) if (s.reportId.equals(reportId)) return s;
        return null;
    }

    private static Store.Evaluation evaluation(Store store, String id) {
        for (Store.Evaluation e : store.evaluations) if (e.id.equals(id)) return e;
        return null;
    }

    private static Store.EvaluationQuestion question(Store store, String id) {
        for (Store.EvaluationQuestion q : store.evaluationQuestions) if (q.questionId.equals(id)) return q;
        return null;
    }
}
