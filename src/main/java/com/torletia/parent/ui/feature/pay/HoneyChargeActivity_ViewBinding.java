/*
 * Binds the activity's annotated view fields and its click handler to views found under the
 * window's decor view or a given root. Each view is looked up with a required-view helper, so a
 * missing id or a wrong type stops binding with an error naming the field or method. The seven
 * clickable views each get a debouncing listener that forwards to onViewClicked. Their references
 * are kept so that unbind can detach the listeners and null every field.
 */
package com.torletia.parent.ui.feature.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

/**
 * Holds the activity and the clickable views from construction until unbind; a null target marks
 * the bindings as cleared.
 */
public class HoneyChargeActivity_ViewBinding implements Unbinder {
    private HoneyChargeActivity target;

    /**
     * Kept only so that unbind can remove the listeners from the same views that received them.
     */
    private View viewBack;
    private View viewAmountCenter;
    private View viewAmountRight;

    private View viewAmountLeft;
    private View viewAliPay;
    private View viewWechatPay;
    private View viewPay;

    /**
     * Uses the activity window's decor view as the root, so it has to run after the content view
     * is set.
     */
    public HoneyChargeActivity_ViewBinding(HoneyChargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HoneyChargeActivity_ViewBinding(final HoneyChargeActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);

        target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tv_childName, "field 'tvChildName'", TextView.class);

        target.tvHoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_honeyNum, "field 'tvHoneyNum'", TextView.class);

        target.tvPriceLeft = Utils.findRequiredViewAsType(source, R.id.tv_price_left, "field 'tvPriceLeft'", TextView.class);

        target.tvPriceCenter = Utils.findRequiredViewAsType(source, R.id.tv_price_center, "field 'tvPriceCenter'", TextView.class);

        target.tvDisCount = Utils.findRequiredViewAsType(source, R.id.tv_disCount, "field 'tvDisCount'", TextView.class);

        target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);

        target.ivWetchatPay = Utils.findRequiredViewAsType(source, R.id.iv_wetchat_pay, "field 'ivWetchatPay'", ImageView.class);

        target.tvHoneyNum1 = Utils.findRequiredViewAsType(source, R.id.tv_honey_num1, "field 'tvHoneyNum1'", TextView.class);

        target.tvHoneyNum2 = Utils.findRequiredViewAsType(source, R.id.tv_honey_num2, "field 'tvHoneyNum2'", TextView.class);

        target.tvHoneyNum3 = Utils.findRequiredViewAsType(source, R.id.tv_honey_num3, "field 'tvHoneyNum3'", TextView.class);

        target.tvPriceRight = Utils.findRequiredViewAsType(source, R.id.tv_price_right, "field 'tvPriceRight'", TextView.class);

        viewBack = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        // The debouncing listener drops clicks that arrive while an earlier click is still being
        // debounced; onViewClicked then applies its own ClickUtils check.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // A view that is both a field and a click target is found once, cast to LinearLayout for
        // the field, and kept for unbind; the description text names both uses for the error
        // message.
        View view = Utils.findRequiredView(source, R.id.ll_amount_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_amount_left, "field 'llLeft'", LinearLayout.class);
        viewAmountLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_amount_center, "field 'llCenter' and method 'onViewClicked'");
        target.llCenter = Utils.castView(view, R.id.ll_amount_center, "field 'llCenter'", LinearLayout.class);
        viewAmountCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_amount_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_amount_right, "field 'llRight'", LinearLayout.class);
        viewAmountRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The two method rows are click targets only, with no field in the activity.
        viewAliPay = Utils.findRequiredView(source, R.id.ll_aliPay, "method 'onViewClicked'");
        viewAliPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        viewWechatPay = Utils.findRequiredView(source, R.id.ll_wechat_pay, "method 'onViewClicked'");
        viewWechatPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The pay button is also bound as a RelativeLayout field, and its listener forwards to the
        // same handler.
        view = Utils.findRequiredView(source, R.id.rl_pay, "field 'rlPay' and method 'onViewClicked'");
        target.rlPay = Utils.castView(view, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws IllegalStateException because the first call nulled target.
        HoneyChargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so that the activity holds no view references after unbinding.
        target.tvTitle = null;
        target.ivCover = null;
        target.tvChildName = null;
        target.tvHoneyNum = null;
        target.tvPriceLeft = null;
        target.llLeft = null;
        target.tvPriceCenter = null;
        target.llCenter = null;
        target.llRight = null;
        target.tvDisCount = null;
        target.ivAliPay = null;
        target.ivWetchatPay = null;
        target.rlPay = null;
        target.tvHoneyNum1 = null;
        target.tvHoneyNum2 = null;
        target.tvHoneyNum3 = null;
        target.tvPriceRight = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAmountLeft.setOnClickListener(null);
        viewAmountLeft = null;
        viewAmountCenter.setOnClickListener(null);
        viewAmountCenter = null;
        viewAmountRight.setOnClickListener(null);
        viewAmountRight = null;
        viewAliPay.setOnClickListener(null);
        viewAliPay = null;
        viewWechatPay.setOnClickListener(null);
        viewWechatPay = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
    }
}
