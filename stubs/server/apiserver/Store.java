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
    }

    public static final class Contact {
        public String showValue;
        public String value;
        public boolean clickable;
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
        /** 0 unpaid. */
        public int status;
        public long createTime;
    }

    public static final class OrderLine {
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
    public List<SalesType> salesTypes = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Grade> grades = new ArrayList<>();
    public List<Ability> abilities = new ArrayList<>();
    public List<Recommendation> recommendations = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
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
        salesTypes = seed.salesTypes;
        products = seed.products;
        grades = seed.grades;
        abilities = seed.abilities;
        recommendations = seed.recommendations;
        orders = seed.orders;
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
