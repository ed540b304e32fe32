/*
 * Drives the book store screens through Robolectric against the fake ApiServer: browsing by sales
 * type, searching, product details, recommended categories and the batch order. Every test logs
 * the same parent in first, then either launches the app from the home tiles or starts one screen
 * with an Intent. Checks read what the screens show and what the server received or stored. The
 * helpers count and rows return -1 while a list has no adapter or no page is showing, so a wait
 * for a row count cannot pass before the list exists.
 */
package com.torletia.parent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torletia.parent.R;
import com.torletia.parent.Screens;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.activity.ProductActivity;
import com.torletia.parent.ui.activity.ProductDetailsActivity;
import com.torletia.parent.ui.activity.SearchProductActivity;
import com.torletia.parent.ui.activity.book.classify.BookClassifyActivity;
import com.torletia.parent.ui.activity.book.recommend.BooksRecommendActivity;
import com.torletia.parent.ui.feature.myorder.MyOrderActivity;
import com.torletia.parent.ui.feature.paybook.SettlementActivity;
import com.torletia.parent.ui.fragment.ProductListFragment;
import com.torletia.parent.ui.html5.WebActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apiserver.Store;
import app.config.Constants;

/**
 * The book store jobs and their error paths, driven through the screens against the server
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    @Rule
    public final Screens screens = new Screens();
    /**
     * Taken from the rule after it is constructed; the field order matters, because initializers
     * run top to bottom.
     */
    private final ApiServer server = screens.server;
    private Store.User user;

    @Before
    public void logIn() {
        // Logs in before every test; the returned user is compared against the phone stored on a
        // new order.
        user = screens.logIn("13800000001");
    }

    @Test
    public void browseTheStoreBySalesTypeFromTheHomeTile() {
        screens.launch();
        // The two-second idle lets the launch reach the home screen, which idle returns as the
        // current activity.
        MainActivity main = (MainActivity) screens.idle(Duration.ofSeconds(2));
        screens.tap(main.findViewById(R.id.rl_book_store));
        ProductActivity store = (ProductActivity) screens.waitFor(() -> screens.current() instanceof ProductActivity);

        screens.waitFor(() -> Screens.texts(store.magicIndicator).equals(List.of("图书", "课程", "套装")));
        // The first tab (sales type 1) loads ten rows, one page.
        screens.waitFor(() -> rows(shownPage(store)) == 10);
        RecyclerView books = shownPage(store).rvList;
        assertEquals("1", param("POST product/list", "salesType"));
        assertTrue(Screens.texts(books).contains("小学数学思维训练 三年级"));

        // Twelve books exist in all, so pulling up loads page 2 with the last two and the count
        // moves from 10 to 12.
        screens.pullUp(books, shownPage(store).refreshLayout);
        screens.waitFor(() -> rows(shownPage(store)) == 12);
        assertEquals("2", param("POST product/list", "currentPage"));

        screens.tap(textView(store.magicIndicator, "课程"));
        screens.waitFor(() -> rows(shownPage(store)) == 3);
        // Checks all received calls rather than the last, so the salesType 2 request is found even
        // if other product/list calls follow it.
        assertTrue(server.received().stream().anyMatch(c -> c.route.equals("product/list") && "2".equals(c.param("salesType"))));
        screens.tap(screens.row(shownPage(store).rvList, 1));
        Activity details = screens.waitFor(() -> screens.current() instanceof ProductDetailsActivity);
        // The second course row opens details for product 3002, with its sales type 2 passed
        // along.
        assertEquals(3002, details.getIntent().getIntExtra("productId", 0));
        assertEquals(2, details.getIntent().getIntExtra("salesType", 0));
    }

    @Test
    public void searchProductsPagedThenByName() {
        ProductActivity store = (ProductActivity) screens.start(new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class));
        screens.tap(store.findViewById(R.id.ll_search));
        SearchProductActivity search = (SearchProductActivity) screens.waitFor(() -> screens.current() instanceof SearchProductActivity);
        screens.waitFor(() -> count(search.rvList) == 10);
        // The first search, made on opening, sends no productName at all, so param returns null.
        assertNull(param("POST product/search", "productName"));

        screens.pullUp(search.rvList, search.refreshLayout);
        // Seventeen products in all: page 1 shows ten and page 2 adds seven.
        screens.waitFor(() -> count(search.rvList) == 17);

        search.et_search.setText("数学");
        // A new keyword restarts at page 1, so the list drops from 17 rows to the five matches.
        search.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screens.waitFor(() -> count(search.rvList) == 5);
        assertEquals("数学", param("POST product/search", "productName"));
        assertEquals("1", param("POST product/search", "currentPage"));
        assertTrue(Screens.texts(screens.row(search.rvList, 4)).contains("三年级数学能力套装"));
    }

    @Test
    public void productDetailsRulesServiceAndBuyNow() {
        ProductDetailsActivity details = openDetails(2001, 1);
        screens.waitFor(() -> "小学数学思维训练 三年级".contentEquals(details.tvProductName.getText()));
        // Shows the sales price 29.90 as the main price, with the 39.90 list price labelled beside
        // it.
        assertEquals("29.90", details.tvSalesPrice.getText().toString());
        assertEquals("价格:39.90", details.tvPrice.getText().toString());
        assertEquals(List.of("满99包邮", "限时特价"), Screens.texts(details.recyclerView));
        assertTrue(details.btn_buy.isEnabled());

        screens.tap(details.findViewById(R.id.tv_rules));
        PopupWindow rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(rules.isShowing());
        assertTrue(Screens.texts(rules.getContentView()).contains("满99元包邮；活动期间每单限购5件。"));
        rules.dismiss();

        // WeChat is not installed here: the customer-service tap sends nothing and opens nothing.
        screens.tap(details.findViewById(R.id.tv_customer_service));
        // idle returns the current screen; it is still details, so nothing was started.
        assertEquals(details, screens.idle(Duration.ofMillis(100)));

        // The order button opens the order list without placing an order; no order exists until
        // btn_buy below.
        screens.tap(details.findViewById(R.id.btn_order));
        screens.waitFor(() -> screens.current() instanceof MyOrderActivity);

        screens.tap(details.btn_buy);
        SettlementActivity settlement = (SettlementActivity) screens.waitFor(() -> screens.current() instanceof SettlementActivity);
        // The order request body is JSON naming the product. The stored order takes the logged-in
        // phone and the sales price 29.90 as its total, not the 39.90 list price.
        JsonObject sent = JsonParser.parseString(server.last("POST order/addOrder").body).getAsJsonObject();
        assertEquals(2001, sent.get("productId").getAsInt());
        Store.Order order = server.store.orders.get(0);
        assertEquals(user.phone, order.phone);
        assertEquals("29.90", order.totalAmount);
        assertEquals(order.orderNo, settlement.getIntent().getStringExtra("orderNo"));
        // Settlement receives the new order number and the string "ProductActivity" under the
        // "product" extra.
        assertEquals("ProductActivity", settlement.getIntent().getStringExtra("product"));
    }

    @Test
    public void recommendedCategoriesByGradeFromTheHomeTile() {
        screens.launch();
        MainActivity main = (MainActivity) screens.idle(Duration.ofSeconds(2));
        screens.tap(main.findViewById(R.id.rl_bookRecommend));
        BookClassifyActivity classify = (BookClassifyActivity) screens.waitFor(() -> screens.current() instanceof BookClassifyActivity);
        // Waits for six grade rows and for the first grade's categories. The first request asks
        // grade 1.
        screens.waitFor(() -> Screens.texts(classify.rv_grade).size() == 6
                && Screens.texts(classify.rv_book).containsAll(List.of("思维能力", "数学故事绘本 十册")));
        assertEquals("1", param("POST recommend/category", "grade"));
        // The third category of grade 1 has no books, so its row shows the placeholder text.
        assertEquals(List.of("综合套装", "暂无图书"), Screens.texts(screens.row(classify.rv_book, 2)));

        // Grade row index 2 asks grade 3; the wait also needs that grade's categories to be shown.
        screens.tap(screens.row(classify.rv_grade, 2));
        screens.waitFor(() -> "3".equals(param("POST recommend/category", "grade"))
                && Screens.texts(classify.rv_book).contains("小学数学应用题 专项"));
        screens.tap(screens.row(classify.rv_book, 2));
        // Tapping the third category under grade 3 starts nothing: the categories screen stays
        // current.
        assertEquals(classify, screens.idle(Duration.ofMillis(100)));

        screens.tap(screens.row(classify.rv_book, 0));
        Activity recommend = screens.waitFor(() -> screens.current() instanceof BooksRecommendActivity);
        // The first category under grade 3 opens the recommendations with grade 3 and ability 1 as
        // int extras.
        assertEquals(3, recommend.getIntent().getIntExtra("GRADE", 0));
        assertEquals(1, recommend.getIntent().getIntExtra("ABILITY", 0));

        screens.tap(classify.iv_right);
        Activity help = screens.waitFor(() -> screens.current() instanceof WebActivity);
        assertTrue(help.getIntent().getStringExtra(Constants.H5_URL_KEY).endsWith("helpCenter/parent/recommend/description"));
    }

    @Test
    public void recommendedProductsBatchAddedToOneOrder() {
        BooksRecommendActivity recommend = (BooksRecommendActivity) screens.start(new Intent(RuntimeEnvironment.getApplication(),
                BooksRecommendActivity.class).putExtra("GRADE", 3).putExtra("ABILITY", 1));
        // All three recommended products start selected, as the count text shows.
        screens.waitFor(() -> count(recommend.rvList) == 3);
        assertEquals("3", param("POST recommend/product", "grade"));
        assertEquals("当前已选择3本能力图书", recommend.tv_select_text.getText().toString());

        // Tapping a row's select area unselects it, so the count drops from 3 to 2.
        screens.tap(screens.row(recommend.rvList, 2).findViewById(R.id.ll_select));
        assertEquals("当前已选择2本能力图书", recommend.tv_select_text.getText().toString());

        // The row's button opens that product's details; row 0 is product 2001.
        screens.tap(screens.row(recommend.rvList, 0).findViewById(R.id.tv_button));
        Activity details = screens.waitFor(() -> screens.current() instanceof ProductDetailsActivity);
        assertEquals(2001, details.getIntent().getIntExtra("productId", 0));

        // Only the two still selected are sent, as one JSON array to order/addList, and become one
        // order with two lines.
        screens.tap(recommend.tv_submit);
        SettlementActivity settlement = (SettlementActivity) screens.waitFor(() -> screens.current() instanceof SettlementActivity);
        JsonArray sent = JsonParser.parseString(server.last("POST order/addList").body).getAsJsonArray();
        assertEquals(2, sent.size());
        assertEquals(2007, sent.get(1).getAsJsonObject().get("productId").getAsInt());
        Store.Order order = server.store.orders.get(0);
        assertEquals(2, order.lines.size());
        assertEquals("48.80", order.totalAmount);
        assertEquals(order.orderNo, settlement.getIntent().getStringExtra("orderNo"));
    }

    @Test
    public void aSearchWithNoHitShowsTheEmptyMessage() {
        SearchProductActivity search = (SearchProductActivity) screens.start(new Intent(RuntimeEnvironment.getApplication(), SearchProductActivity.class));
        screens.waitFor(() -> count(search.rvList) == 10);
        search.et_search.setText("不存在的书");
        search.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // An empty result shows the not-found message as a row's text inside the list, not as a
        // toast.
        screens.waitFor(() -> Screens.texts(search.rvList).contains("抱歉,找不到该图书!\n请重新输入"));
        assertEquals("不存在的书", param("POST product/search", "productName"));
    }

    @Test
    public void buyingAProductThatNoLongerExistsShowsTheServersMessage() {
        ProductDetailsActivity details = openDetails(2005, 1);
        screens.waitFor(() -> details.tvProductName.getText().length() > 0);
        // The product is removed after the details loaded, so the screen still offers it while the
        // server no longer knows it.
        server.store.products.removeIf(p -> p.productId == 2005);

        screens.tap(details.btn_buy);
        // The server's refusal comes back as a toast; the screen stays on details and no order is
        // stored.
        screens.waitFor(() -> "商品不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(details, screens.current());
        assertTrue(server.store.orders.isEmpty());
    }

    @Test
    public void aFailedDetailsRequestLeavesTheScreenAsLaidOut() {
        // Product 9999 is not in the store, so the details request fails.
        ProductDetailsActivity details = openDetails(9999, 1);
        screens.waitFor(() -> server.last("POST product/details") != null);
        // Extra idle gives a failed reply time to reach the screen before checking that nothing
        // was filled in.
        screens.idle(Duration.ofMillis(500));

        assertEquals("9999", param("POST product/details", "productId"));
        assertEquals("", details.tvProductName.getText().toString());
        // The button keeps its laid-out text, and the tag list gets no rows.
        assertEquals("立即购买", details.btn_buy.getText().toString());
        assertEquals(0, details.recyclerView.getChildCount());
    }

    private ProductDetailsActivity openDetails(int productId, int salesType) {
        return (ProductDetailsActivity) screens.start(new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("productId", productId).putExtra("salesType", salesType));
    }

    /**
     * Returns null when the route was never called, so tests can assert on a parameter before or
     * without that request.
     */
    private String param(String route, String name) {
        ApiServer.Call call = server.last(route);
        return call == null ? null : call.param(name);
    }

    /**
     * Returns the first resumed ProductListFragment, or null while none is resumed, for example
     * before the pager has shown a page.
     */
    private static ProductListFragment shownPage(ProductActivity store) {
        for (Fragment f : store.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductListFragment && f.isResumed()) return (ProductListFragment) f;
        }
        return null;
    }

    /**
     * -1 stands for no page yet, so it never equals a row count a test waits for.
     */
    private static int rows(ProductListFragment page) {
        return page == null ? -1 : count(page.rvList);
    }

    private static int count(RecyclerView list) {
        // -1 rather than 0 while no adapter is set, so a list that is not built cannot pass a wait
        // for any count.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View textView(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        // Matches by contained text, so the first view holding the text is taken. The assertion
        // names the missing text when none is found.
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text, out.isEmpty());
        return out.get(0);
    }
}
