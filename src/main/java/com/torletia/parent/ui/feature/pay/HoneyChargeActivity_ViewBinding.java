package com.torletia.parent.ui.feature.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.torletia.parent.R;

/**
 * Binds HoneyChargeActivity's views to its fields and routes every clickable view to
 * onViewClicked. unbind undoes both.
 */
public class HoneyChargeActivity_ViewBinding implements Unbinder {
    private HoneyChargeActivity target;

    /**
     * These are kept only so unbind can detach the click listeners.
     */
    private View viewBack;
    private View viewAmountCenter;
    private View viewAmountRight;

    private View viewAmountLeft;
    private View viewAliPay;
    private View viewWechatPay;
    private View viewPay;

    /**
     * Binds against the window's decor view, so the content view must already be set when this
     * runs.
     */
    public HoneyChargeActivity_ViewBinding(HoneyChargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HoneyChargeActivity_ViewBinding(final HoneyChargeActivity target, View source) {
        this.target = target;

        target.tvTitle = c_2.c(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.ivCover = c_2.c(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);

        target.tvChildName = c_2.c(source, R.id.tv_childName, "field 'tvChildName'", TextView.class);

        target.tvHoneyNum = c_2.c(source, R.id.tv_honeyNum, "field 'tvHoneyNum'", TextView.class);

        target.tvPriceLeft = c_2.c(source, R.id.tv_price_left, "field 'tvPriceLeft'", TextView.class);

        target.tvPriceCenter = c_2.c(source, R.id.tv_price_center, "field 'tvPriceCenter'", TextView.class);

        target.tvDisCount = c_2.c(source, R.id.tv_disCount, "field 'tvDisCount'", TextView.class);

        target.ivAliPay = c_2.c(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);

        target.ivWetchatPay = c_2.c(source, R.id.iv_wetchat_pay, "field 'ivWetchatPay'", ImageView.class);

        target.tvHoneyNum1 = c_2.c(source, R.id.tv_honey_num1, "field 'tvHoneyNum1'", TextView.class);

        target.tvHoneyNum2 = c_2.c(source, R.id.tv_honey_num2, "field 'tvHoneyNum2'", TextView.class);

        target.tvHoneyNum3 = c_2.c(source, R.id.tv_honey_num3, "field 'tvHoneyNum3'", TextView.class);

        target.tvPriceRight = c_2.c(source, R.id.tv_price_right, "field 'tvPriceRight'", TextView.class);

        viewBack = c_2.b(source, R.id.ll_back, "method 'onViewClicked'");
        // Each listener is an anonymous class that captures target, which keeps the activity
        // reachable until the listener is removed.
        viewBack.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The tiles and the pay button are both assigned to a target field and kept for unbinding,
        // and both refer to the same view object.
        View view = c_2.b(source, R.id.ll_amount_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = c_2.a(view, R.id.ll_amount_left, "field 'llLeft'", LinearLayout.class);
        viewAmountLeft = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = c_2.b(source, R.id.ll_amount_center, "field 'llCenter' and method 'onViewClicked'");
        target.llCenter = c_2.a(view, R.id.ll_amount_center, "field 'llCenter'", LinearLayout.class);
        viewAmountCenter = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = c_2.b(source, R.id.ll_amount_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = c_2.a(view, R.id.ll_amount_right, "field 'llRight'", LinearLayout.class);
        viewAmountRight = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        viewAliPay = c_2.b(source, R.id.ll_aliPay, "method 'onViewClicked'");
        viewAliPay.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        viewWechatPay = c_2.b(source, R.id.ll_wechat_pay, "method 'onViewClicked'");
        viewWechatPay.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = c_2.b(source, R.id.rl_pay, "field 'rlPay' and method 'onViewClicked'");
        target.rlPay = c_2.a(view, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
        viewPay = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HoneyChargeActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Removing the listeners drops their captured reference to the activity; nulling the
        // fields alone would not.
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
