/*
 * Holds the server's whole state in memory as public lists of plain record classes, which Gson
 * fills from the seed.json resource in seeded(); reset() puts the store back to that seed, dates
 * it from the current day and empties the uploads and the SMS codes. Transient fields are skipped
 * by Gson, so sessions, uploads and codes always start from their initial values. The lookup
 * helpers scan their list and return the first match or null; they and the changing calls
 * (changePhone, newToken, markPaid, confirmRecharge) are synchronized on the store. Dated records
 * count back from today in days, which date() turns into yyyy-MM-dd. newToken moves a user's
 * previous token into oldTokens, so isOldToken can tell a replaced session from an unknown one.
 */
package apiserver;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server replacement's state, in memory: loaded from seed.json at start, then changed by the
 * calls the app makes. Part of the stand-in server (see {@link ApiServer}).
 */
public final class Store {
    public static final class User {
        public String phone;
        public String nickname;
        public String gender;
        public String avatar = "";
        public List<String> children = new ArrayList<>();
        /** The user's balance of beans (阿豆). */
        public int beans;
        public transient String token;
        /** Tokens of this user's earlier sessions: a call with one is "logged in elsewhere". */
        public transient List<String> oldTokens = new ArrayList<>();
    }

    public static final class Child {
        public String id;
        public String name;
        public String phone;
        public String grade;
        public String className;
        public String school;
        public String gender;
        public String avatar = "";
    }

    public static final class Contact {
        public String showValue;
        public String value;
        public boolean clickable;
    }

    /** A promotion of the home page: promoteType 1 a banner, 2 the once-a-day ad; type 1 a web link, 2 the coupon pack. */
    public static final class Promote {
        public int promoteType;
        public String promotePage;
        public String title;
        public String coverUrl = "";
        public String linkUrl;
        public int sortNo;
        public int type;
    }

    /** One choice of how many beans to award. */
    public static final class AwardOption {
        public int aiDouNum;
        public String aiDouUnit;
        public String moneyUnit;
        public double payManoy;
    }

    public static final class Book {
        public String bookId;
        public String bookName;
        public String bookAuthor;
        public String publishName;
        public String imageUrl = "";
        public String recommendContent;
        public double marketPrice;
        public double shopPrice;
        public String discount;
        /** Copies sold; the hot list is the hot books, best sellers first. */
        public int sales;
        public boolean hot;
        /** The e-book's path among {@link #files}, or null. */
        public String ebook;
    }

    /** A message to one user (to = phone) or to all (to = null); messageType as the app sends it. */
    public static final class Message {
        public String messageId;
        public String messageType;
        public String to;
        public String title;
        public String content;
        public long date;
        /** Phones of the users who have listed it. */
        public List<String> readBy = new ArrayList<>();
    }

    /** The newest release of the app, which the update check compares with the caller's version. */
    public static final class Release {
        public String version;
        public String allowLowestVersion;
        public String description;
        public String download;
        public int forceUpdate;
    }

    /** Beans a user gave for a shared piece of work. */
    public static final class Award {
        public String phone;
        public String shareContentId;
        public String studentName;
        public int num;
    }

    /** A sales type of the book store (a tab of its screen). */
    public static final class SalesType {
        public int salesType;
        public String salesName;
    }

    /** A product of the catalogue; stock 0 means it cannot be bought. */
    public static final class Product {
        public int productId;
        public int salesType;
        public String productName;
        public List<String> cover = new ArrayList<>();
        public String productDetail;
        public String salesPrice;
        public String price;
        public String entranceName;
        public String promotionDesc;
        public List<String> promotionTag = new ArrayList<>();
        public String introduce;
        public String parameter;
        public int stock;
    }

    public static final class Grade {
        public int grade;
        public String name;
    }

    /** An ability category that books are recommended under. */
    public static final class Ability {
        public int abilityType;
        public String abilityName;
        public int orderNo;
    }

    /** A product recommended for one grade and ability. */
    public static final class Recommendation {
        public int id;
        public int grade;
        public int abilityType;
        public int productId;
        public int recommendType;
        public String illustrate;
        public String buttonName;
    }

    /** A book order: its lines are the products at the price they had when ordered. */
    public static final class Order {
        public String orderNo;
        public String phone;
        public List<OrderLine> lines = new ArrayList<>();
        public String totalAmount;
        /** As the app's orderStatus: 0 cancelled, 1 unpaid, 2 paid (to be shipped), 3 shipped, 4 received. */
        public int status = 1;
        public long createTime;
        /** Set when payment is asked for (OrderRoutes): where to, the note, the coupon and the sums. */
        public Integer addressId;
        public String remark;
        public String couponCode;
        public String payType;
        public String deliverPrice;
        public String payAmount;
        /** The carrier's tracking number once shipped. */
        public String express;
    }

    public static final class OrderLine {
        /** The line's number within its order. */
        public int detailId;
        public int productId;
        public int salesType;
        public String productName;
        public String cover;
        public String salesPrice;
        public int quantity;
    }

    public List<User> users = new ArrayList<>();
    public List<Child> children = new ArrayList<>();
    public List<Contact> contacts = new ArrayList<>();
    public List<Promote> promotes = new ArrayList<>();
    public List<AwardOption> awardOptions = new ArrayList<>();
    public List<Book> books = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public Release release;
    public List<Award> awards = new ArrayList<>();
    /** Files served as they are (e-books, the app's package): path -> text. */
    public Map<String, String> files = new HashMap<>();
    public List<SalesType> salesTypes = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Grade> grades = new ArrayList<>();
    public List<Ability> abilities = new ArrayList<>();
    public List<Recommendation> recommendations = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();

    // ---- Reading tasks, notes, evaluation data, reading progress and rankings (ReadingRoutes) ----

    /** A parent who liked a note: the phone tells whether the caller did, the name is shown. */
    public static final class Supporter {
        public String phone;
        public String name;
    }

    public static final class NoteComment {
        public String id;
        public String username;
        public String content;
        /** The name the comment answers, or null for a comment on the note itself. */
        public String toUserName;
    }

    /** A note a pupil shared on the reading-task wall, shared daysAgo days before today. */
    public static final class Note {
        public String id;
        public String studentId;
        public String title;
        public String content;
        public int daysAgo;
        public List<String> images = new ArrayList<>();
        public String voiceUrl;
        public String voiceTimeLength;
        public int recommended;
        public int top;
        public String teacherName;
        public String teacherComment;
        public List<Supporter> supporters = new ArrayList<>();
        public List<NoteComment> comments = new ArrayList<>();
    }

    /**
     * A book a reading task gave a pupil: type 1 set by the teacher, 2 registered by the pupil;
     * status 0 registered, 1 finished, 2 reading, 3 not registered, 4 stopped. The test score is
     * null until the pupil has taken the book's test; it counts on the end day.
     */
    public static final class Reading {
        public String readId;
        public String studentId;
        public String bookId;
        public String bookName;
        public String coverUrl = "";
        public int type;
        public int status;
        public int startDaysAgo;
        public int endDaysAgo;
        public int hard;
        public Integer score;
    }

    public static final class ExamOption {
        public String option;
        public String content;
        public int seqNum;
    }

    /** A test question of a book: examType 1 short answer, 2 true/false, 3 single, 4 multiple choice. */
    public static final class Exam {
        public String examId;
        public String bookId;
        public String examName;
        public int examType;
        /** The ability it tests, 1 to 5 (information, summary, inference, appraisal, creation). */
        public int type;
        public String answer;
        public List<ExamOption> options = new ArrayList<>();
    }

    /** A pupil's wrong answer to one question of a reading's test. */
    public static final class WrongAnswer {
        public long answerId;
        public String readId;
        public String examId;
        public String errorAnswer;
    }

    /** Minutes a pupil read on one day. */
    public static final class ReadingLog {
        public String studentId;
        public int daysAgo;
        public int minutes;
    }

    /** Beans a parent gave a pupil for a note. */
    public static final class BeanGift {
        public String fromPhone;
        public String toStudentId;
        public String shareId;
        public int count;
        public int daysAgo;
    }


    /** Pupils of the seeded schools who are no parent's bound child here: classmates and schoolmates. */
    public List<Child> pupils = new ArrayList<>();
    public List<Note> notes = new ArrayList<>();
    public List<Reading> readings = new ArrayList<>();
    public List<Exam> exams = new ArrayList<>();
    public List<WrongAnswer> wrongAnswers = new ArrayList<>();
    public List<ReadingLog> readingLogs = new ArrayList<>();
    public List<BeanGift> beanGifts = new ArrayList<>();
    /** The day the dated records count back from (daysAgo); tests may pin it. */
    public transient java.time.LocalDate today = java.time.LocalDate.now();

    /** A bound child or another pupil, by id. */
    public synchronized Child pupil(String id) {
        for (Child c : children) if (c.id.equals(id)) return c;
        for (Child c : pupils) if (c.id.equals(id)) return c;
        return null;
    }

    /** Every pupil the store knows: the bound children, then the others. */
    public synchronized List<Child> allPupils() {
        List<Child> all = new ArrayList<>(children);
        all.addAll(pupils);
        return all;
    }

    /** The user's own child of that id, or null when the id is none of the user's children. */
    public synchronized Child ownChild(User user, String id) {
        return id != null && user.children.contains(id) ? pupil(id) : null;
    }

    /** The day daysAgo days before today, as yyyy-MM-dd. */
    public String date(int daysAgo) {
        return today.minusDays(daysAgo).toString();
    }

    // ---- end of the reading block ----

    // ---- Chinese homework, the book library and its reading shares (HomeworkRoutes) ----

    /** A Chinese homework task given to a class daysAgo days before today: taskType 1 read aloud, 2 recite, 3 chant, 4 write. */
    public static final class ReciteTask {
        public int taskId;
        public String school;
        public String className;
        public int taskType;
        public String content;
        public int daysAgo;
    }

    /**
     * A pupil's recording for a task, handed in daysAgo days before today, with the teacher's
     * comment once given (commentStatus 1). Lengths are in seconds; a teacher's comment without a
     * spoken part has teacherVoiceLength 0. The audio is served under audio/ (HomeworkRoutes).
     */
    public static final class Recording {
        public String studentTaskId;
        public int taskId;
        public String studentId;
        public int voiceLength;
        public int daysAgo;
        public int commentStatus;
        public String commentTitle;
        public String teacherComment;
        public int teacherVoiceLength;
    }

    public static final class BookType {
        public int bookTypeId;
        public String bookTypeName;
    }

    /**
     * A book of the library (book search and book detail) for a grade. For a book the store also
     * sells ({@link #books}, same id) the name, author, publisher and cover are that book's.
     */
    public static final class LibraryBook {
        public String bookId;
        public String bookName;
        public String author;
        public String publisher;
        public String coverUrl = "";
        public int bookTypeId;
        public int grade;
        public String isbn;
        public int pageCount;
        public int newWordNumber;
        public String description;
        public boolean abilityBook;
        public String videoUrl;
        public int taskCount;
        /** The notes pupils shared about the book (ids of {@link #notes}). */
        public List<String> shareIds = new ArrayList<>();
    }

    public List<ReciteTask> reciteTasks = new ArrayList<>();
    public List<Recording> recordings = new ArrayList<>();
    public List<BookType> bookTypes = new ArrayList<>();
    public List<LibraryBook> library = new ArrayList<>();

    // ---- end of the homework and library block ----

    // ---- The 我 tab: feedback, share links, complaint contacts, classes, videos, uploads (MineRoutes) ----

    /** Feedback a user sent, with the contact they left. */
    public static final class Feedback {
        public String phone;
        public String content;
        public String tellphone;
        public long date;
    }

    /** What a share of one kind sends (shareType as the app sends it: 4 the app itself). */
    public static final class ShareLink {
        public String shareType;
        public String shareTitle;
        public String shareContent;
        public String shareImage = "";
        public String linkUrl;
    }

    /** A class of a school, with its teacher. */
    public static final class SchoolClass {
        public String school;
        public String className;
        public String teacherName;
    }

    public static final class School {
        public String name;
        public String address;
    }

    /** A reading video a parent published; checkStatus 0 while it is reviewed, 1 once passed. */
    public static final class Video {
        public String vedioId;
        public String phone;
        public String bookId;
        public String vedioName;
        public String vedioDesc;
        public String vedioImage = "";
        public String vedioUrl;
        public String pressName;
        public String vedioTime;
        public String bookCover = "";
        public int checkStatus;
        public long date;
    }

    /** A comment someone left on a video; laud tells whether they also liked it. */
    public static final class VideoComment {
        public String commentId;
        public String vedioId;
        public String nickname;
        public String image = "";
        public String content;
        public boolean laud;
        public long date;
    }

    public List<Feedback> feedbacks = new ArrayList<>();
    /** The contacts the complaint («投诉») dialog lists. */
    public List<Contact> complaintContacts = new ArrayList<>();
    public List<ShareLink> shareLinks = new ArrayList<>();
    public List<SchoolClass> classes = new ArrayList<>();
    public List<School> schools = new ArrayList<>();
    public List<Video> videos = new ArrayList<>();
    public List<VideoComment> videoComments = new ArrayList<>();
    /** Files put into the storage (avatars, videos): path -> bytes. */
    public transient Map<String, byte[]> uploads = new HashMap<>();

    public synchronized SchoolClass schoolClass(String school, String className) {
        for (SchoolClass c : classes) if (c.school.equals(school) && c.className.equals(className)) return c;
        return null;
    }

    public synchronized School school(String name) {
        for (School s : schools) if (s.name.equals(name)) return s;
        return null;
    }

    /** The user's account moves to a new phone, with everything the store keeps under the old one. */
    public synchronized void changePhone(User user, String phone) {
        String old = user.phone;
        for (Order o : orders) if (old.equals(o.phone)) o.phone = phone;
        for (Message m : messages) {
            if (old.equals(m.to)) m.to = phone;
            m.readBy.replaceAll(p -> p.equals(old) ? phone : p);
        }
        for (Award a : awards) if (old.equals(a.phone)) a.phone = phone;
        for (BeanGift g : beanGifts) if (old.equals(g.fromPhone)) g.fromPhone = phone;
        for (Note n : notes) for (Supporter s : n.supporters) if (old.equals(s.phone)) s.phone = phone;
        for (Feedback f : feedbacks) if (old.equals(f.phone)) f.phone = phone;
        for (Video v : videos) if (old.equals(v.phone)) v.phone = phone;
        user.phone = phone;
    }

    // ---- end of the 我 tab block ----
    // ---- Evaluation reports (ReportRoutes) ----

    /** One of the five reading abilities an evaluation tests; orderNo is the order the reports show them in. */
    public static final class ReadingAbility {
        /** As an exam's type: 1 information, 2 summary, 3 inference, 4 appraisal, 5 creation. */
        public int ability;
        public String name;
        public int orderNo;
    }

    /** A question of the evaluations' bank: examType as an exam's (2 true/false, 3 single, 4 multiple choice). */
    public static final class EvaluationQuestion {
        public String questionId;
        public String bookName;
        public String content;
        public int examType;
        public int ability;
        public String answer;
        public int points;
        public List<ExamOption> options = new ArrayList<>();
    }

    /**
     * An evaluation (测评) held from startDaysAgo to endDaysAgo; its reports come out the day after it
     * ends. Its books are recommended under the store's ability category recommendAbility.
     */
    public static final class Evaluation {
        public String id;
        public String name;
        public int startDaysAgo;
        public int endDaysAgo;
        public int recommendAbility;
        public List<String> questions = new ArrayList<>();
    }

    /** A pupil's answers to an evaluation's questions, in their order, given daysAgo: the pupil's report. */
    public static final class EvaluationSitting {
        public String reportId;
        public String evaluationId;
        public String studentId;
        public int daysAgo;
        public List<String> answers = new ArrayList<>();
    }

    /** A parent's request for advice on a report (type ABILITY or WRONG), made from the report. */
    public static final class ServiceRequest {
        public String phone;
        public String reportId;
        public String type;
    }

    public List<ReadingAbility> readingAbilities = new ArrayList<>();
    public List<EvaluationQuestion> evaluationQuestions = new ArrayList<>();
    public List<Evaluation> evaluations = new ArrayList<>();
    public List<EvaluationSitting> evaluationSittings = new ArrayList<>();
    public List<ServiceRequest> serviceRequests = new ArrayList<>();

    // ---- end of the evaluation reports block ----
    // ---- Settlement, delivery addresses, book orders and payment (OrderRoutes) ----

    /** A user's (phone) delivery address; isDefault 1 marks the one settlement picks first. */
    public static final class Address {
        public int addressId;
        public String phone;
        public String userName;
        public String userPhone;
        public String province;
        public String city;
        public String district;
        public String userAddress;
        public int isDefault;
    }

    /** A region the address picker offers; provinces have superiorId 0. */
    public static final class Area {
        public long areaCode;
        public long superiorId;
        public String name;
    }

    /**
     * A coupon a user (phone) holds: amount off an order whose total, postage included, comes to
     * at least lowerLimit, usable until expiresInDays days after today; usedBy is the order that
     * was paid with it. A code nobody has redeemed yet (coupon/code, CouponRoutes) has no phone.
     */
    public static final class Coupon {
        public String couponCode;
        public String phone;
        public String name;
        public int type;
        public String categoryName;
        public String amount;
        public String lowerLimit;
        public String illustrate;
        public int expiresInDays;
        public String usedBy;
    }

    /** What a settlement line tells of a product beyond the catalogue: its grade and publisher. */
    public static final class ProductInfo {
        public int productId;
        public String grade;
        public String publisher;
    }

    /** The fee an order pays for delivery when its goods come to less than freeFrom. */
    public static final class Postage {
        public String fee;
        public String freeFrom;
    }

    /** How long an unpaid order waits for its payment before it is cancelled. */
    public static final long PAY_WINDOW_MILLIS = 30 * 60 * 1000L;

    public List<Address> addresses = new ArrayList<>();
    public List<Area> areas = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<ProductInfo> productInfo = new ArrayList<>();
    public Postage postage;
    /** Orders users placed before the seed's day, in any state; new orders go to {@link #orders}. */
    public List<Order> pastOrders = new ArrayList<>();

    /** A book order, new or past, by number; null when there is none. */
    public synchronized Order bookOrder(String orderNo) {
        Order order = order(orderNo);
        if (order != null) return order;
        for (Order o : pastOrders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    /**
     * What the billing service (WeChat Pay, Alipay) tells the server when an order's payment has
     * arrived; only a test may say so. Takes effect for an unpaid order whose payment was asked
     * for (toPayOrder) within its pay window: the order is paid, its coupon used.
     */
    public synchronized boolean markPaid(String orderNo) {
        Order order = bookOrder(orderNo);
        if (order == null || order.status != 1 || order.payType == null
                || System.currentTimeMillis() > order.createTime + PAY_WINDOW_MILLIS) {
            return false;
        }
        order.status = 2;
        for (Coupon c : coupons) {
            if (c.couponCode.equals(order.couponCode) && order.phone.equals(c.phone)) c.usedBy = orderNo;
        }
        return true;
    }

    // ---- end of the order block ----

    // ---- Education news, school magazine, Eagle courses and training orders (NewsEagleRoutes) ----

    /** An education news item, published on date (yyyy-MM-dd) and read views times; content is its page's HTML. */
    public static final class News {
        public String newsId;
        public String title;
        public String summary;
        public String imageUrl = "";
        public String content;
        public String date;
        public int views;
    }

    /**
     * An activity of the school's lists: kind "plan" (coming) or "review" (held), of one
     * activityType; signedUp holds the phones of the parents who signed up.
     */
    public static final class SchoolActivity {
        public String activityId;
        public String kind;
        public String activityType;
        public String introduction;
        public String imageUrl = "";
        public String content;
        public int views;
        public int shares;
        public List<String> signedUp = new ArrayList<>();
    }

    /** A school's magazine; the one whose school is null is for parents of any other school. */
    public static final class Magazine {
        public String school;
        public String title;
        public String summary;
        public String content;
    }

    /** A banner of the Eagle courses; page is the HTML it opens, null when it opens nothing. */
    public static final class EagleBanner {
        public String imgUrl = "";
        public String page;
        public int sortNo;
    }

    /** An audio track of a course, voiceLength "mm:ss"; its audio is served at eagle/audio/<course>/<index>.wav. */
    public static final class EagleTrack {
        public int index;
        public String title;
        public String createDate;
        public int viewCount;
        public String voiceLength;
    }

    /** An Eagle course: a book read aloud in tracks, for one grade and month. */
    public static final class EagleCourse {
        public int eagleId;
        public int grade;
        public String month;
        public String bookName;
        public String coverUrl = "";
        public String introduce;
        public String introduction;
        public String author;
        public String publisher;
        public String isbn;
        public double shopPrice;
        public double marketPrice;
        public List<EagleTrack> tracks = new ArrayList<>();
    }

    /** The training course parents can join. */
    public static final class Training {
        public String name;
        public String imageUrl = "";
        public double price;
    }

    /**
     * An order for a child: kind "eagle" (a course, eagleId) or "train" (the training course).
     * Payment is a billing service this server does not have: an order is paid only when a test
     * marks it so ({@link #markCoursePaid}).
     */
    public static final class CourseOrder {
        public String orderNo;
        public String kind;
        public String phone;
        public String studentId;
        public int eagleId;
        public String type;
        public String tellPhone;
        public double amount;
        public boolean paid;
        public long createTime;
    }

    public List<News> news = new ArrayList<>();
    public List<SchoolActivity> schoolActivities = new ArrayList<>();
    public List<Magazine> magazines = new ArrayList<>();
    public List<EagleBanner> eagleBanners = new ArrayList<>();
    public List<EagleCourse> eagleCourses = new ArrayList<>();
    public Training training;
    public List<CourseOrder> courseOrders = new ArrayList<>();

    private void resetNewsAndCourses(Store seed) {
        news = seed.news;
        schoolActivities = seed.schoolActivities;
        magazines = seed.magazines;
        eagleBanners = seed.eagleBanners;
        eagleCourses = seed.eagleCourses;
        training = seed.training;
        courseOrders = seed.courseOrders;
    }

    public synchronized EagleCourse eagleCourse(int eagleId) {
        for (EagleCourse c : eagleCourses) if (c.eagleId == eagleId) return c;
        return null;
    }

    public synchronized CourseOrder courseOrder(String orderNo) {
        for (CourseOrder o : courseOrders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    /** Whether a child has a paid order for a course. */
    public synchronized boolean hasBought(String studentId, int eagleId) {
        for (CourseOrder o : courseOrders) {
            if (o.paid && "eagle".equals(o.kind) && o.eagleId == eagleId && o.studentId.equals(studentId)) return true;
        }
        return false;
    }

    /**
     * The billing service's word that a course or training order was paid: for tests only, no
     * endpoint calls it. False for an order it does not know or one already paid.
     */
    public synchronized boolean markCoursePaid(String orderNo) {
        CourseOrder order = courseOrder(orderNo);
        if (order == null || order.paid) return false;
        order.paid = true;
        return true;
    }

    // ---- end of the news and courses block ----

    // ---- coupons and beans (阿豆) ----
    /** A tab of the coupon pack: the coupons of its name (categoryName), or every one for type 0. */
    public static final class CouponCategory {
        public String name;
        public int type;
        public int orderNo;
    }

    /** A recharge tier: pointNum beans for payMoney yuan. */
    public static final class PayTier {
        public int pointNum;
        public String payMoney;
        public String originalPrice;
        public String discount;
    }

    /** A bean recharge order; paid only once the payment service has confirmed it. */
    public static final class Recharge {
        public String tradeNo;
        public String phone;
        public String type;
        public int beans;
        public String money;
        public boolean paid;
    }

    /** A movement of a parent's bean balance. */
    public static final class BeanLog {
        public String phone;
        public String content;
        public int value;
        public int daysAgo;
    }

    public List<CouponCategory> couponCategories = new ArrayList<>();
    public List<Promote> couponPromotes = new ArrayList<>();
    public List<PayTier> payTiers = new ArrayList<>();
    public List<Recharge> recharges = new ArrayList<>();
    public List<BeanLog> beanLogs = new ArrayList<>();

    public synchronized Recharge recharge(String tradeNo) {
        for (Recharge r : recharges) if (r.tradeNo.equals(tradeNo)) return r;
        return null;
    }

    /**
     * The payment service's confirmation of a recharge (no app call does this): the order turns
     * paid and, the first time, its beans go to the parent's balance and history.
     */
    public synchronized boolean confirmRecharge(String tradeNo) {
        Recharge r = recharge(tradeNo);
        if (r == null || r.paid) return false;
        r.paid = true;
        User user = userByPhone(r.phone);
        user.beans += r.beans;
        BeanLog log = new BeanLog();
        log.phone = r.phone;
        log.content = "充值";
        log.value = r.beans;
        beanLogs.add(log);
        return true;
    }
    // ---- end of the coupons and beans block ----
    /** The last code "sent" by SMS to each phone. */
    public final transient Map<String, String> smsCodes = new HashMap<>();
    private final transient SecureRandom random = new SecureRandom();

    static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            return ApiServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Back to the seed data, as at start. */
    public synchronized void reset() {
        Store seed = seeded();
        users = seed.users;
        children = seed.children;
        contacts = seed.contacts;
        promotes = seed.promotes;
        awardOptions = seed.awardOptions;
        books = seed.books;
        messages = seed.messages;
        release = seed.release;
        awards = seed.awards;
        files = seed.files;
        salesTypes = seed.salesTypes;
        products = seed.products;
        grades = seed.grades;
        abilities = seed.abilities;
        recommendations = seed.recommendations;
        orders = seed.orders;
        pupils = seed.pupils;
        notes = seed.notes;
        readings = seed.readings;
        exams = seed.exams;
        wrongAnswers = seed.wrongAnswers;
        readingLogs = seed.readingLogs;
        beanGifts = seed.beanGifts;
        reciteTasks = seed.reciteTasks;
        recordings = seed.recordings;
        bookTypes = seed.bookTypes;
        library = seed.library;
        readingAbilities = seed.readingAbilities;
        evaluationQuestions = seed.evaluationQuestions;
        evaluations = seed.evaluations;
        evaluationSittings = seed.evaluationSittings;
        serviceRequests = seed.serviceRequests;
        addresses = seed.addresses;
        areas = seed.areas;
        coupons = seed.coupons;
        productInfo = seed.productInfo;
        postage = seed.postage;
        pastOrders = seed.pastOrders;
        resetNewsAndCourses(seed);
        couponCategories = seed.couponCategories;
        couponPromotes = seed.couponPromotes;
        payTiers = seed.payTiers;
        recharges = seed.recharges;
        beanLogs = seed.beanLogs;
        today = java.time.LocalDate.now();
        feedbacks = seed.feedbacks;
        complaintContacts = seed.complaintContacts;
        shareLinks = seed.shareLinks;
        classes = seed.classes;
        schools = seed.schools;
        videos = seed.videos;
        videoComments = seed.videoComments;
        uploads = new HashMap<>();
        smsCodes.clear();
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    public synchronized User userByToken(String token) {
        for (User u : users) if (token != null && token.equals(u.token)) return u;
        return null;
    }

    public synchronized boolean isOldToken(String token) {
        for (User u : users) if (u.oldTokens.contains(token)) return true;
        return false;
    }

    public synchronized Child child(String id) {
        for (Child c : children) if (c.id.equals(id)) return c;
        return null;
    }

    public synchronized Child childByPhone(String phone) {
        for (Child c : children) if (c.phone.equals(phone)) return c;
        return null;
    }

    /** A new session for the user; an earlier session's token stops working. */
    public synchronized String newToken(User user) {
        if (user.token != null) user.oldTokens.add(user.token);
        user.token = UUID.randomUUID().toString().replace("-", "");
        return user.token;
    }

    /** The catalogue's product with this id (and this sales type, when one is given), or null. */
    public synchronized Product product(int productId, Integer salesType) {
        for (Product p : products) {
            if (p.productId == productId && (salesType == null || p.salesType == salesType)) return p;
        }
        return null;
    }

    public synchronized Order order(String orderNo) {
        for (Order o : orders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }
}
