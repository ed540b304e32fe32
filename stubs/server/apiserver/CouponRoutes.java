package apiserver;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The server replacement's coupon and bean (阿豆) endpoints: the coupon pack by category, the used
 * and expired coupons, redeeming a code (it joins the caller's pack and is used up), the recharge
 * tiers, recharge orders and their check (through OrderRoutes' alipay/ordercheck), and the bean
 * history. A recharge is paid only when the payment service confirms it
 * ({@link Store#confirmRecharge}, which no endpoint calls); only then does the balance grow. The
 * coupons an order can take and the settlement are OrderRoutes'.
 */
final class CouponRoutes {
    /** Page numbers and sizes as whole numbers (3, 3.0 or "3"), at least 1. */
    private static final ApiServer.PageReader WHOLE = (text, fallback) -> Math.max(1, ApiServer.integer(text, fallback));

    private final ApiServer server;
    private final Store store;

    CouponRoutes(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("GET coupon/category", call -> server.session(call, user -> {
            List<Store.CouponCategory> list;
            synchronized (store) {
                list = new ArrayList<>(store.couponCategories);
            }
            list.sort(Comparator.comparingInt(c -> c.orderNo));
            Map<String, Object> r = ApiServer.ok(list);
            r.put("total", list.size());
            return r;
        }));
        server.on("GET coupon/package", call -> server.session(call, user -> {
            String category = categoryName(ApiServer.integer(call.param("type"), 0));
            boolean descending = ApiServer.integer(call.param("orderType"), 0) == 1;
            Comparator<Store.Coupon> byExpiry = Comparator.comparingInt(c -> c.expiresInDays);
            return page(call, c -> user.phone.equals(c.phone) && c.usedBy == null && c.expiresInDays >= 0
                    && (category == null || category.equals(c.categoryName)), descending ? byExpiry.reversed() : byExpiry);
        }));
        server.on("GET coupon/expired", call -> server.session(call, user -> {
            boolean used = ApiServer.integer(call.param("type"), 0) == 1;
            return page(call, c -> user.phone.equals(c.phone) && (used ? c.usedBy != null : c.usedBy == null && c.expiresInDays < 0),
                    Comparator.comparingInt((Store.Coupon c) -> c.expiresInDays).reversed());
        }));
        server.on("GET coupon/code", call -> server.session(call, user -> redeem(user, call.param("couponCode"))));
        server.on("GET payrecite/payInfo", call -> server.session(call, user -> {
            Map<String, Object> data = new LinkedHashMap<>();
            List<Map<String, Object>> tiers = new ArrayList<>();
            synchronized (store) {
                for (Store.PayTier t : store.payTiers) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("pointNum", t.pointNum);
                    m.put("payMoney", new BigDecimal(t.payMoney));
                    m.put("originalPrice", t.originalPrice);
                    m.put("discount", t.discount);
                    tiers.add(m);
                }
            }
            data.put("moneyUnit", "元");
            data.put("pointUnit", "阿豆");
            data.put("payList", tiers);
            return ApiServer.ok(data);
        }));
        server.on("POST payrecite/toPayIntegral", call -> server.session(call, user -> recharge(call, user)));
        server.on("GET award/queryLogList", call -> server.session(call, user -> beanLog(call, user)));
    }

    /** One page of the matching coupons, sorted, in the shape CouponPackResponse reads. */
    private Object page(ApiServer.Call call, Predicate<Store.Coupon> filter, Comparator<Store.Coupon> order) {
        ApiServer.Page page = ApiServer.Page.of(call, "currentPage", WHOLE);
        List<Store.Coupon> matches = new ArrayList<>();
        synchronized (store) {
            for (Store.Coupon c : store.coupons) if (filter.test(c)) matches.add(c);
        }
        matches.sort(order.thenComparing(c -> c.couponCode));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Store.Coupon c : page.rows(matches)) {
            Map<String, Object> m = coupon(c);
            m.put("lowerLimit", "满" + c.lowerLimit + "使用");
            data.add(m);
        }
        return page.answer(data, matches.size());
    }

    /** A coupon as CouponPackBean reads it; lowerLimit is the bare amount. */
    private Map<String, Object> coupon(Store.Coupon c) {
        Map<String, Object> m = couponFields(store, c);
        m.put("nextStep", 0);
        return m;
    }

    /** What the pack and an order's coupon list both show of a coupon; lowerLimit is the bare amount. */
    static Map<String, Object> couponFields(Store store, Store.Coupon c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", c.name);
        m.put("type", c.type);
        m.put("categoryName", c.categoryName);
        m.put("amount", new BigDecimal(c.amount));
        m.put("couponCode", c.couponCode);
        m.put("illustrate", c.illustrate);
        m.put("validityPeriod", c.expiresInDays == 0 ? "今天过期" : store.today.plusDays(c.expiresInDays) + "到期");
        m.put("lowerLimit", c.lowerLimit);
        return m;
    }

    /** The name of a pack tab's category: null for type 0 (every category), "" (none) for an unknown one. */
    private String categoryName(int type) {
        if (type == 0) return null;
        synchronized (store) {
            for (Store.CouponCategory k : store.couponCategories) if (k.type == type) return k.name;
        }
        return "";
    }

    /** Puts the code's coupon into the caller's pack; a code works once, and not after it expired. */
    private Object redeem(Store.User user, String code) {
        synchronized (store) {
            Store.Coupon found = null;
            for (Store.Coupon c : store.coupons) if (code != null && c.couponCode.equalsIgnoreCase(code.trim())) found = c;
            if (found == null) return ApiServer.reply("201", "兑换码不存在", null);
            if (found.phone != null || found.usedBy != null) return ApiServer.reply("202", "该兑换码已被使用", null);
            if (found.expiresInDays < 0) return ApiServer.reply("203", "该优惠券已过期", null);
            found.phone = user.phone;
            return ApiServer.reply("200", "兑换成功", coupon(found));
        }
    }

    /**
     * A new unpaid recharge order for one of the tiers, at the tier's price: an Alipay order string
     * or WeChat prepay data that names it.
     */
    private Object recharge(ApiServer.Call call, Store.User user) {
        String type = call.param("type");
        int beans = ApiServer.integer(call.param("integralCount"), -1);
        BigDecimal money;
        try {
            money = new BigDecimal(String.valueOf(call.param("payMoney")));
        } catch (NumberFormatException e) {
            money = null;
        }
        Store.Recharge r = new Store.Recharge();
        synchronized (store) {
            Store.PayTier tier = null;
            for (Store.PayTier t : store.payTiers) if (t.pointNum == beans) tier = t;
            if (tier == null || money == null || money.compareTo(new BigDecimal(tier.payMoney)) != 0) {
                return ApiServer.reply("201", "充值金额不正确", null);
            }
            if (!"alipay".equals(type) && !"wxpay".equals(type)) return ApiServer.reply("201", "不支持的支付方式", null);
            r.tradeNo = String.format("R%d%04d", System.currentTimeMillis(), store.recharges.size() + 1);
            r.phone = user.phone;
            r.type = type;
            r.beans = beans;
            r.money = money.setScale(2).toPlainString();
            store.recharges.add(r);
        }
        if ("alipay".equals(type)) {
            String biz = "{\"out_trade_no\":\"" + r.tradeNo + "\",\"total_amount\":\"" + r.money
                    + "\",\"subject\":\"阿豆充值" + r.beans + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            // A real Alipay app-pay order string also carries app_id, timestamp, sign_type and a
            // sign made with the merchant's key. This one has none of them, so the Alipay SDK
            // cannot pay it.
            return ApiServer.ok("method=alipay.trade.app.pay&charset=utf-8&version=1.0&biz_content="
                    + URLEncoder.encode(biz, StandardCharsets.UTF_8));
        }
        Map<String, Object> prepay = new LinkedHashMap<>();
        // partnerid and sign are left empty, and appid and package are absent. WeChat Pay needs
        // the merchant id and a signature over the request, so no real payment can start from this
        // answer.
        prepay.put("partnerid", "");
        prepay.put("prepayid", r.tradeNo);
        prepay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        prepay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        prepay.put("sign", "");
        return ApiServer.ok(prepay);
    }

    /**
     * The order check (alipay/ordercheck, served by OrderRoutes) of one of the caller's recharges:
     * paid only once the payment service has confirmed it.
     */
    static Object check(Store store, Store.User user, String tradeNo) {
        synchronized (store) {
            Store.Recharge r = tradeNo == null ? null : store.recharge(tradeNo);
            if (r == null || !r.phone.equals(user.phone)) return ApiServer.reply("201", "订单不存在", null);
            if (!r.paid) return ApiServer.reply("201", "订单未支付", null);
        }
        return ApiServer.reply("200", "支付成功", null);
    }

    /**
     * One page of the caller's bean movements, newest first: recharges and other recorded changes,
     * the beans given for notes and the awards; with the balance.
     */
    private Object beanLog(ApiServer.Call call, Store.User user) {
        ApiServer.Page page = ApiServer.Page.of(call, "currentPage", WHOLE);
        List<Store.BeanLog> all = new ArrayList<>();
        int point;
        synchronized (store) {
            for (Store.BeanLog l : store.beanLogs) if (l.phone.equals(user.phone)) all.add(0, l);
            for (Store.BeanGift g : store.beanGifts) {
                if (g.fromPhone.equals(user.phone)) all.add(0, log("打赏笔记", -g.count, g.daysAgo));
            }
            for (Store.Award a : store.awards) {
                if (a.phone.equals(user.phone)) all.add(0, log("奖励" + a.studentName, -a.num, 0));
            }
            point = user.beans;
        }
        all.sort(Comparator.comparingInt(l -> l.daysAgo));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.BeanLog l : page.rows(all)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content", l.content);
            LocalDate day = store.today.minusDays(l.daysAgo);
            m.put("createDate", String.valueOf(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
            m.put("value", l.value);
            rows.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("point", point);
        data.put("pages", page.pages(all.size()));
        data.put("detailsList", rows);
        return ApiServer.ok(data);
    }

    private static Store.BeanLog log(String content, int value, int daysAgo) {
        Store.BeanLog l = new Store.BeanLog();
        l.content = content;
        l.value = value;
        l.daysAgo = daysAgo;
        return l;
    }
}
