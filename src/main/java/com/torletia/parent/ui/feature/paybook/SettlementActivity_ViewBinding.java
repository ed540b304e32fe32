/*
 * Wires the settlement screen's views to fields of a SettlementActivity and routes clicks on eight
 * of them to its single onViewClicked handler, using ButterKnife's lookup helpers. The constructor
 * finds every view by id under a root view and casts it to the field's type. For each clickable
 * view it installs a DebouncingOnClickListener and keeps the view in a private field. unbind must
 * run once when the screen goes away: it nulls the target's fields and detaches the eight
 * listeners, each of which holds a reference to the target.
 */
package com.torletia.parent.ui.feature.paybook;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;
import com.torletia.parent.ui.feature.paybook.deleteorder.ItemRemoveRecyclerView;

public class SettlementActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear the target's fields; it is set to null on the first unbind,
     * which is what makes a second unbind throw.
     */
    private SettlementActivity target;

    /**
     * These eight views are kept only so unbind can remove the click listeners that call back into
     * the target.
     */
    private View viewAliPay;
    private View viewWechatPay;
    private View viewPay;
    private View viewChooseAddress;
    private View viewRepay;
    private View viewCoupon;
    private View viewAddAddress;
    private View viewBack;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * activity layout. This must run after the content view is set, because every lookup here is
     * required and ButterKnife's helpers fail when an id is not found.
     */
    public SettlementActivity_ViewBinding(SettlementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any other view can serve as root if all the ids below sit under it; the target is final
     * because each click listener captures it.
     */
    public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
        this.target = target;

        // findRequiredView returns the raw view and castView then checks it against LinearLayout,
        // so one lookup serves both the field and the listener; the description string only
        // appears in the error raised when the view is missing or of another type.
        View view = Utils
                .findRequiredView(source, R.id.ll_aliPay, "field 'llAliPay' and method 'onViewClicked'");
        target.llAliPay = Utils.castView(view, R.id.ll_aliPay, "field 'llAliPay'", LinearLayout.class);
        viewAliPay = view;
        // The debouncing listener drops a click that arrives while a previous one is still
        // pending, so a quick double tap does not reach onViewClicked twice; every bound view
        // shares that handler, which gets the clicked view and must tell the sources apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils
                .findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
        target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
        viewWechatPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_ali_pay = Utils
                .findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
        target.iv_wetchat_pay = Utils
                .findRequiredViewAsType(source, R.id.iv_wetchat_pay, "field 'iv_wetchat_pay'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
        target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils
                .findRequiredView(source, R.id.ll_choose_address, "field 'll_choose_address' and method 'onViewClicked'");
        // Stored without a cast, so the target field only has to accept a plain View.
        target.ll_choose_address = view;
        viewChooseAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_repay, "field 'btRepay' and method 'onViewClicked'");
        target.btRepay = Utils.castView(view, R.id.bt_repay, "field 'btRepay'", Button.class);
        viewRepay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_address = Utils
                .findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.itemRemoveRecyclerView = Utils
                .findRequiredViewAsType(source, R.id.recyclerView, "field 'itemRemoveRecyclerView'", ItemRemoveRecyclerView.class);
        target.tvDeliverPrice = Utils
                .findRequiredViewAsType(source,  R.id.tv_deliverPrice, "field 'tvDeliverPrice'", TextView.class);
        target.tvTotalPrice = Utils
                .findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tv_add_address' and method 'onViewClicked'");
        target.tv_add_address = view;
        viewAddAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up without a type, so these two fields take the view as a plain View.
        target.ll_right = Utils.findRequiredView(source, R.id.ll_right, "field 'll_right'");
        target.rlEnd = Utils.findRequiredView(source, R.id.rl_end, "field 'rlEnd'");
        target.tvTips = Utils
                .findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.et_remark = Utils
                .findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.tv_order_no = Utils
                .findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
        target.tv_coupon_title = Utils
                .findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tv_coupon_title'", TextView.class);
        target.tv_coupon_price = Utils
                .findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
        // The coupon row has no field on the target; it is looked up only to attach the click
        // handler, and the view is kept so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
        viewCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // After the first call this.target is null, so calling unbind again throws instead of
        // clearing twice.
        SettlementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llAliPay = null;
        target.llWechatPay = null;
        target.iv_ali_pay = null;
        target.iv_wetchat_pay = null;
        target.iv_right = null;
        target.tv_right = null;
        target.btPay = null;
        target.ll_choose_address = null;
        target.btRepay = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address = null;
        target.itemRemoveRecyclerView = null;
        target.tv_add_address = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ll_right = null;
        target.rlEnd = null;
        target.tvTips = null;
        target.et_remark = null;
        target.tv_order_no = null;
        target.tv_coupon_title = null;
        target.tv_coupon_price = null;

        // Each anonymous listener captures the activity, so removing it stops a view that outlives
        // the binding from keeping the activity reachable.
        viewAliPay.setOnClickListener(null);
        viewAliPay = null;
        viewWechatPay.setOnClickListener(null);
        viewWechatPay = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewChooseAddress.setOnClickListener(null);
        viewChooseAddress = null;
        viewRepay.setOnClickListener(null);
        viewRepay = null;
        viewAddAddress.setOnClickListener(null);
        viewAddAddress = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        // Cleared after the listeners; the order does not matter, since none of these steps reads
        // these fields.
        target.tvDeliverPrice = null;
        target.tvTotalPrice = null;
        viewCoupon.setOnClickListener(null);
        viewCoupon = null;
    }
}
