/*
 * Registers POST handlers on the shared server, each run inside server.session, which hands it a
 * user, and answers them from the store object's catalogue while locked on that store. List and
 * search collect every matching product and pass the matches to a page helper that cuts one page
 * and adds the page number and row count. Details answers "201" when the id is missing or unknown.
 * The order handlers take one JSON body or the objects of a JSON array and merge repeats of a
 * product into one line whose quantity grows. They return early, storing nothing, on an unknown
 * product or when a quantity would pass stock; otherwise the order number comes from the current
 * milliseconds and the order count. Recommendations are filtered by grade and ability type,
 * skipping any whose product is missing, and categories are sorted by their order number.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server replacement's book store endpoints: sales types, the product list and search (filtered
 * and paged as asked), product details, orders made of one product or of a list, grades and the
 * recommended categories and products, all from the {@link Store}'s catalogue.
 */
final class StoreRoutes {
    private final ApiServer server;
    private final Store store;

    StoreRoutes(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on("POST product/salesType", call -> server.session(call, user -> ApiServer.ok(store.salesTypes)));
        server.on("POST product/list", call -> server.session(call, user -> {
            Integer salesType = ApiServer.integer(call.param("salesType"));
            return page(call, p -> salesType == null || p.salesType == salesType);
        }));
        server.on("POST product/search", call -> server.session(call, user -> {
            String name = call.param("productName");
            String term = name == null ? "" : name.trim().toLowerCase();
            return page(call, p -> p.productName.toLowerCase().contains(term));
        }));
        server.on("POST product/details", call -> server.session(call, user -> details(call)));
        server.on("POST order/addOrder", call -> server.session(call, user -> {
            List<JsonObject> items = new ArrayList<>();
            items.add(call.json());
            return addOrder(user, items);
        }));
        server.on("POST order/addList", call -> server.session(call, user -> {
            List<JsonObject> items = new ArrayList<>();
            JsonElement body = parse(call.body);
            if (body != null && body.isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray()) {
                    if (e.isJsonObject()) items.add(e.getAsJsonObject());
                }
            }
            return addOrder(user, items);
        }));
        server.on("POST common/grade", call -> server.session(call, user -> ApiServer.ok(store.grades)));
        server.on("POST recommend/category", call -> server.session(call, user -> categories(ApiServer.integer(call.param("grade")))));
        server.on("POST recommend/product", call -> server.session(call, user ->
                ApiServer.ok(recommended(ApiServer.integer(call.param("grade")), ApiServer.integer(call.param("abilityType"))))));
    }

    /** One page of the catalogue's matching products, in the shape PageInfo reads. */
    private Object page(ApiServer.Call call, java.util.function.Predicate<Store.Product> filter) {
        ApiServer.Page page = ApiServer.Page.whole(call);
        List<Map<String, Object>> matches = new ArrayList<>();
        synchronized (store) {
            for (Store.Product p : store.products) {
                if (filter.test(p)) matches.add(listItem(p));
            }
        }
        List<Map<String, Object>> data = page.rows(matches);
        Map<String, Object> r = page.answer(data, matches.size());
        r.put("currentPage", page.number);
        r.put("page", page.number);
        r.put("size", data.size());
        return r;
    }

    private static Map<String, Object> listItem(Store.Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productId", p.productId);
        m.put("cover", p.cover.isEmpty() ? "" : p.cover.get(0));
        m.put("salesType", p.salesType);
        m.put("productName", p.productName);
        m.put("productDetail", p.productDetail);
        m.put("salesPrice", p.salesPrice);
        m.put("price", p.price);
        m.put("entranceName", p.entranceName);
        m.put("promotionDesc", p.promotionDesc);
        return m;
    }

    private Object details(ApiServer.Call call) {
        Integer id = ApiServer.integer(call.param("productId"));
        Store.Product p = id == null ? null : store.product(id, ApiServer.integer(call.param("salesType")));
        if (p == null) return ApiServer.reply("201", "商品不存在或已下架", null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productId", p.productId);
        m.put("salesType", p.salesType);
        m.put("productName", p.productName);
        m.put("cover", p.cover);
        m.put("productDetail", p.productDetail);
        m.put("salesPrice", p.salesPrice);
        m.put("price", p.price);
        m.put("entranceName", p.entranceName);
        m.put("promotionTag", p.promotionTag);
        m.put("introduce", p.introduce);
        m.put("parameter", p.parameter);
        m.put("promotionDesc", p.promotionDesc);
        m.put("sufficient", p.stock > 0 ? "1" : "0");
        return ApiServer.ok(m);
    }

    /**
     * A new unpaid order of the given products (productId, salesType; one of each, more of a
     * product named twice) at their current prices; answers its number. Nothing is stored when a
     * product is unknown or out of stock.
     */
    private Object addOrder(Store.User user, List<JsonObject> items) {
        if (items.isEmpty()) return ApiServer.reply("201", "请选择商品", null);
        synchronized (store) {
            Store.Order order = new Store.Order();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject item : items) {
                Integer id = ApiServer.integer(string(item, "productId"));
                Store.Product p = id == null ? null : store.product(id, ApiServer.integer(string(item, "salesType")));
                if (p == null) return ApiServer.reply("201", "商品不存在或已下架", null);
                Store.OrderLine line = null;
                for (Store.OrderLine l : order.lines) if (l.productId == p.productId) line = l;
                if (line == null) {
                    line = new Store.OrderLine();
                    line.productId = p.productId;
                    line.salesType = p.salesType;
                    line.productName = p.productName;
                    line.cover = p.cover.isEmpty() ? "" : p.cover.get(0);
                    line.salesPrice = p.salesPrice;
                    line.detailId = order.lines.size() + 1;
                    order.lines.add(line);
                }
                if (line.quantity + 1 > p.stock) return ApiServer.reply("202", p.productName + " 库存不足", null);
                line.quantity++;
                total = total.add(new BigDecimal(p.salesPrice));
            }
            order.orderNo = String.format("%d%04d", System.currentTimeMillis(), store.orders.size() + 1);
            order.phone = user.phone;
            order.totalAmount = total.setScale(2).toPlainString();
            order.createTime = System.currentTimeMillis();
            store.orders.add(order);
            return ApiServer.ok(order.orderNo);
        }
    }

    /** The grade's ability categories in their order, each with its recommended products. */
    private Object categories(Integer grade) {
        if (grade == null) return ApiServer.reply("201", "请选择年级", null);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (store) {
            List<Store.Ability> abilities = new ArrayList<>(store.abilities);
            abilities.sort((a, b) -> Integer.compare(a.orderNo, b.orderNo));
            for (Store.Ability a : abilities) {
                List<Map<String, Object>> recommends = new ArrayList<>();
                for (Store.Recommendation r : store.recommendations) {
                    Store.Product p = store.product(r.productId, null);
                    if (r.grade != grade || r.abilityType != a.abilityType || p == null) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", r.id);
                    m.put("abilityType", r.abilityType);
                    m.put("grade", r.grade);
                    m.put("productId", r.productId);
                    m.put("recommendType", r.recommendType);
                    m.put("coverUrl", p.cover.isEmpty() ? "" : p.cover.get(0));
                    m.put("productName", p.productName);
                    m.put("buttonName", r.buttonName);
                    recommends.add(m);
                }
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("orderNo", a.orderNo);
                c.put("abilityName", a.abilityName);
                c.put("abilityType", a.abilityType);
                c.put("grade", grade);
                c.put("recommends", recommends);
                out.add(c);
            }
        }
        return ApiServer.ok(out);
    }

    /** The products recommended for one grade and ability, as BooksRecommendBean reads them. */
    private List<Map<String, Object>> recommended(Integer grade, Integer abilityType) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (store) {
            for (Store.Recommendation r : store.recommendations) {
                Store.Product p = store.product(r.productId, null);
                if (p == null || grade == null || r.grade != grade || abilityType == null || r.abilityType != abilityType) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("abilityType", r.abilityType);
                m.put("grade", r.grade);
                m.put("illustrate", r.illustrate);
                m.put("productId", p.productId);
                m.put("salesType", p.salesType);
                m.put("recommendType", r.recommendType);
                m.put("coverUrl", p.cover.isEmpty() ? "" : p.cover.get(0));
                m.put("productName", p.productName);
                m.put("buttonName", r.buttonName);
                out.add(m);
            }
        }
        return out;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static JsonElement parse(String body) {
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
