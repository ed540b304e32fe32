/*
 * Serves the book-order and address endpoints that register() binds, each run through
 * server.session with the caller's user and under the store's lock. Orders are looked up through
 * own(), which returns only the caller's order and first turns an unpaid one (status 1) past its
 * pay window into a cancelled one (status 0). Totals are recomputed from the lines on every call:
 * goods() is rounded to two places, and postage() adds nothing when there is no postage setting or
 * the goods reach its free threshold. Only toPay writes payAmount and deliverPrice onto the order,
 * and listItem prefers those stored values once they are set. Saving or removing an address keeps
 * one of the user's addresses marked as the default.
 */
package apiserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The server replacement's settlement, address, order and payment endpoints, working on the book
 * orders that {@link StoreRoutes} creates (order/addOrder, order/addList) and the orders users
 * placed before ({@link Store#pastOrders}): settling an order (lines, stock, postage, totals),
 * changing a line's quantity, removing a line, the coupons an order can use, asking for payment,
 * the order check, the order list by status and page, removing an order; delivery addresses and
 * the regions of the address picker.
 *
 * Payment is a billing service's (Alipay, WeChat Pay) business: this stand-in only hands out the
 * order data their SDKs take, unsigned, since it holds no merchant key. An order is paid only when
 * a test says the billing service was paid ({@link Store#markPaid}); until then the order check
 * answers "unpaid". An unpaid order is cancelled when its pay window
 * ({@link Store#PAY_WINDOW_MILLIS}) has passed.
 */
final class OrderRoutes {
    /** Code of an order that can no longer be paid (cancelled, paid already, out of stock). */
    private static final String NOT_PAYABLE = "20201";

    private final ApiServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    OrderRoutes(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("POST order/settleAccount", call -> server.session(call, user -> settle(call, user)));
        server.on("POST order/updateOrder", call -> server.session(call, user -> updateLine(call, user)));
        server.on("POST order/removeProduct", call -> server.session(call, user -> removeLine(call, user)));
        server.on("GET coupon/available", call -> server.session(call, user -> availableCoupons(call, user)));
        server.on("POST order/toPayOrder", call -> server.session(call, user -> toPay(call, user)));
        server.on("POST alipay/ordercheck", call -> server.session(call, user -> check(call, user)));
        server.on("POST order/orderList", call -> server.session(call, user -> orderList(call, user)));
        server.on("POST order/removeOrder", call -> server.session(call, user -> removeOrder(call, user)));
        server.on("GET receiverAddress/address", call -> server.session(call, user -> ApiServer.ok(addresses(user))));
        server.on("POST receiverAddress/add", call -> server.session(call, user -> saveAddress(call, user, false)));
        server.on("POST receiverAddress/modify", call -> server.session(call, user -> saveAddress(call, user, true)));
        server.on("POST receiverAddress/remove", call -> server.session(call, user -> removeAddress(call, user)));
        server.on("GET area/getArea", call -> server.session(call, user -> areas(call)));
    }

    // ---- settlement ----

    /** The order with its lines as they stand now: stock, whether each can be sold, postage, totals. */
    private Object settle(ApiServer.Call call, Store.User user) {
        synchronized (store) {
            Store.Order order = own(user, call.param("orderNo"));
            if (order == null) return ApiServer.reply("201", "订单不存在", null);
            List<Map<String, Object>> lines = new ArrayList<>();
            int count = 0;
            for (Store.OrderLine l : order.lines) {
                Store.Product p = store.product(l.productId, l.salesType);
                Store.ProductInfo info = info(l.productId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("productId", l.productId);
                m.put("detailId", l.detailId);
                m.put("name", l.productName);
                m.put("price", new BigDecimal(l.salesPrice));
                m.put("count", l.quantity);
                m.put("stock", p == null ? 0 : p.stock);
                m.put("otherMsg", info == null ? null : info.publisher);
                m.put("availableForSale", p != null && p.stock > 0);
                m.put("grade", info == null ? null : info.grade);
                m.put("coverUrl", l.cover);
                m.put("salesType", l.salesType);
                lines.add(m);
                count += l.quantity;
            }
            BigDecimal goods = goods(order);
            BigDecimal postage = postage(goods);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNo", order.orderNo);
            data.put("createDate", date(order.createTime));
            data.put("express", order.express);
            data.put("remark", order.remark);
            data.put("count", count);
            data.put("orderType", 1);
            data.put("orderStatus", order.status);
            data.put("totalPrice", goods.add(postage));
            data.put("deliverPrice", postage);
            data.put("orderDetails", lines);
            return ApiServer.ok(data);
        }
    }

    /** A new quantity for the line of one product: at least 1, at most what is in stock. */
    private Object updateLine(ApiServer.Call call, Store.User user) {
        synchronized (store) {
            Store.Order order = own(user, call.param("orderNo"));
            if (order == null) return ApiServer.reply("201", "订单不存在", null);
            if (order.status != 1) return ApiServer.reply("201", "订单已不能修改", null);
            Integer productId = ApiServer.integer(call.param("productId"));
            Integer count = ApiServer.integer(call.param("count"));
            Store.OrderLine line = null;
            for (Store.OrderLine l : order.lines) if (productId != null && l.productId == productId) line = l;
            if (line == null) return ApiServer.reply("201", "订单中没有该商品", null);
            Store.Product p = store.product(line.productId, line.salesType);
            if (p == null || p.stock <= 0) return ApiServer.reply("201", line.productName + " 已售罄", null);
            if (count == null || count < 1) return ApiServer.reply("201", "购买数量至少为1", null);
            if (count > p.stock) return ApiServer.reply("201", line.productName + " 库存不足，最多可购买" + p.stock + "件", null);
            line.quantity = count;
            order.totalAmount = goods(order).toPlainString();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNo", order.orderNo);
            data.put("count", count);
            data.put("totalPrice", goods(order).add(postage(goods(order))));
            return ApiServer.ok(data);
        }
    }

    /** Takes a line off an unpaid order; an order left without lines is no order any more. */
    private Object removeLine(ApiServer.Call call, Store.User user) {
        synchronized (store) {
            Store.Order order = own(user, call.param("orderNo"));
            if (order == null) return ApiServer.reply("201", "订单不存在", null);
            if (order.status != 1) return ApiServer.reply("201", "订单已不能修改", null);
            Integer detailId = ApiServer.integer(call.param("detailId"));
            boolean removed = order.lines.removeIf(l -> detailId != null && l.detailId == detailId);
            if (!removed) return ApiServer.reply("201", "订单中没有该商品", null);
            if (order.lines.isEmpty()) {
                store.orders.remove(order);
                store.pastOrders.remove(order);
                return ApiServer.ok(null);
            }
            order.totalAmount = goods(order).toPlainString();
            return ApiServer.ok(null);
        }
    }

    /** The user's coupons that the order's total, postage included, reaches; the one worth most is preferred. */
    private Object availableCoupons(ApiServer.Call call, Store.User user) {
        synchronized (store) {
            Store.Order order = own(user, call.param("orderNo"));
            if (order == null) return ApiServer.reply("201", "订单不存在", null);
            List<Store.Coupon> usable = usableCoupons(user, goods(order));
            Store.Coupon best = null;
            for (Store.Coupon c : usable) {
                if (best == null || new BigDecimal(c.amount).compareTo(new BigDecimal(best.amount)) > 0) best = c;
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Coupon c : usable) {
                Map<String, Object> m = CouponRoutes.couponFields(store, c);
                m.put("preferred", c == best ? 1 : 0);
                out.add(m);
            }
            return ApiServer.ok(out);
        }
    }

    /** The user's unused coupons in date whose lower limit the total of the goods and their postage (as the app shows it) reaches. */
    private List<Store.Coupon> usableCoupons(Store.User user, BigDecimal goods) {
        BigDecimal total = goods.add(postage(goods));
        List<Store.Coupon> usable = new ArrayList<>();
        for (Store.Coupon c : store.coupons) {
            if (user.phone.equals(c.phone) && c.usedBy == null && c.expiresInDays >= 0
                    && total.compareTo(new BigDecimal(c.lowerLimit)) >= 0) {
                usable.add(c);
            }
        }
        return usable;
    }

    // ---- payment ----

    /**
     * Asks for payment of an unpaid order: checks stock, the address and the coupon, keeps them
     * with the sum to pay, and answers what the billing service's SDK takes (Alipay: the order
     * string; WeChat Pay: the prepay data). The order stays unpaid.
     */
    private Object toPay(ApiServer.Call call, Store.User user) {
        synchronized (store) {
            Store.Order order = own(user, call.param("orderNo"));
            if (order == null) return ApiServer.reply("201", "订单不存在", null);
            if (order.status == 0) return ApiServer.reply(NOT_PAYABLE, "订单已超时取消，请重新下单", null);
            if (order.status != 1) return ApiServer.reply(NOT_PAYABLE, "该订单已支付，请勿重复支付", null);
            for (Store.OrderLine l : order.lines) {
                Store.Product p = store.product(l.productId, l.salesType);
                if (p == null || p.stock < l.quantity) return ApiServer.reply(NOT_PAYABLE, l.productName + " 库存不足，请修改数量后再支付", null);
            }
            Integer addressId = ApiServer.integer(call.param("addressId"));
            Store.Address address = null;
            for (Store.Address a : store.addresses) {
                if (addressId != null && a.addressId == addressId && a.phone.equals(user.phone)) address = a;
            }
            if (address == null) return ApiServer.reply("201", "请选择收货地址", null);
            BigDecimal goods = goods(order);
            BigDecimal postage = postage(goods);
            String code = call.param("couponCode");
            Store.Coupon coupon = null;
            if (code != null && !code.isEmpty()) {
                for (Store.Coupon c : usableCoupons(user, goods)) if (c.couponCode.equals(code)) coupon = c;
                if (coupon == null) return ApiServer.reply("201", "该优惠券不可用", null);
            }
            String type = call.param("type");
            if (!"alipay".equals(type) && !"wxpay".equals(type)) return ApiServer.reply("201", "请选择支付方式", null);
            BigDecimal pay = goods.add(postage).subtract(coupon == null ? BigDecimal.ZERO : new BigDecimal(coupon.amount));
            if (pay.signum() < 0) pay = BigDecimal.ZERO;
            order.addressId = address.addressId;
            order.remark = call.param("remark");
            order.couponCode = coupon == null ? null : coupon.couponCode;
            order.payType = type;
            order.deliverPrice = postage.toPlainString();
            order.payAmount = pay.setScale(2, RoundingMode.HALF_UP).toPlainString();
            return "alipay".equals(type) ? ApiServer.ok(alipayOrder(order)) : ApiServer.ok(wxpayOrder(order));
        }
    }

    /** The order string of alipay.trade.app.pay, for the app id placeholder and without a signature. */
    private static String alipayOrder(Store.Order order) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.orderNo);
        biz.addProperty("total_amount", order.payAmount);
        biz.addProperty("subject", order.lines.get(0).productName + (order.lines.size() > 1 ? "等" + order.lines.size() + "种图书" : ""));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", "ALIPAY_APP_ID_PLACEHOLDER");
        params.put("biz_content", biz.toString());
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        params.put("version", "1.0");
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (out.length() > 0) out.append('&');
            out.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        return out.toString();
    }

    /** Prepay data for WeChat Pay, its fields digested the way WeChat signs them, with no merchant key. */
    private Map<String, Object> wxpayOrder(Store.Order order) {
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", "WECHAT_APP_ID_PLACEHOLDER");
        fields.put("noncestr", HexFormat.of().formatHex(randomBytes(16)));
        fields.put("package", "Sign=WXPay");
        fields.put("partnerid", "WECHAT_MCH_ID_PLACEHOLDER");
        fields.put("prepayid", "wx" + order.orderNo + HexFormat.of().formatHex(randomBytes(4)));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (signed.length() > 0) signed.append('&');
            signed.append(e.getKey()).append('=').append(e.getValue());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("partnerid", fields.get("partnerid"));
        data.put("prepayid", fields.get("prepayid"));
        data.put("noncestr", fields.get("noncestr"));
        data.put("timestamp", fields.get("timestamp"));
        // WeChat Pay's MD5 signature hashes this string with "&key=" and the merchant key
        // appended. Here the fields alone are hashed, so the sign differs from the one WeChat Pay
        // would compute.
        data.put("sign", md5(signed.toString()).toUpperCase());
        return data;
    }

    /** The order check: paid only when the billing service was paid for the order; else unpaid. */
    private Object check(ApiServer.Call call, Store.User user) {
        synchronized (store) {
            Store.Order order = own(user, call.param("tradeId"));
            // Not a book order: a course or training order (NewsEagleRoutes) checks the same way.
            if (order == null && store.recharge(call.param("tradeId")) != null) return CouponRoutes.check(store, user, call.param("tradeId"));
            if (order == null) return NewsEagleRoutes.check(store, user, call.param("tradeId"), null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNo", order.orderNo);
            data.put("orderStatus", order.status);
            if (order.status == 2 || order.status == 3 || order.status == 4) return ApiServer.reply("200", "支付成功", data);
            return ApiServer.reply("201", order.status == 0 ? "订单已取消" : "订单未支付", data);
        }
    }

    // ---- the order list ----

    /** One page of the user's orders, newest first: type 99 all, else the orders of that status. */
    private Object orderList(ApiServer.Call call, Store.User user) {
        Integer type = ApiServer.integer(call.param("type"));
        ApiServer.Page page = ApiServer.Page.whole(call);
        List<Map<String, Object>> matches = new ArrayList<>();
        synchronized (store) {
            List<Store.Order> all = new ArrayList<>(store.orders);
            all.addAll(store.pastOrders);
            all.sort(Comparator.comparingLong((Store.Order o) -> o.createTime).reversed());
            for (Store.Order o : all) {
                if (!o.phone.equals(user.phone)) continue;
                expire(o);
                if (type == null || type == 99 || o.status == type) matches.add(listItem(o));
            }
        }
        return page.answer(page.rows(matches), matches.size());
    }

    /** An order as OrderResponse.OrderList reads it; inventoryRelease is the seconds left to pay. */
    private Map<String, Object> listItem(Store.Order o) {
        BigDecimal goods = goods(o);
        BigDecimal postage = o.deliverPrice != null ? new BigDecimal(o.deliverPrice) : postage(goods);
        List<Map<String, Object>> details = new ArrayList<>();
        int count = 0;
        for (Store.OrderLine l : o.lines) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("productId", l.productId);
            d.put("detailId", l.detailId);
            d.put("coverUrl", l.cover);
            d.put("count", l.quantity);
            d.put("price", new BigDecimal(l.salesPrice));
            d.put("name", l.productName);
            details.add(d);
            count += l.quantity;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", count);
        m.put("inventoryRelease", o.status == 1
                ? Math.max(0, (o.createTime + Store.PAY_WINDOW_MILLIS - System.currentTimeMillis()) / 1000) : 0);
        m.put("createDate", date(o.createTime));
        m.put("orderDetails", details);
        m.put("deliverPrice", postage);
        m.put("orderType", 1);
        m.put("payAmount", o.payAmount != null ? new BigDecimal(o.payAmount) : goods.add(postage));
        m.put("orderNo", o.orderNo);
        m.put("totalPrice", goods);
        m.put("orderStatus", o.status);
        m.put("express", o.express);
        return m;
    }

    /** Removes an unpaid or cancelled order; a paid one stays, it is on its way. */
    private Object removeOrder(ApiServer.Call call, Store.User user) {
        synchronized (store) {
            Store.Order order = own(user, call.param("orderNo"));
            if (order == null) return ApiServer.reply("201", "订单不存在", null);
            if (order.status != 0 && order.status != 1) return ApiServer.reply("201", "已支付的订单不能删除", null);
            store.orders.remove(order);
            store.pastOrders.remove(order);
            return ApiServer.ok(null);
        }
    }

    // ---- addresses and regions ----

    /** The user's addresses, the default first, then in the order they were added. */
    private List<Map<String, Object>> addresses(Store.User user) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (store) {
            List<Store.Address> own = new ArrayList<>();
            for (Store.Address a : store.addresses) if (a.phone.equals(user.phone)) own.add(a);
            own.sort(Comparator.comparingInt((Store.Address a) -> -a.isDefault).thenComparingInt(a -> a.addressId));
            for (Store.Address a : own) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("addressId", a.addressId);
                m.put("userName", a.userName);
                m.put("userPhone", a.userPhone);
                m.put("province", a.province);
                m.put("city", a.city);
                m.put("district", a.district);
                m.put("userAddress", a.userAddress);
                m.put("isDefault", a.isDefault);
                out.add(m);
            }
        }
        return out;
    }

    /**
     * Adds an address or changes one of the user's. Every field is needed (the district may be
     * empty only for a city without districts); a default address takes the mark from the others,
     * and a user's first address is the default.
     */
    private Object saveAddress(ApiServer.Call call, Store.User user, boolean modify) {
        String name = trimmed(call.param("userName"));
        String phone = trimmed(call.param("userPhone"));
        String province = trimmed(call.param("province"));
        String city = trimmed(call.param("city"));
        String district = trimmed(call.param("district"));
        String street = trimmed(call.param("userAddress"));
        if (name.isEmpty()) return ApiServer.reply("201", "请填写收货人姓名", null);
        if (!phone.matches("1\\d{10}")) return ApiServer.reply("201", "请填写正确的手机号码", null);
        if (province.isEmpty() || city.isEmpty()) return ApiServer.reply("201", "请选择省市区", null);
        if (street.isEmpty()) return ApiServer.reply("201", "请填写详细地址", null);
        synchronized (store) {
            Long cityCode = null;
            for (Store.Area a : store.areas) if (a.name.equals(city) && parent(a, province)) cityCode = a.areaCode;
            if (cityCode == null) return ApiServer.reply("201", "请选择省市区", null);
            boolean hasDistricts = false;
            boolean districtFound = false;
            for (Store.Area a : store.areas) {
                if (a.superiorId != cityCode) continue;
                hasDistricts = true;
                if (a.name.equals(district)) districtFound = true;
            }
            if (hasDistricts ? !districtFound : !district.isEmpty()) return ApiServer.reply("201", "请选择省市区", null);
            Store.Address address = null;
            if (modify) {
                Integer id = ApiServer.integer(call.param("addressId"));
                for (Store.Address a : store.addresses) if (id != null && a.addressId == id && a.phone.equals(user.phone)) address = a;
                if (address == null) return ApiServer.reply("201", "地址不存在", null);
            } else {
                address = new Store.Address();
                int max = 500;
                for (Store.Address a : store.addresses) max = Math.max(max, a.addressId);
                address.addressId = max + 1;
                address.phone = user.phone;
                store.addresses.add(address);
            }
            address.userName = name;
            address.userPhone = phone;
            address.province = province;
            address.city = city;
            address.district = district;
            address.userAddress = street;
            address.isDefault = "1".equals(call.param("isDefault")) ? 1 : 0;
            boolean anyDefault = false;
            for (Store.Address a : store.addresses) {
                if (!a.phone.equals(user.phone) || a == address) continue;
                if (address.isDefault == 1) a.isDefault = 0;
                anyDefault |= a.isDefault == 1;
            }
            if (!anyDefault) address.isDefault = 1;
            return ApiServer.reply("200", modify ? "修改成功" : "添加成功", null);
        }
    }

    /** Removes one of the user's addresses; when it was the default, the oldest left takes the mark. */
    private Object removeAddress(ApiServer.Call call, Store.User user) {
        Integer id = ApiServer.integer(call.param("addressId"));
        synchronized (store) {
            Store.Address address = null;
            for (Store.Address a : store.addresses) if (id != null && a.addressId == id && a.phone.equals(user.phone)) address = a;
            if (address == null) return ApiServer.reply("201", "地址不存在", null);
            store.addresses.remove(address);
            if (address.isDefault == 1) {
                for (Store.Address a : store.addresses) {
                    if (a.phone.equals(user.phone)) {
                        a.isDefault = 1;
                        break;
                    }
                }
            }
            return ApiServer.reply("200", "删除成功", null);
        }
    }

    /** The regions under superiorId (0: the provinces), as AreaBean reads them. */
    private Object areas(ApiServer.Call call) {
        String superior = call.param("superiorId");
        long superiorId;
        try {
            superiorId = Long.parseLong(superior == null ? "" : superior.trim());
        } catch (NumberFormatException e) {
            return ApiServer.reply("201", "superiorId 无效", null);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (store) {
            for (Store.Area a : store.areas) {
                if (a.superiorId != superiorId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("areaCode", a.areaCode);
                m.put("name", a.name);
                out.add(m);
            }
        }
        return ApiServer.ok(out);
    }

    private boolean parent(Store.Area city, String province) {
        for (Store.Area a : store.areas) if (a.areaCode == city.superiorId && a.superiorId == 0 && a.name.equals(province)) return true;
        return false;
    }

    // ---- helpers ----

    /** The user's order by number, cancelled first if its pay window has passed; null if not theirs. */
    private Store.Order own(Store.User user, String orderNo) {
        Store.Order order = orderNo == null ? null : store.bookOrder(orderNo);
        if (order == null || !order.phone.equals(user.phone)) return null;
        expire(order);
        return order;
    }

    private static void expire(Store.Order order) {
        if (order.status == 1 && System.currentTimeMillis() > order.createTime + Store.PAY_WINDOW_MILLIS) order.status = 0;
    }

    private static BigDecimal goods(Store.Order order) {
        BigDecimal total = BigDecimal.ZERO;
        for (Store.OrderLine l : order.lines) total = total.add(new BigDecimal(l.salesPrice).multiply(BigDecimal.valueOf(l.quantity)));
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private BigDecimal postage(BigDecimal goods) {
        if (store.postage == null || goods.compareTo(new BigDecimal(store.postage.freeFrom)) >= 0) return BigDecimal.ZERO.setScale(2);
        return new BigDecimal(store.postage.fee);
    }

    private Store.ProductInfo info(int productId) {
        for (Store.ProductInfo i : store.productInfo) if (i.productId == productId) return i;
        return null;
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String md5(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }
}
