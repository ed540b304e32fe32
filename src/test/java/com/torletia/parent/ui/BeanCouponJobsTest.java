/*
 * Robolectric tests that drive the coupon, coupon-pack and bean (阿豆) screens end to end against
 * the in-process ApiServer and its Store, both supplied by the Screens rule. Each test seeds or
 * edits the store, then opens a screen through a helper: settlement for checkout, or mine for the
 * 我 tab. It taps through the screen with Screens and checks both the texts shown and the requests
 * the server recorded. The store's day is pinned before every test, and any test that edits
 * coupons does so before the first screen asks for them. Recorded calls are compared as
 * slash-joined parameter values, such as type/currentPage/orderType.
 */
package com.torletia.parent.ui;

import static com.torletia.parent.Screens.page;
import static com.torletia.parent.Screens.tab;
import static com.torletia.parent.Screens.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.parent.R;
import com.torletia.parent.Screens;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.activity.ProductActivity;
import com.torletia.parent.ui.feature.child.activity.AidouRuleActivity;
import com.torletia.parent.ui.feature.child.activity.ChargeSuccessActivity;
import com.torletia.parent.ui.feature.child.activity.MyHoneyActivity;
import com.torletia.parent.ui.feature.mine.coupon.CouponActivity;
import com.torletia.parent.ui.feature.mine.coupon.CouponFragment;
import com.torletia.parent.ui.feature.mine.coupon.InvalidCouponActivity;
import com.torletia.parent.ui.feature.mine.coupon.InvalidCouponFragment;
import com.torletia.parent.ui.feature.mine.coupon.MyCouponPackActivity;
import com.torletia.parent.ui.feature.mine.coupon.MyCouponPackFragment;
import com.torletia.parent.ui.feature.mine.coupon.RedeemCouponsFragment;
import com.torletia.parent.ui.feature.pay.HoneyChargeActivity;
import com.torletia.parent.ui.feature.paybook.SettlementActivity;
import com.torletia.parent.ui.html5.WebActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import apiserver.ApiServer;
import apiserver.Store;
import app.config.Constants;
import app.core.base.util.SpUtils;
import app.obvavex.RxBus;

/** Coupons and beans (阿豆) and their error paths, driven through the screens. */
@RunWith(RobolectricTestRunner.class)
public class BeanCouponJobsTest {
    /**
     * The parent whom the seeded store gives coupons and a bean balance of 500; the checkout, pack
     * and charge tests below rely on that seed.
     */
    private static final String PARENT = "13800000001";
    /**
     * A parent with no coupon of their own, so checkout shows the code-entry prompt instead of a
     * chosen coupon.
     */
    private static final String NEW_PARENT = "13800000002";

    /**
     * Supplies the fake server and the screen-driving helpers; it must be declared before any
     * field that reads screens.server.
     */
    @Rule
    public final Screens screens = new Screens();
    /**
     * Field initializers run in declaration order, so screens is already built when this line
     * reads it.
     */
    private final ApiServer server = screens.server;
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The expiry texts asserted below, such as 今天过期 and the dated 到期 labels, are checked against
     * the store's day, so every test starts from the same one.
     */
    @Before
    public void pinTheDay() {
        server.store.today = LocalDate.of(2025, 3, 20);
    }

    @Test
    public void chooseACouponAtCheckoutAndReadItsRules() {
        SettlementActivity settlement = settlement(PARENT);
        // The best coupon that the order's total (59.80 of goods and ￥10 postage) reaches comes pre-selected.
        screens.waitFor(() -> "-￥12".equals(text(settlement, R.id.tv_coupon_price)));
        // Worked total: 59.80 of goods plus 10 postage is 69.80, and the 12 coupon brings it to
        // 57.80.
        assertEquals("￥57.80", text(settlement, R.id.tv_totalPrice));
        // The coupon query names this order, so what is offered depends on this order's amount.
        assertEquals(settlement.orderNo, server.last("GET coupon/available").param("orderNo"));

        // Tapping the coupon row returns the CouponActivity it opened; its first page lists the
        // parent's own usable coupons.
        CouponActivity coupons = (CouponActivity) screens.tap(settlement, R.id.ll_coupon);
        RecyclerView list = page(coupons, CouponFragment.class).rvList;
        assertEquals(List.of("新人图书券", "图书专享券"), screens.column(list, R.id.tv_commodity));
        assertEquals("满30使用", text(screens.row(list, 0), R.id.tv_condition));

        // Choosing a row closes the coupon screen and hands the coupon back to the settlement that
        // opened it.
        screens.tap(screens.row(list, 0));
        assertEquals(settlement, screens.waitFor(() -> screens.current() == settlement));
        assertEquals("-￥5", text(settlement, R.id.tv_coupon_price));
        // 69.80 less the 5 of the chosen coupon is 64.80, so choosing replaces the pre-selected 12
        // instead of adding to it.
        assertEquals("￥64.80", text(settlement, R.id.tv_totalPrice));

        CouponActivity again = (CouponActivity) screens.tap(settlement, R.id.ll_coupon);
        // The right-hand icon of a second opening leads to the help page, identified by the URL
        // suffix its intent carries.
        Activity rules = screens.tap(again, R.id.iv_right);
        assertTrue(rules instanceof WebActivity);
        assertTrue(rules.getIntent().getStringExtra(Constants.H5_URL_KEY).endsWith("coupon/parent/help"));
    }

    @Test
    public void redeemACodeAtCheckout() {
        SettlementActivity settlement = settlement(NEW_PARENT);
        // With no coupon to pre-select, the price row shows the entry prompt instead of an amount.
        screens.waitFor(() -> "点击输入优惠券".equals(text(settlement, R.id.tv_coupon_price)));
        assertEquals(settlement.orderNo, server.last("GET coupon/available").param("orderNo"));

        // With no coupon of their own, the coupon screen opens on the code entry.
        CouponActivity coupons = (CouponActivity) screens.tap(settlement, R.id.ll_coupon);
        // Page 1 of the pager is the code entry; page 0 holds the parent's own coupons.
        assertEquals(1, coupons.viewpager.getCurrentItem());
        RedeemCouponsFragment redeem = page(coupons, RedeemCouponsFragment.class);
        redeem.et_code.setText("READ2026");
        screens.tap(redeem.bt_submit);
        // One row in the redeem list means the server accepted the code.
        screens.waitFor(() -> redeem.adapter.getItemCount() == 1);
        assertEquals("READ2026", server.last("GET coupon/code").param("couponCode"));
        // Redeeming binds the coupon to the parent who entered it.
        assertEquals(NEW_PARENT, coupon("READ2026").phone);
        assertEquals(List.of("阅读节满30减15"), screens.column(redeem.rvList, R.id.tv_commodity));
        assertEquals("满30使用", text(screens.row(redeem.rvList, 0), R.id.tv_condition));

        screens.tap(screens.row(redeem.rvList, 0));
        screens.waitFor(() -> screens.current() == settlement);
        assertEquals("-￥15", text(settlement, R.id.tv_coupon_price));
        // Worked total: 69.80 less 15 is 54.80.
        assertEquals("￥54.80", text(settlement, R.id.tv_totalPrice));
    }

    @Test
    public void couponPackByCategoryPagedWithBannerUseAndInvalidCoupons() {
        // The pack opens from the 我 tab of a logged-in parent.
        MyCouponPackActivity pack = (MyCouponPackActivity) screens.tap(mine(PARENT), R.id.ll_my_coupon_pack);
        // Tabs and banners come from separate requests, so both counts are awaited before either
        // is read.
        screens.waitFor(() -> pack.sliding_tab_layout.getTabCount() == 3 && pack.banner.getRealCount() == 2);
        assertEquals(List.of("全部", "通用券", "图书券"), tabs(pack.sliding_tab_layout));
        // The banner request names the coupon page as its promotePage.
        assertEquals("coupon", server.last("GET common/appPromote").param("promotePage"));

        // 全部: what expires first comes first, ten at a time; the end of the list loads the rest.
        MyCouponPackFragment all = (MyCouponPackFragment) pack.viewpager.getAdapter().instantiateItem(pack.viewpager, 0);
        // The first page holds ten, the page size this list asks for.
        screens.waitFor(() -> all.adapter.getData().size() == 10);
        View first = screens.row(all.rvList, 0);
        assertEquals("图书专享券", text(first, R.id.tv_commodity));
        // The first row expires on the pinned day itself.
        assertEquals("今天过期", text(first, R.id.tv_validity_period_value));
        assertEquals("满50使用", text(first, R.id.tv_condition));
        assertEquals("2025-03-23到期", text(screens.row(all.rvList, 1), R.id.tv_validity_period_value));
        // Binding row 10, the load-more row, asks for the next page.
        screens.row(all.rvList, 10); // the load-more row
        // Eleven in all: ten from page 1 and one from page 2.
        screens.waitFor(() -> all.adapter.getData().size() == 11);
        // The newest request for tab type 0 asked for page 2 in order 0.
        assertEquals("0/2/0", last(screens.calls("GET coupon/package", "type", "currentPage", "orderType").stream()
                .filter(c -> c.startsWith("0/")).collect(Collectors.toList())));
        assertEquals("满800减70", text(screens.row(all.rvList, 10), R.id.tv_commodity));
        // A new order, or a refresh after a second page, starts again at the first page.
        all.getView().findViewById(R.id.rb_des).performClick();
        // rb_des switches to orderType 1 and starts again at page 1, seen as a 0/1/1 request.
        screens.waitFor(() -> screens.calls("GET coupon/package", "type", "currentPage", "orderType").contains("0/1/1"));
        // Reaching the end again loads page 2 in the new order.
        screens.row(all.rvList, 10);
        screens.waitFor(() -> all.adapter.getData().size() == 11);
        // The refresh event must send page 1 again, making a second 0/1/1 request.
        RxBus.getInstance().post("refresh_coupon_pack", true);
        screens.waitFor(() -> Collections.frequency(screens.calls("GET coupon/package", "type", "currentPage", "orderType"), "0/1/1") == 2);
        // No coupon appears twice, so the refreshed first page replaced the eleven rows instead of
        // being added to them.
        assertEquals(all.adapter.getData().size(), all.adapter.getData().stream().distinct().count());

        // 通用券, latest expiry first; «去使用» opens the store.
        screens.tap((View) pack.sliding_tab_layout.getTitleView(1).getParent());
        // instantiateItem hands back the fragment the pager already holds for tab 1.
        MyCouponPackFragment money = (MyCouponPackFragment) pack.viewpager.getAdapter().instantiateItem(pack.viewpager, 1);
        money.getView().findViewById(R.id.rb_des).performClick();
        // Waits until the newest request for type 1 is page 1 in descending order.
        screens.waitFor(() -> "1/1/1".equals(last(screens.calls("GET coupon/package", "type", "currentPage", "orderType").stream()
                .filter(c -> c.startsWith("1/")).collect(Collectors.toList()))));
        screens.waitFor(() -> !money.adapter.getData().isEmpty() && "满800减70".equals(text(screens.row(money.rvList, 0), R.id.tv_commodity)));
        // All six general coupons fit on one page, latest expiry first.
        assertEquals(List.of("满800减70", "新人图书券", "满500减40", "满1000减100", "满600减60", "满400减40"),
                money.adapter.getData().stream().map(c -> c.getName()).collect(Collectors.toList()));
        // The operate button of a usable coupon opens the product screen.
        assertTrue(screens.tap(screens.row(money.rvList, 0).findViewById(R.id.tv_operate)) instanceof ProductActivity);
        // Closed so that the pack is the current screen again for the next tap.
        screens.current().finish();

        // 失效券: the used and the expired ones, greyed out.
        InvalidCouponActivity invalid = (InvalidCouponActivity) screens.tap(pack, R.id.tv_invalid_coupon);
        // Both pages are taken from the pager up front so that each can be awaited.
        InvalidCouponFragment used = (InvalidCouponFragment) invalid.viewpager.getAdapter().instantiateItem(invalid.viewpager, 0);
        InvalidCouponFragment expired = (InvalidCouponFragment) invalid.viewpager.getAdapter().instantiateItem(invalid.viewpager, 1);
        // The seed holds one used and two expired coupons.
        screens.waitFor(() -> used.adapter.getData().size() == 1 && expired.adapter.getData().size() == 2);
        assertEquals(List.of("满百优惠券"), screens.column(used.rvList, R.id.tv_commodity));
        assertEquals(List.of("周末特惠券", "满80减15"), screens.column(expired.rvList, R.id.tv_commodity));
        // The expired row shows a date before the pinned day.
        assertEquals("2025-03-18到期", text(screens.row(expired.rvList, 0), R.id.tv_validity_period_value));
        // The operate button is disabled on an expired coupon.
        assertFalse(screens.row(expired.rvList, 0).findViewById(R.id.tv_operate).isEnabled());
        // Finished so that the next tap lands on the pack.
        invalid.finish();

        // The right-hand text opens the coupon rules page.
        Activity rules = screens.tap(pack, R.id.tv_right);
        assertTrue(rules.getIntent().getStringExtra(Constants.H5_URL_KEY).endsWith("coupon/parent/couponRule"));
    }

    @Test
    public void theCouponScreensKeepTheirPagesWhenTheSystemRecreatesThem() {
        // At checkout, the parent's own coupons are still listed, and the code entry still hands
        // the order a redeemed coupon.
        SettlementActivity withCoupons = settlement(PARENT);
        // The checkout must have its coupon before its coupon screen is opened and recreated.
        screens.waitFor(() -> "-￥12".equals(text(withCoupons, R.id.tv_coupon_price)));
        // recreated rebuilds the coupon screen from its saved state, and the list must still come
        // back.
        CouponActivity own = (CouponActivity) recreated(screens.tap(withCoupons, R.id.ll_coupon));
        assertEquals(List.of("新人图书券", "图书专享券"), screens.column(page(own, CouponFragment.class).rvList, R.id.tv_commodity));
        // A second checkout for the other parent; its order number differs because it is built
        // from the phone.
        SettlementActivity settlement = settlement(NEW_PARENT);
        screens.waitFor(() -> "点击输入优惠券".equals(text(settlement, R.id.tv_coupon_price)));
        // Recreated before the code is typed, so the fragment used is the one made anew.
        CouponActivity coupons = (CouponActivity) recreated(screens.tap(settlement, R.id.ll_coupon));
        RedeemCouponsFragment redeem = page(coupons, RedeemCouponsFragment.class);
        redeem.et_code.setText("READ2026");
        screens.tap(redeem.bt_submit);
        screens.waitFor(() -> redeem.adapter.getItemCount() == 1);
        screens.tap(screens.row(redeem.rvList, 0));
        // The rebuilt coupon screen still hands the redeemed coupon to the settlement that opened
        // it: 15 off.
        screens.waitFor(() -> "-￥15".equals(text(settlement, R.id.tv_coupon_price)));

        // Each tab of the invalid coupons and of the pack keeps its own list.
        MyCouponPackActivity pack = (MyCouponPackActivity) screens.tap(mine(PARENT), R.id.ll_my_coupon_pack);
        // The invalid-coupon screen is recreated straight after it opens.
        InvalidCouponActivity invalid = (InvalidCouponActivity) recreated(screens.tap(pack, R.id.tv_invalid_coupon));
        InvalidCouponFragment used = (InvalidCouponFragment) invalid.viewpager.getAdapter().instantiateItem(invalid.viewpager, 0);
        InvalidCouponFragment expired = (InvalidCouponFragment) invalid.viewpager.getAdapter().instantiateItem(invalid.viewpager, 1);
        // After recreation, each page still gets its own list: one used and two expired.
        screens.waitFor(() -> used.adapter.getData().size() == 1 && expired.adapter.getData().size() == 2);
        assertEquals(List.of("满百优惠券"), screens.column(used.rvList, R.id.tv_commodity));
        // Finished so that the pack itself can be recreated next.
        invalid.finish();
        MyCouponPackActivity again = (MyCouponPackActivity) recreated(pack);
        screens.waitFor(() -> again.sliding_tab_layout.getTabCount() == 3);
        MyCouponPackFragment money = (MyCouponPackFragment) again.viewpager.getAdapter().instantiateItem(again.viewpager, 1);
        // Tab 1 still lists the six general coupons after recreation.
        screens.waitFor(() -> money.adapter.getData().size() == 6);
    }

    @Test
    public void rechargeFromATierByAlipayOrWeChatCreditedOnlyOncePaid() {
        MainActivity main = mine(PARENT);
        HoneyChargeActivity charge = (HoneyChargeActivity) screens.tap(main, R.id.ll_honey_charge);
        // Waits for both the balance and the third tier's label before any label is read.
        screens.waitFor(() -> "余额: 500".contentEquals(charge.tvHoneyNum.getText()) && "1000".contentEquals(charge.tvHoneyNum3.getText()));
        // Three bean tiers and their prices: 100, 500 and 1000 beans for 10, 50 and 100 yuan.
        assertEquals(List.of("100", "500", "1000", "10元", "50元", "100元"), List.of(charge.tvHoneyNum1.getText().toString(),
                charge.tvHoneyNum2.getText().toString(), charge.tvHoneyNum3.getText().toString(), charge.tvPriceLeft.getText().toString(),
                charge.tvPriceCenter.getText().toString(), charge.tvPriceRight.getText().toString()));
        // The first tier starts selected and shows its price with no discount.
        assertEquals("10.0元", charge.tvDisCount.getText().toString());
        screens.tap(charge, R.id.ll_amount_center);
        // The middle tier costs 50 at 9折: 50 × 0.9 = 45.0, with the discount named.
        assertEquals("45.0元(9折)", charge.tvDisCount.getText().toString());

        // Alipay: the server records an unpaid order at the tier's price for the app to pay.
        screens.tap(charge, R.id.ll_aliPay);
        screens.tap(charge, R.id.rl_pay);
        // Waits for the recorded recharge and for the app's log of the payment package's answer.
        screens.waitFor(() -> server.store.recharges.size() == 1 && alipayAnswer() != null);
        ApiServer.Call order = server.last("POST payrecite/toPayIntegral");
        // The order carries the tier's beans, the discounted price and the method.
        assertEquals(List.of("500", "45.0", "alipay"), List.of(order.param("integralCount"), order.param("payMoney"), order.param("type")));
        Store.Recharge alipay = server.store.recharges.get(0);
        // The store keeps the money with two decimals, 45.00, while the request sent 45.0.
        assertEquals("45.00", alipay.money);

        // WeChat: the order is recorded too, and the app says WeChat is not installed.
        screens.tap(charge, R.id.ll_wechat_pay);
        screens.tap(charge, R.id.rl_pay);
        // There are now two recharges and a dialog is showing.
        screens.waitFor(() -> server.store.recharges.size() == 2 && !dialogTexts().isEmpty());
        assertEquals(List.of("您还没有安装微信，请先安装微信或选择其他支付方式", "确定"), dialogTexts());
        assertEquals("wxpay", server.store.recharges.get(1).type);
        // The last chosen method is kept in preferences under PAYTYPE.
        assertEquals("wxpay", SpUtils.readString(app, "PAYTYPE"));
        // The dialog must go before the back tap can reach the charge screen.
        ShadowDialog.getLatestDialog().dismiss();
        screens.tap(charge, R.id.ll_back);

        // Once the payment service confirms the Alipay order, the balance the app loads has grown.
        assertTrue(server.store.confirmRecharge(alipay.tradeNo));
        // Reopening reloads the balance: 500 plus the confirmed 500 is 1000.
        HoneyChargeActivity again = (HoneyChargeActivity) screens.tap(main, R.id.ll_honey_charge);
        screens.waitFor(() -> "余额: 1000".contentEquals(again.tvHoneyNum.getText()));
        // The balance kept under BEAN_COUNT_EVENT is updated as well.
        assertEquals("1000", SpUtils.getString(app, Constants.BEAN_COUNT_EVENT));
        screens.tap(again, R.id.ll_back);
        MyHoneyActivity history = (MyHoneyActivity) screens.tap(main, R.id.ll_my_honey);
        screens.waitFor(() -> history.rvList.getAdapter().getItemCount() == 10);
        assertEquals("1000", history.tvHoneyNum.getText().toString());
        // The newest history entry is the confirmed recharge of 500.
        assertEquals(List.of("充值", "+500"), List.of(text(screens.row(history.rvList, 0), R.id.tv_title), text(screens.row(history.rvList, 0), R.id.tv_integralPrice)));
    }

    @Test
    public void beanHistoryPagedWithItsRules() {
        MyHoneyActivity honey = (MyHoneyActivity) screens.tap(mine(PARENT), R.id.ll_my_honey);
        screens.waitFor(() -> honey.rvList.getAdapter().getItemCount() == 10);
        // The balance above the list matches the store's seed.
        assertEquals("500", honey.tvHoneyNum.getText().toString());
        View newest = screens.row(honey.rvList, 0);
        assertEquals(List.of("打赏笔记", "2025-03-18", "-10"),
                List.of(text(newest, R.id.tv_title), text(newest, R.id.tv_date), text(newest, R.id.tv_integralPrice)));

        // pullUp drags the list's end to load the next page.
        screens.pullUp(honey.rvList, honey.refreshLayout);
        // Thirteen in all: ten on page 1 and three on page 2.
        screens.waitFor(() -> honey.rvList.getAdapter().getItemCount() == 13);
        assertEquals(List.of("1/10", "2/10"), screens.calls("GET award/queryLogList", "currentPage", "pageSize"));
        // Row 12 is the last and oldest entry.
        View oldest = screens.row(honey.rvList, 12);
        assertEquals(List.of("充值", "2025-01-19", "+500"),
                List.of(text(oldest, R.id.tv_title), text(oldest, R.id.tv_date), text(oldest, R.id.tv_integralPrice)));

        assertTrue(screens.tap(honey, R.id.tv_right) instanceof AidouRuleActivity);
    }

    @Test
    public void aCodeThatOnlyTheTotalWithPostageReachesIsTakenAtPayment() {
        // A parent with an address and no coupon; goods of 59.80 with ￥10 postage come to 69.80: a limit of 65 lies between.
        server.store.coupons.removeIf(c -> PARENT.equals(c.phone));
        // A limit of 65 is above the goods alone (59.80) and below goods plus postage (69.80), so
        // accepting the code shows which total is checked.
        coupon("READ2026").lowerLimit = "65";
        SettlementActivity settlement = settlement(PARENT);
        // redeem needs the entry prompt, which shows only because this parent's coupons were
        // removed above.
        RedeemCouponsFragment redeem = redeem(settlement, "READ2026");
        screens.waitFor(() -> redeem.adapter.getItemCount() == 1);
        screens.tap(screens.row(redeem.rvList, 0));
        screens.waitFor(() -> screens.current() == settlement);
        assertEquals("-￥15", text(settlement, R.id.tv_coupon_price));

        screens.tap(settlement, R.id.ll_aliPay);
        // Paying sends the order together with the applied coupon's code.
        screens.tap(settlement, R.id.bt_pay);
        // Waits for the pay request and for the payment package's answer.
        screens.waitFor(() -> server.last("POST order/toPayOrder") != null && alipayAnswer() != null);
        assertEquals("READ2026", server.last("POST order/toPayOrder").param("couponCode"));
        // The store records the code and 69.80 − 15 = 54.80 as the amount to pay.
        assertEquals(List.of("READ2026", "54.80"), List.of(server.store.bookOrder(settlement.orderNo).couponCode,
                server.store.bookOrder(settlement.orderNo).payAmount));
    }

    @Test
    public void anUnknownOrUsedCodeIsRefused() {
        RedeemCouponsFragment redeem = redeem(settlement(NEW_PARENT), "NOPE2025");
        // The coupon screen, kept to check that refusals leave it current.
        Activity coupons = screens.current();
        screens.waitFor(() -> !dialogTexts().isEmpty());
        assertEquals(List.of("兑换码不存在", "确定"), dialogTexts());
        ShadowDialog.getLatestDialog().dismiss();
        // A refused code adds no row.
        assertEquals(0, redeem.adapter.getItemCount());

        // A code works once: asked again, it is used up.
        redeem.et_code.setText("READ2026");
        screens.tap(redeem.bt_submit);
        screens.waitFor(() -> redeem.adapter.getItemCount() == 1);
        // Cleared and set again, so the field receives a new entry of the same code before the
        // second submit.
        redeem.et_code.setText("");
        redeem.et_code.setText("READ2026");
        screens.tap(redeem.bt_submit);
        screens.waitFor(() -> !dialogTexts().isEmpty());
        assertEquals(List.of("该兑换码已被使用", "确定"), dialogTexts());
        // The refusal empties the list, which showed one row after the first redemption.
        assertEquals(0, redeem.adapter.getItemCount());
        // Call 0 was the unknown code; calls 1 and 2 are the two tries of the valid one.
        assertEquals(List.of("READ2026", "READ2026"), screens.calls("GET coupon/code", "couponCode").subList(1, 3));
        // Ownership set by the first redemption stays unchanged.
        assertEquals(NEW_PARENT, coupon("READ2026").phone);
        // No refusal closes the coupon screen.
        assertEquals(coupons, screens.current());
    }

    @Test
    public void anExpiredCouponIsNeitherRedeemedNorOffered() {
        SettlementActivity settlement = settlement(PARENT);
        screens.waitFor(() -> "-￥12".equals(text(settlement, R.id.tv_coupon_price)));
        CouponActivity coupons = (CouponActivity) screens.tap(settlement, R.id.ll_coupon);
        List<String> offered = screens.column(page(coupons, CouponFragment.class).rvList, R.id.tv_coupon_code_value);
        // Only the two unexpired codes are offered; the expired SPRING10 is left out.
        assertEquals(List.of("CP1001", "CP1002"), offered);

        // The code-entry tab is reached by tapping the parent view of its title.
        screens.tap((View) coupons.sliding_tab_layout.getTitleView(1).getParent());
        RedeemCouponsFragment redeem = page(coupons, RedeemCouponsFragment.class);
        redeem.et_code.setText("SPRING10");
        screens.tap(redeem.bt_submit);
        screens.waitFor(() -> !dialogTexts().isEmpty());
        assertEquals(List.of("该优惠券已过期", "确定"), dialogTexts());
        assertEquals(0, redeem.adapter.getItemCount());
        // The refused coupon stays unowned.
        assertNull(coupon("SPRING10").phone);
        // The checkout keeps its pre-selected 12 coupon.
        assertEquals("-￥12", text(settlement, R.id.tv_coupon_price));
    }

    @Test
    public void expiredCouponsPastTheFirstTenLoadAsTheListEnds() {
        // Ten more expired coupons in the pack: twelve, over two pages.
        synchronized (server.store) {
            // Ten expired coupons are added while the store's monitor is held; with the two seeded
            // ones, the invalid list holds twelve.
            for (int i = 0; i < 10; i++) {
                Store.Coupon c = new Store.Coupon();
                c.couponCode = "OLD" + i;
                c.phone = PARENT;
                c.name = "旧券" + i;
                c.amount = "5";
                c.lowerLimit = "20";
                // i = 0 gives −30 and i = 9 gives −39, the oldest of all.
                c.expiresInDays = -30 - i;
                server.store.coupons.add(c);
            }
        }
        MyCouponPackActivity pack = (MyCouponPackActivity) screens.tap(mine(PARENT), R.id.ll_my_coupon_pack);
        InvalidCouponActivity invalid = (InvalidCouponActivity) screens.tap(pack, R.id.tv_invalid_coupon);
        // Page 1 of the invalid screen's pager is the expired list.
        InvalidCouponFragment expired = (InvalidCouponFragment) invalid.viewpager.getAdapter().instantiateItem(invalid.viewpager, 1);
        screens.waitFor(() -> expired.adapter.getData().size() == 10);
        screens.pullUp(expired.rvList, expired.refreshLayout);
        // Page 2 adds the remaining two.
        screens.waitFor(() -> expired.adapter.getData().size() == 12);
        // The last row is the oldest, so this list runs from the latest expiry to the earliest.
        assertEquals("旧券9", expired.adapter.getData().get(11).getName());
    }

    @Test
    public void aRechargeLeftUnpaidCreditsNothing() {
        MainActivity main = mine(PARENT);
        HoneyChargeActivity charge = (HoneyChargeActivity) screens.tap(main, R.id.ll_honey_charge);
        screens.waitFor(() -> "1000".contentEquals(charge.tvHoneyNum3.getText()));
        screens.tap(charge, R.id.ll_aliPay);
        screens.tap(charge, R.id.rl_pay);
        // The payment service answers "not paid" here and the server holds the order unpaid.
        screens.waitFor(() -> alipayAnswer() != null);
        // 9000 does not appear in the logged answer; the assertion message prints the answer if it
        // does.
        assertFalse(alipayAnswer(), alipayAnswer().contains("resultStatus={9000}"));
        // The server recorded the order but not as paid.
        assertFalse(server.store.recharges.get(0).paid);
        // A second of idling gives any follow-up the app schedules time to run.
        screens.idle(Duration.ofSeconds(1));
        assertEquals(charge, screens.current());
        assertEquals("余额: 500", charge.tvHoneyNum.getText().toString());
        // Checked over every screen started, not only the current one.
        assertFalse(screens.started.stream().anyMatch(c -> c.get() instanceof ChargeSuccessActivity));

        screens.tap(charge, R.id.ll_back);
        MyHoneyActivity history = (MyHoneyActivity) screens.tap(main, R.id.ll_my_honey);
        screens.waitFor(() -> history.rvList.getAdapter().getItemCount() == 10);
        assertEquals("500", history.tvHoneyNum.getText().toString());
        // The newest entry is still the earlier spend, with no recharge above it.
        assertEquals("打赏笔记", text(screens.row(history.rvList, 0), R.id.tv_title));
        // The store's balance is unchanged as well.
        assertEquals(500, server.store.userByPhone(PARENT).beans);
    }

    /** The settlement screen of a new order of two copies of product 2001 (59.80), opened as the store's 立即购买 opens it. */
    private SettlementActivity settlement(String phone) {
        // Logs in and sets the chosen child before the order is made.
        logIn(phone);
        Store.Order order = new Store.Order();
        // One order number per phone.
        order.orderNo = "O" + phone;
        order.phone = phone;
        order.totalAmount = "59.80";
        order.createTime = System.currentTimeMillis();
        Store.OrderLine line = new Store.OrderLine();
        // One line of two copies at 29.90 makes up the 59.80 total set above.
        line.detailId = 1;
        line.productId = 2001;
        line.salesType = 1;
        line.productName = "小学数学思维训练 三年级";
        line.cover = "";
        line.salesPrice = "29.90";
        line.quantity = 2;
        order.lines.add(line);
        // The order must be in the store before the screen asks for it by number.
        server.store.orders.add(order);
        // Opened with the same extras the store screen passes.
        SettlementActivity settlement = (SettlementActivity) screens.start(new Intent(app, SettlementActivity.class)
                .putExtra("orderNo", order.orderNo).putExtra("product", "ProductActivity"));
        // A decimal point in the total means the priced order has arrived.
        screens.waitFor(() -> text(settlement, R.id.tv_totalPrice).contains("."));
        return settlement;
    }

    /** The code entry of the coupon screen that a settlement with no coupon opens, a code typed and sent. */
    private RedeemCouponsFragment redeem(SettlementActivity settlement, String code) {
        // Precondition: the settlement shows no coupon, so its coupon screen opens on code entry.
        screens.waitFor(() -> "点击输入优惠券".equals(text(settlement, R.id.tv_coupon_price)));
        RedeemCouponsFragment redeem = page((CouponActivity) screens.tap(settlement, R.id.ll_coupon), RedeemCouponsFragment.class);
        redeem.et_code.setText(code);
        // Returns at once; callers wait for the answer themselves.
        screens.tap(redeem.bt_submit);
        return redeem;
    }

    /** The screen that the system makes anew in the place of one, from what that one saved. */
    private Activity recreated(Activity screen) {
        // Finds the controller that started the screen, recreates it and returns the new instance;
        // a screen not started fails the test.
        for (ActivityController<? extends Activity> c : screens.started) if (c.get() == screen) return c.recreate().get();
        throw new AssertionError("not started: " + screen);
    }

    private void logIn(String phone) {
        Store.User user = screens.logIn(phone);
        // Sets the first child's id, or "0" for a parent with none.
        SpUtils.put(app, "CHILD_ID", user.children.isEmpty() ? "0" : user.children.get(0));
    }

    /** The 我 tab of a logged-in parent, once the home's balance is in. */
    private MainActivity mine(String phone) {
        logIn(phone);
        screens.launch();
        // Waits for the main screen and a non-empty bean count, which shows that the home's
        // balance has loaded.
        MainActivity main = (MainActivity) screens.waitFor(() -> screens.current() instanceof MainActivity
                && !SpUtils.getString(app, Constants.BEAN_COUNT_EVENT).isEmpty());
        // Tab index 2 is 我.
        tab(main, 2).performClick();
        // A short idle lets the tab's views settle before callers tap them.
        screens.idle(Duration.ofMillis(100));
        return main;
    }

    /** The texts of the dialog showing, or an empty list. */
    private static List<String> dialogTexts() {
        // The latest dialog may already be dismissed, so isShowing is also checked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty list when no dialog shows, so callers can wait on isEmpty.
        return dialog == null || !dialog.isShowing() ? List.of() : Screens.texts(dialog.getWindow().getDecorView());
    }

    /** What the Alipay package answered the app, as the app logs it; null before it has answered. */
    private static String alipayAnswer() {
        // Takes the first log line that has the result prefix, and null until one is logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.msg.startsWith("支付返回结果")) return item.msg;
        return null;
    }

    private static List<String> tabs(com.flyco.tablayout.SlidingTabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(tabs.getTitleView(i).getText().toString());
        return out;
    }

    private static String last(List<String> list) {
        // Returns null for an empty list, so a missing request compares unequal instead of
        // throwing.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private Store.Coupon coupon(String code) {
        // Linear search by code; null when no coupon matches.
        for (Store.Coupon c : server.store.coupons) if (c.couponCode.equals(code)) return c;
        return null;
    }
}
