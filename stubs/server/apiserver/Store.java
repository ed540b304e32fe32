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

    // ---- end of the reading block ----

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
     * A coupon a user (phone) holds: amount off an order whose goods come to at least lowerLimit,
     * usable until expiresInDays days after today; usedBy is the order that was paid with it.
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
            if (c.couponCode.equals(order.couponCode) && c.phone.equals(order.phone)) c.usedBy = orderNo;
        }
        return true;
    }

    // ---- end of the order block ----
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
        addresses = seed.addresses;
        areas = seed.areas;
        coupons = seed.coupons;
        productInfo = seed.productInfo;
        postage = seed.postage;
        pastOrders = seed.pastOrders;
        today = java.time.LocalDate.now();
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
