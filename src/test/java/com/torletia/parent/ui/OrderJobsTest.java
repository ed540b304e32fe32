/*
 * Drives the parent app's book checkout in Robolectric. Each test logs a phone number in through
 * the Screens rule, opens screens by intent or by tapping, and polls conditions with
 * screens.waitFor until the views match. It then checks what the views show, the requests the
 * ApiServer received, and the state its Store holds. Tests also set up cases by editing the Store
 * directly: pending orders, extra past orders, low stock and paid marks. The helpers at the end
 * return null or -1 while a list, page or toast is missing, so a waited condition stays false
 * instead of throwing.
 */
package com.torletia.parent.ui;

import static com.torletia.parent.Screens.showing;
import static com.torletia.parent.Screens.tab;
import static com.torletia.parent.Screens.text;
import static com.torletia.parent.Screens.withText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torletia.parent.R;
import com.torletia.parent.Screens;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.activity.ProductDetailsActivity;
import com.torletia.parent.ui.activity.book.recommend.BooksRecommendActivity;
import com.torletia.parent.ui.feature.myorder.MyOrderActivity;
import com.torletia.parent.ui.feature.myorder.fragment.AllOrderFragment;
import com.torletia.parent.ui.feature.paybook.SettlementActivity;
import com.torletia.parent.ui.feature.paybook.address.addaddress.AddressEditActivity;
import com.torletia.parent.ui.feature.paybook.address.addresslist.AddressListActivity;
import com.torletia.parent.ui.feature.paybook.paysuccess.PaySuccessActivity;
import com.torletia.parent.wxapi.WXPayEntryActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apiserver.Store;
import app.obvavex.RxBus;

/**
 * Settlement, delivery addresses, book orders and payment and their error paths, driven
 * through the screens against the server replacement. Alipay and WeChat Pay are their real SDKs and
 * answer "not paid" here; the server's order check says "unpaid" unless a test marks the order paid.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Account with a seeded address book, which the tests expect to hold addresses 501 and 502,
     * with 501 as the default shown first.
     */
    private static final String PARENT = "13800000001";
    /**
     * Account with no delivery address, used to reach the settlement screen's add-address state.
     */
    private static final String PARENT_WITHOUT_ADDRESS = "13800000002";

    /**
     * One Screens instance per test gives the activity control, the login and the fake server used
     * below.
     */
    @Rule
    public final Screens screens = new Screens();
    /**
     * Field initializers run in declaration order, so this must stay below the screens rule or
     * screens would still be null here.
     */
    private final ApiServer server = screens.server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void settleChangeQuantityRemoveAProductAndPayByAlipayOrWeChat() {
        screens.logIn(PARENT);
        // Grade 3 and ability 1 are the extras that make the recommendation list load the three
        // items awaited on the next line.
        BooksRecommendActivity recommend = (BooksRecommendActivity) screens.start(new Intent(app, BooksRecommendActivity.class)
                .putExtra("GRADE", 3).putExtra("ABILITY", 1));
        screens.waitFor(() -> count(recommend.rvList) == 3);
        screens.tap(recommend.tv_submit);
        // The coupon request is awaited too, because the assertions below read its parameters and
        // the coupon it chose.
        SettlementActivity settlement = (SettlementActivity) screens.waitFor(() -> screens.current() instanceof SettlementActivity
                && count(((SettlementActivity) screens.current()).itemRemoveRecyclerView) == 3
                && server.last("GET coupon/available") != null);
        String orderNo = settlement.orderNo;
        // The name is awaited separately, since the address arrives from its own request and may
        // fill in after the total.
        screens.waitFor(() -> "￥335.80".equals(text(settlement.tvTotalPrice)) && settlement.tv_name.getText().length() > 0);
        // The coupon lookup is tied to the order that settlement created, so it must carry the
        // same order number.
        assertEquals(orderNo, server.last("GET coupon/available").param("orderNo"));
        assertEquals(List.of("王丽", "13800000001", "北京市北京市海淀区中关村大街1号"),
                List.of(text(settlement.tv_name), text(settlement.tv_phone), text(settlement.tv_address)));
        assertEquals(List.of("￥0.00", "已选推荐优惠", "-￥12"),
                List.of(text(settlement.tvDeliverPrice), text(settlement.tv_coupon_title), text(settlement.tv_coupon_price)));
        // Row 2 holds the course, the only line priced ￥299.00; removing it later is what turns
        // free postage into ￥10.
        View course = screens.row(settlement.itemRemoveRecyclerView, 2);
        assertEquals(List.of("数学思维课 三年级 秋季班", "适用年级:三年级", "出版社:少年儿童出版社", "库存100本", "￥299.00", "1"),
                List.of(text(course, R.id.tv_bookName), text(course, R.id.tv_grade_dsid), text(course, R.id.tv_publisher),
                        text(course, R.id.tv_stock), text(course, R.id.tv_price), text(course, R.id.etAmount)));

        // Swiping the course's row left shows 删除: the line leaves the order, which is settled again.
        swipeLeft(settlement.itemRemoveRecyclerView, 2);
        // The delete button is looked up in the row view taken before the swipe, which works only
        // while the list keeps that view for position 2.
        screens.tap(course.findViewById(R.id.tv_delete));
        screens.waitFor(() -> "￥46.80".equals(text(settlement.tvTotalPrice)));
        // The removed line is named by its detail id on the server, not by its product id.
        assertEquals("3", server.last("POST order/removeProduct").param("detailId"));
        assertEquals(2, count(settlement.itemRemoveRecyclerView));
        assertEquals(List.of("￥10.00", "-￥12"), List.of(text(settlement.tvDeliverPrice), text(settlement.tv_coupon_price)));
        // Worked number: the stored total of 48.80, plus ￥10.00 postage, less the ￥12 coupon,
        // gives the ￥46.80 awaited above.
        assertEquals("48.80", server.store.bookOrder(orderNo).totalAmount);

        // + on the second book: the server changes the line; goods of 67.70 and postage keep the ￥12 coupon.
        screens.tap(screens.row(settlement.itemRemoveRecyclerView, 1).findViewById(R.id.btnIncrease));
        // 67.70 + 10.00 − 12 = 65.70, so the second book costs 18.90, and one more copy lifts the
        // goods from 48.80 to 67.70.
        screens.waitFor(() -> "￥65.70".equals(text(settlement.tvTotalPrice)));
        // The quantity change goes as a JSON body, so it is read with json() rather than param().
        JsonObject update = json(server.last("POST order/updateOrder"));
        assertEquals(List.of(orderNo, "2007", "2"),
                List.of(update.get("orderNo").getAsString(), update.get("productId").getAsString(), update.get("count").getAsString()));
        // Line index 1 in the Store matches row 1 on screen, because the course line was removed
        // before this step.
        assertEquals(2, server.store.bookOrder(orderNo).lines.get(1).quantity);
        assertEquals("-￥12", text(settlement.tv_coupon_price));

        // Another address is chosen from the address list.
        screens.tap(settlement.ll_choose_address);
        // Both seeded addresses must be listed before a row is tapped, or the tap could hit an
        // empty list.
        AddressListActivity addresses = (AddressListActivity) screens.waitFor(() -> screens.current() instanceof AddressListActivity
                && count(((AddressListActivity) screens.current()).rvList) == 2);
        // Picking a row sends the choice back to the waiting settlement, which is checked by
        // identity on the next line.
        screens.tap(screens.row(addresses.rvList, 1));
        screens.waitFor(() -> screens.current() == settlement);
        assertEquals("广东省广州市天河区体育西路10号", text(settlement.tv_address));

        // Alipay: the order goes with the address and the preferred coupon; the SDK answers a status
        // other than 9000, so nothing is checked and the order stays unpaid.
        ShadowLog.clear();
        screens.tap(settlement.llAliPay);
        screens.tap(settlement.btPay);
        screens.waitFor(() -> server.last("POST order/toPayOrder") != null);
        JsonObject pay = json(server.last("POST order/toPayOrder"));
        assertEquals(List.of("alipay", orderNo, "502", "CP1002"), List.of(pay.get("type").getAsString(),
                pay.get("orderNo").getAsString(), pay.get("addressId").getAsString(), pay.get("couponCode").getAsString()));
        // The pay request stores the amount shown at that moment, so it records the ￥65.70 reached
        // after the quantity change.
        assertEquals("65.70", server.store.bookOrder(orderNo).payAmount);
        String result = payResult();
        assertFalse(result, result.contains("resultStatus={9000}"));
        // idle returns the current activity after 100 ms, which shows that a failed Alipay answer
        // leaves the user on settlement.
        assertEquals(settlement, screens.idle(Duration.ofMillis(100)));
        assertNull(server.last("POST alipay/ordercheck"));
        // Status 1 is the unpaid state that the assertions in this test treat as still to pay.
        assertEquals(1, server.store.bookOrder(orderNo).status);

        // WeChat is not installed here: the order is asked for, then the app says so.
        screens.tap(settlement.llWechatPay);
        screens.tap(settlement.btPay);
        // The order is requested before the app checks for WeChat, which is why the wxpay request
        // exists once the dialog shows.
        screens.waitFor(() -> showing() != null);
        assertEquals("wxpay", server.last("POST order/toPayOrder").param("type"));
        assertTrue(Screens.texts(showing().getWindow().getDecorView()).contains("您还没有安装微信，请先安装微信或选择其他支付方式"));
        screens.tap(showing().findViewById(R.id.dialog_sure));
        // The dialog's confirm button only closes it, and no other dialog follows.
        assertNull(showing());

        // Stock has run short meanwhile: the server refuses with 20201 and its message is shown.
        server.store.product(2007, 1).stock = 1;
        screens.tap(settlement.llAliPay);
        screens.tap(settlement.btPay);
        screens.waitFor(() -> showing() != null);
        assertTrue(Screens.texts(showing().getWindow().getDecorView()).contains("小学数学应用题 专项 库存不足，请修改数量后再支付"));
        // A refused pay leaves the order's status unchanged.
        assertEquals(1, server.store.bookOrder(orderNo).status);
    }

    @Test
    public void addressesListAddEditDeleteAndTheDefault() {
        // openAddresses logs PARENT in and walks from the home screen's third tab, so the list
        // shows that account's addresses.
        AddressListActivity list = openAddresses();
        screens.waitFor(() -> count(list.rvList) == 2);
        // The seeded default is listed first, and its area and street are joined with double
        // spaces in the list row.
        assertEquals(List.of("王丽", "13800000001", "默认", "北京市  北京市  海淀区  中关村大街1号", "编辑"), Screens.texts(screens.row(list.rvList, 0)));
        assertFalse(Screens.texts(screens.row(list.rvList, 1)).contains("默认"));

        // Add: the area comes from the picker, which asks the server level by level.
        screens.tap(list.btAddAddress);
        // A new edit screen opened from the add button has no delete action; that is what tells
        // add mode apart from edit mode.
        AddressEditActivity add = (AddressEditActivity) screens.waitFor(() -> screens.current() instanceof AddressEditActivity);
        assertEquals("添加地址", text(add.tvTitle));
        assertFalse(Screens.texts(add).contains("删除"));
        add.etName.setText("王建国");
        add.etPhone.setText("13700001234");
        // Each level of the picker is filled from the server after the level above it is chosen;
        // pickArea waits for every list.
        pickArea(add, "广东省", "深圳市", "南山区");
        assertEquals("广东省深圳市南山区", text(add.tv_area));
        add.etAddress.setText("科技园路8号");
        add.cb_default_address.setChecked(true);
        // The save button is enabled only once all the fields have text.
        assertTrue(add.btn_save.isEnabled());
        screens.tap(add.btn_save);
        // Waiting for three rows proves that the list reloaded after the edit screen finished.
        screens.waitFor(() -> add.isFinishing() && count(list.rvList) == 3);
        // The request body is JSON, so the default flag is read as the string "1".
        JsonObject sent = json(server.last("POST receiverAddress/add"));
        assertEquals(List.of("王建国", "13700001234", "广东省", "深圳市", "南山区", "科技园路8号", "1"),
                List.of(sent.get("userName").getAsString(), sent.get("userPhone").getAsString(), sent.get("province").getAsString(),
                        sent.get("city").getAsString(), sent.get("district").getAsString(), sent.get("userAddress").getAsString(),
                        sent.get("isDefault").getAsString()));
        // The new default comes first and takes the mark from the old one.
        assertEquals(List.of("王建国", "默认"), List.of(text(screens.row(list.rvList, 0), R.id.tv_name), visibleText(screens.row(list.rvList, 0), R.id.tv_select)));
        // visibleText returns "" for a hidden mark, so this shows that the old default lost its
        // mark and was not just relabelled.
        assertEquals("", visibleText(screens.row(list.rvList, 1), R.id.tv_select));

        // Edit the Guangzhou address: a city without districts is enough there.
        screens.tap(screens.row(list.rvList, 2).findViewById(R.id.tv_edit));
        // The add screen may still be the current activity while it finishes, so it is excluded by
        // identity.
        AddressEditActivity edit = (AddressEditActivity) screens.waitFor(() -> screens.current() instanceof AddressEditActivity
                && screens.current() != add);
        assertEquals(List.of("编辑收货人", "王丽", "13900001111", "广东省广州市天河区", "体育西路10号"),
                List.of(text(edit.tvTitle), text(edit.etName), text(edit.etPhone), text(edit.tv_area), text(edit.etAddress)));
        // A null district makes pickArea skip the third list and confirm with the province and
        // city only.
        pickArea(edit, "广东省", "东莞市", null);
        edit.etAddress.setText("东城大道99号");
        screens.tap(edit.btn_save);
        // The list row keeps the double-space separator even with no district, which leaves four
        // spaces between city and street.
        screens.waitFor(() -> edit.isFinishing() && Screens.texts(list.rvList).contains("广东省  东莞市    东城大道99号"));
        // Row 2 is the Guangzhou address 502, which ends up at the bottom once the new default
        // takes the first place.
        assertEquals("502", server.last("POST receiverAddress/modify").param("addressId"));

        // Delete it from its edit screen, after confirming.
        screens.tap(screens.row(list.rvList, 2).findViewById(R.id.tv_edit));
        AddressEditActivity delete = (AddressEditActivity) screens.waitFor(() -> screens.current() instanceof AddressEditActivity
                && screens.current() != edit && screens.current() != add);
        // The delete action is the toolbar's right text, which is shown only on an edit screen.
        screens.tap(delete.tv_toolbar_right);
        assertTrue(Screens.texts(showing().getWindow().getDecorView()).contains("确定要删除该地址么？"));
        screens.tap(showing().findViewById(R.id.tv_ui_confirm));
        // The success notice is a second dialog that uses the same confirm id, so it needs a
        // second tap.
        screens.waitFor(() -> showing() != null && Screens.texts(showing().getWindow().getDecorView()).contains("删除成功"));
        screens.tap(showing().findViewById(R.id.tv_ui_confirm));
        screens.waitFor(() -> count(list.rvList) == 2 && delete.isFinishing());
        assertEquals("502", server.last("POST receiverAddress/remove").param("addressId"));
        // The Store keeps 501 and the new 503, which proves that only 502 was removed.
        assertEquals(List.of(501, 503), addressIds(PARENT));
    }

    @Test
    public void myOrdersByStatusWithThePayCountdownRepayAndRemove() {
        screens.logIn(PARENT);
        // The pending order is put straight into the Store, so the list must show it without any
        // checkout in the app.
        String pending = pendingOrder(2004, 2);
        MainActivity main = launchHome();
        tab(main, 2).performClick();
        screens.idle(Duration.ofMillis(100));
        screens.tap(main.findViewById(R.id.ll_my_order));
        MyOrderActivity orders = (MyOrderActivity) screens.waitFor(() -> screens.current() instanceof MyOrderActivity);
        // The 全部 tab loads first, asking for type 99, and five rows are the four seeded past
        // orders plus this pending one.
        screens.waitFor(() -> count(shownList(orders)) == 5);
        assertTrue(server.received().stream().anyMatch(c -> c.route.equals("order/orderList") && "99".equals(c.param("type"))));
        View first = shownRowOf(orders, pending);
        assertEquals(List.of("订单编号:" + pending, "待付款", "共2件商品 ", "总价:￥49.00", "运费:￥10.00", "需付款:￥59.00"),
                List.of(text(first, R.id.tv_orderNum), text(first, R.id.tv_orderStatus), text(first, R.id.tv_goods_count),
                        text(first, R.id.tv_total_price), text(first, R.id.tv_deliver_price), text(first, R.id.tv_pay_amount)));
        // The cover list row holds the line's name, unit price and count, and 24.50 × 2 matches
        // the 总价 of ￥49.00.
        assertEquals(List.of("成语故事 彩图版", "￥24.50", "共2件"), Screens.texts((View) first.findViewById(R.id.rv_coverList)));
        // The countdown of the pay window runs down each second.
        String left = text(first, R.id.tv_time);
        // The order was created moments ago, so the remaining pay time is just under or at thirty
        // minutes.
        assertTrue(left, left.matches("剩余：(29|30)分钟\\d\\d秒"));
        // The countdown's text is read again after three idle seconds, so it must have been
        // redrawn by then.
        screens.idle(Duration.ofSeconds(3));
        assertFalse(left.equals(text(first, R.id.tv_time)));

        // Each tab asks for its own status.
        String[] tabs = {"待付款", "待发货", "待收货", "已完成", "已取消"};
        // Order status codes sent as the type parameter, in the same order as the tab titles; 全部
        // uses 99, as checked above.
        String[] types = {"1", "2", "3", "4", "0"};
        for (int i = 0; i < tabs.length; i++) {
            String type = types[i];
            String status = tabs[i];
            screens.tap(withText(orders.magicIndicator, tabs[i]));
            // getCurrentItem() > 0 skips the 全部 page at index 0, whose stale rows could otherwise
            // meet the condition.
            screens.waitFor(() -> orders.viewpager.getCurrentItem() > 0 && shownList(orders) != null && count(shownList(orders)) == 1
                    && server.received().stream().anyMatch(c -> c.route.equals("order/orderList") && type.equals(c.param("type")))
                    && status.equals(text(screens.row(shownList(orders), 0), R.id.tv_orderStatus)));
            // Only orders awaiting receipt show a courier number.
            if (status.equals("待收货")) assertEquals("快递单号:SF1234567890", text(screens.row(shownList(orders), 0), R.id.tv_express));
        }

        // 去支付 opens the settlement of that order again.
        screens.tap(withText(orders.magicIndicator, "待付款"));
        // 待付款 is page 1 of the pager, right after 全部.
        screens.waitFor(() -> orders.viewpager.getCurrentItem() == 1 && count(shownList(orders)) == 1);
        screens.tap(screens.row(shownList(orders), 0).findViewById(R.id.tv_pay));
        SettlementActivity settlement = (SettlementActivity) screens.waitFor(() -> screens.current() instanceof SettlementActivity);
        // Repaying passes the existing order number in the intent, so no new order is created.
        assertEquals(pending, settlement.getIntent().getStringExtra("orderNo"));
        screens.waitFor(() -> "￥47.00".equals(text(settlement.tvTotalPrice)));
        // Leaving by the back control returns to the same MyOrderActivity instance, not a new one.
        screens.tap(settlement.llBack);
        screens.waitFor(() -> screens.current() == orders);

        // 取消订单 removes the unpaid order once confirmed; both lists reload without it.
        screens.tap(screens.row(shownList(orders), 0).findViewById(R.id.tv_cancel_order));
        assertTrue(Screens.texts(showing().getWindow().getDecorView()).contains("是否要删除该订单?"));
        screens.tap(showing().findViewById(R.id.tv_ui_confirm));
        // An emptied tab shows one placeholder text in place of order rows.
        screens.waitFor(() -> Screens.texts(shownList(orders)).equals(List.of("您还没有相关的订单!")));
        assertEquals(pending, server.last("POST order/removeOrder").param("orderNo"));
        // The Store no longer holds the order at all; cancelling here deletes the order rather
        // than changing its status.
        assertNull(server.store.bookOrder(pending));
    }

    @Test
    public void allOrdersStillShowTheFirstPageFirstAfterATabSwitch() {
        screens.logIn(PARENT);
        // Seven orders newer than the seed's four: 全部 has a second page, the oldest order alone.
        for (int i = 1; i <= 7; i++) {
            Store.Order order = new Store.Order();
            // Order numbers 20250301000001 to …07, each with a createTime one millisecond later,
            // so …07 is the newest.
            order.orderNo = "2025030100000" + i;
            order.phone = PARENT;
            // The new orders share the lines list of a seeded past order; the order rows only read
            // it.
            order.lines = server.store.pastOrders.get(1).lines;
            order.totalAmount = "26.80";
            order.status = 4;
            order.createTime = System.currentTimeMillis() + i;
            server.store.pastOrders.add(order);
        }
        MainActivity main = launchHome();
        tab(main, 2).performClick();
        screens.idle(Duration.ofMillis(100));
        screens.tap(main.findViewById(R.id.ll_my_order));
        MyOrderActivity orders = (MyOrderActivity) screens.waitFor(() -> screens.current() instanceof MyOrderActivity);
        AllOrderFragment all = Screens.page(orders, AllOrderFragment.class);
        // A page holds ten orders, so the eleven orders leave the oldest for a second page.
        screens.waitFor(() -> count(all.rvList) == 10);
        // pullUp triggers the refresh layout's load-more, which should append the single remaining
        // order.
        screens.pullUp(all.rvList, all.refreshLayout);
        screens.waitFor(() -> count(all.rvList) == 11);

        // Two tabs away the pager drops the view of 全部, and builds it again on the way back.
        screens.tap(withText(orders.magicIndicator, "待付款"));
        screens.tap(withText(orders.magicIndicator, "待发货"));
        // With the pager two pages away, the 全部 fragment's view is gone; getView() returning null
        // confirms it before going back.
        screens.waitFor(() -> orders.viewpager.getCurrentItem() == 2 && all.getView() == null);
        screens.tap(withText(orders.magicIndicator, "全部"));
        // The rebuilt page is awaited through shownList, because the old 'all' fragment's list no
        // longer belongs to it.
        screens.waitFor(() -> orders.viewpager.getCurrentItem() == 0 && count(shownList(orders)) > 0);
        // Extra idle time lets any late reload settle before the count is checked; it must still
        // show both pages, not reset to ten.
        screens.idle(Duration.ofMillis(500));
        assertEquals(11, count(shownList(orders)));
        // After the rebuild the list still starts with the newest order, not with the order from
        // the later page.
        assertEquals("订单编号:20250301000007", text(screens.row(shownList(orders), 0), R.id.tv_orderNum));
    }

    @Test
    public void paySuccessPageLeadsBackToTheMainScreen() {
        screens.logIn(PARENT);
        // Its only opener is the training-course checkout after a payment that can't pass here.
        PaySuccessActivity success = (PaySuccessActivity) screens.start(new Intent(app, PaySuccessActivity.class));
        assertEquals("支付结果", text(success.tvTitle));
        screens.tap(success.btBack);
        // The back button leads to a new MainActivity and finishes the success page.
        screens.waitFor(() -> screens.current() instanceof MainActivity);
        assertTrue(success.isFinishing());
    }

    @Test
    public void payingWithNoAddressIsStoppedBeforeAnyOrderIsSent() {
        screens.logIn(PARENT_WITHOUT_ADDRESS);
        SettlementActivity settlement = buyNow(2001);
        // The empty address reply is awaited along with the price, so the visibility checks see
        // the state that follows it.
        screens.waitFor(() -> server.last("GET receiverAddress/address") != null && "￥39.90".equals(text(settlement.tvTotalPrice)));
        screens.idle(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, settlement.tv_add_address.getVisibility());
        assertEquals(View.GONE, settlement.ll_choose_address.getVisibility());

        screens.tap(settlement.llAliPay);
        screens.tap(settlement.btPay);
        // The toast is read right after the tap, with no wait, so the app checks the address
        // before any request.
        assertEquals("地址不能为空，请先添加地址", toast());
        assertNull(server.last("POST order/toPayOrder"));
        // payType stays null because no pay request ever reached the Store.
        assertNull(server.store.bookOrder(settlement.orderNo).payType);
    }

    @Test
    public void weChatPaysResultMakesTheSettlementCheckTheOrderWhichAnswersUnpaidTillPaid() {
        screens.logIn(PARENT);
        // WeChat is installed, so the app hands it the order.
        PackageInfo weChat = new PackageInfo();
        // The package name and a one-signature list are what this test gives the shadow package
        // manager so the app treats WeChat as installed.
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        SettlementActivity settlement = buyNow(2005);
        screens.waitFor(() -> "￥43.00".equals(text(settlement.tvTotalPrice)) && settlement.tv_name.getText().length() > 0);
        String orderNo = settlement.orderNo;
        screens.tap(settlement.llWechatPay);
        screens.tap(settlement.btPay);
        // The pay request stores the pay type, which shows that the app went past its WeChat check
        // and handed the order over.
        screens.waitFor(() -> "wxpay".equals(server.store.bookOrder(orderNo).payType));

        // WeChat's part: a cancelled payment's result posts nothing; the result screen closes.
        assertTrue(screens.start(weChatPayResult(-2)).isFinishing());
        screens.idle(Duration.ofMillis(300));
        assertNull(server.last("POST alipay/ordercheck"));
        // After a cancelled result the settlement stays the current screen, with no check request
        // sent.
        assertEquals(settlement, screens.current());

        // A successful one makes the settlement check the order: unpaid, it opens My Orders, the order still to pay.
        assertTrue(screens.start(weChatPayResult(0)).isFinishing());
        MyOrderActivity orders = (MyOrderActivity) screens.waitFor(() -> screens.current() instanceof MyOrderActivity);
        // The order check sends the order number under the name tradeId.
        assertEquals(orderNo, server.last("POST alipay/ordercheck").param("tradeId"));
        assertTrue(settlement.isFinishing());
        assertEquals(1, server.store.bookOrder(orderNo).status);
        // The orders screen reloads its list, and the order is awaited among the five rows before
        // its status is read.
        screens.waitFor(() -> count(shownList(orders)) == 5);
        assertEquals("待付款", text(shownRowOf(orders, orderNo), R.id.tv_orderStatus));

        // Only the billing service's word, given here by the test, makes it paid.
        assertTrue(server.store.markPaid(orderNo));
        // Posting refresh_order on the RxBus makes the open orders list reload, so the new status
        // appears without reopening the screen.
        RxBus.getInstance().post("refresh_order", true);
        screens.waitFor(() -> "待发货".equals(text(shownRowOf(orders, orderNo), R.id.tv_orderStatus)));
    }

    /** What WeChat hands the app's WXPayEntryActivity after a payment: a pay response, in the form the SDK checks. */
    private Intent weChatPayResult(int errCode) {
        // Error codes as this test uses them: 0 gives the successful path and -2 the cancelled
        // one.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        return new Intent(app, WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"));
    }

    @Test
    public void removingTheLastProductEmptiesTheOrderAndNothingCanBePaid() {
        screens.logIn(PARENT);
        // Product 2003 is bought alone, so its order has a single line to remove.
        SettlementActivity settlement = buyNow(2003);
        screens.waitFor(() -> "￥29.80".equals(text(settlement.tvTotalPrice)) && settlement.tv_name.getText().length() > 0);
        String orderNo = settlement.orderNo;

        swipeLeft(settlement.itemRemoveRecyclerView, 0);
        screens.tap(screens.row(settlement.itemRemoveRecyclerView, 0).findViewById(R.id.tv_delete));
        // An order number shown as "-" means the screen has dropped the order, which the server
        // deletes along with its last line.
        screens.waitFor(() -> server.last("POST order/removeProduct") != null && "-".equals(text(settlement.tv_order_no)));
        assertEquals(0, count(settlement.itemRemoveRecyclerView));
        // With no lines, postage shows its "元" form and the coupon row falls back to its input
        // prompt.
        assertEquals(List.of("￥0.00", "￥0.00元", "点击输入优惠券"),
                List.of(text(settlement.tvTotalPrice), text(settlement.tvDeliverPrice), text(settlement.tv_coupon_price)));
        assertNull(server.store.bookOrder(orderNo));

        screens.tap(settlement.llAliPay);
        screens.tap(settlement.btPay);
        // Paying is still sent, and the server's answer, that the order is gone, is shown as a
        // toast while settlement stays.
        screens.waitFor(() -> "订单不存在".equals(toast()));
        assertEquals(settlement, screens.current());
    }

    @Test
    public void anAddressWithAnEmptyFieldIsNotSaved() {
        AddressListActivity list = openAddresses();
        screens.waitFor(() -> count(list.rvList) == 2);
        screens.tap(list.btAddAddress);
        AddressEditActivity add = (AddressEditActivity) screens.waitFor(() -> screens.current() instanceof AddressEditActivity);
        add.etName.setText("王建国");
        add.etPhone.setText("13700001234");
        pickArea(add, "浙江省", "杭州市", "西湖区");
        // The street is still empty, so saving stays disabled.
        assertFalse(add.btn_save.isEnabled());

        // Blanks count as typed for the button; the app finds the street empty once trimmed.
        add.etAddress.setText("   ");
        assertTrue(add.btn_save.isEnabled());
        screens.tap(add.btn_save);
        // The app's own check shows a dialog and sends nothing; the next assertion proves that no
        // add request went out.
        assertTrue(Screens.texts(showing().getWindow().getDecorView()).contains("请输入详细地址"));
        screens.tap(showing().findViewById(R.id.tv_ui_confirm));
        assertNull(server.last("POST receiverAddress/add"));

        // A blank name passes the app; the server refuses it and the screen stays.
        add.etName.setText("  ");
        add.etAddress.setText("文三路1号");
        screens.tap(add.btn_save);
        // The name is not trimmed by the app, so the request goes out, and the refusal arrives
        // only afterwards as a toast.
        screens.waitFor(() -> server.last("POST receiverAddress/add") != null);
        screens.waitFor(() -> "请填写收货人姓名".equals(toast()));
        assertFalse(add.isFinishing());
        // The address book is unchanged, which shows that the refused save stored nothing.
        assertEquals(List.of(501, 502), addressIds(PARENT));
    }

    // ---- helpers ----

    private MainActivity launchHome() {
        // launch starts the app as from the launcher; the wait then returns whichever MainActivity
        // it ends on.
        screens.launch();
        return (MainActivity) screens.waitFor(() -> screens.current() instanceof MainActivity);
    }

    /** 我 → 收货地址. */
    private AddressListActivity openAddresses() {
        // Always uses PARENT, so every address-list test starts from the two seeded addresses.
        screens.logIn(PARENT);
        MainActivity main = launchHome();
        tab(main, 2).performClick();
        // A short idle lets the third tab's page be laid out before its entries are tapped.
        screens.idle(Duration.ofMillis(100));
        screens.tap(main.findViewById(R.id.ll_address));
        return (AddressListActivity) screens.waitFor(() -> screens.current() instanceof AddressListActivity);
    }

    /** 立即购买 on a product's page: the new order's settlement. */
    private SettlementActivity buyNow(int productId) {
        // Sales type 1 is the same value that pendingOrder stores on its line, matching the 立即购买
        // path used here.
        ProductDetailsActivity details = (ProductDetailsActivity) screens.start(new Intent(app, ProductDetailsActivity.class)
                .putExtra("productId", productId).putExtra("salesType", 1));
        // The name is awaited first, because the buy button acts on product data that loads from
        // the server.
        screens.waitFor(() -> details.tvProductName.getText().length() > 0);
        screens.tap(details.btn_buy);
        return (SettlementActivity) screens.waitFor(() -> screens.current() instanceof SettlementActivity);
    }

    /** An unpaid order placed a moment ago, as 立即购买 with a changed quantity leaves it. */
    private String pendingOrder(int productId, int quantity) {
        // Takes the name, cover and price from the Store's product, so the row shows what a real
        // order for it would.
        Store.Product p = server.store.product(productId, 1);
        Store.OrderLine line = new Store.OrderLine();
        line.detailId = 1;
        line.productId = productId;
        line.salesType = 1;
        line.productName = p.productName;
        line.cover = p.cover.get(0);
        line.salesPrice = p.salesPrice;
        line.quantity = quantity;
        Store.Order order = new Store.Order();
        // A digit string made from the current time, so each call gets a new number and the row
        // can be found by it.
        order.orderNo = System.currentTimeMillis() + "0001";
        order.phone = PARENT;
        order.lines.add(line);
        // BigDecimal keeps the price's two decimals: "24.50" × 2 gives "49.00", the form the order
        // rows display.
        order.totalAmount = new java.math.BigDecimal(p.salesPrice).multiply(java.math.BigDecimal.valueOf(quantity)).toPlainString();
        order.createTime = System.currentTimeMillis();
        // Goes into the Store's current orders, not pastOrders, so it counts as placed just now.
        server.store.orders.add(order);
        return order.orderNo;
    }

    /** Picks a province, a city and (when given) a district in the address picker, then confirms. */
    private void pickArea(AddressEditActivity screen, String province, String city, String district) {
        screens.tap(screen.tv_area);
        Dialog picker = showing();
        // Each pick waits for its list to load, so the three levels are chosen strictly in order.
        pick(picker, R.id.lv_province, province);
        pick(picker, R.id.lv_city, city);
        if (district != null) pick(picker, R.id.lv_district, district);
        // 600 ms lets the request for the last level's list finish before confirming.
        screens.idle(Duration.ofMillis(600));
        // 确定 takes only a complete choice: with no district, once the city's empty list is in.
        screens.waitFor(() -> {
            // The click is repeated on every poll until the dialog closes, since a click on an
            // incomplete choice leaves it open.
            picker.findViewById(R.id.tv_ui_confirm).performClick();
            return !picker.isShowing();
        });
    }

    private void pick(Dialog picker, int listId, String name) {
        ListView list = picker.findViewById(listId);
        // The list fills from the server, so the name is awaited before its position is taken.
        screens.waitFor(() -> indexOf(list, name) >= 0);
        int position = indexOf(list, name);
        // performItemClick runs the list's item listener with a row view built by the adapter, so
        // no laid-out child is needed.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Idling for zero time runs the tasks the click posted, such as the request for the next
        // level.
        screens.idle(Duration.ZERO);
    }

    /**
     * Compares by equals against each adapter item, so it only finds items that are the same
     * Strings; returns -1 when the name is absent.
     */
    private static int indexOf(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) if (name.equals(list.getAdapter().getItem(i))) return i;
        return -1;
    }

    private static int count(Dialog dialog, int listId) {
        return ((ListView) dialog.findViewById(listId)).getAdapter().getCount();
    }

    /**
     * Reads the Store directly, in its list order, so a test can check addresses that the screens
     * do not show.
     */
    private List<Integer> addressIds(String phone) {
        List<Integer> out = new ArrayList<>();
        for (Store.Address a : server.store.addresses) if (a.phone.equals(phone)) out.add(a.addressId);
        return out;
    }

    /** Drags a row of the settlement list to the left, as a finger does to show its 删除. */
    private void swipeLeft(RecyclerView list, int position) {
        // Points are in the row's pixels: the press starts at 80% of its width and a quarter of
        // its height.
        View row = screens.row(list, position);
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 4f;
        float x = row.getWidth() * 0.8f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 20 px, 16 ms apart; for a 1000 px row the finger goes from 800 to 600 px.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * 20, y, 0));
        }
        // The release lands 200 px left of the press, at the last move's point, so the row stays
        // open.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x - 200, y, 0));
        // The idle lets the open animation finish so the delete button can take a tap.
        screens.idle(Duration.ofMillis(300));
    }

    /** The Alipay SDK's answer, which the app logs as it receives it on the pay thread. */
    private String payResult() {
        // The SDK answers on its own thread, so each round idles the main looper and also sleeps
        // in real time; 300 rounds allow at least 15 s.
        for (int i = 0; i < 300; i++) {
            // Returns the first log line with this prefix, which is why the caller clears the log
            // before paying.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogUtils")) {
                if (item.msg.startsWith("支付返回结果")) return item.msg;
            }
            screens.idle(Duration.ofMillis(10));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("the Alipay SDK did not answer");
    }

    /** The list of the order tab selected. */
    private static RecyclerView shownList(MyOrderActivity orders) {
        ViewPager pager = orders.viewpager;
        // Takes the current page's fragment from the adapter; its view is null once the pager has
        // dropped the page.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        // Null is returned instead of throwing, so count gives -1 and wait conditions stay false.
        return page == null ? null : page.findViewById(R.id.rv_list);
    }

    /** The row of the shown order tab whose texts include the given one. */
    private View shownRowOf(MyOrderActivity orders, String text) {
        RecyclerView list = shownList(orders);
        // Matches by substring over all of a row's texts, returning the first such row, so an
        // order number found anywhere in the row counts.
        for (int i = 0; i < count(list); i++) {
            View row = screens.row(list, i);
            for (String t : Screens.texts(row)) if (t.contains(text)) return row;
        }
        throw new AssertionError("no order row with " + text);
    }

    /** The text of the latest toast, plain or in its own view (utilcode's). */
    private static String toast() {
        // Null when no toast has been shown in this test.
        if (ShadowToast.getLatestToast() == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        // A toast built from a custom view has no plain text, so the first text inside its view is
        // used.
        List<String> texts = Screens.texts(ShadowToast.getLatestToast().getView());
        return texts.isEmpty() ? null : texts.get(0);
    }

    private static int count(RecyclerView list) {
        // -1 for a missing list or adapter, so a wait on a count fails quietly instead of
        // throwing.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The text of a view, or "" when it is hidden. */
    private static String visibleText(View root, int id) {
        TextView view = root.findViewById(id);
        // Both INVISIBLE and GONE give "", so a test cannot tell them apart.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    private static JsonObject json(ApiServer.Call call) {
        // Parses the recorded request body; Gson throws if the body is not a JSON object.
        return JsonParser.parseString(call.body).getAsJsonObject();
    }
}
