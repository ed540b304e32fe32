/*
 * Connects TrainOrderActivity's annotated fields and its onViewClicked handler to the views of the
 * inflated layout, and undoes that on unbind. The constructor looks up each required view by id
 * and assigns it to the matching public field. For the four clickable views it also keeps the view
 * and installs a listener that forwards to onViewClicked. unbind clears the target, every field
 * and every listener, in that order, and may run only once.
 */
package com.torletia.parent.ui.feature.trainorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class TrainOrderActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind. The null check there turns a second unbind into an error.
     */
    private TrainOrderActivity target;

    /**
     * Clickable views are kept so that unbind can remove their listeners without looking the views
     * up again.
     */
    private View tvBuyView;
    private View llBackView;
    private View llWechatPayView;
    private View llAliPayView;

    /**
     * Searches the window's decor view, so the activity's layout must already be set. A lookup of
     * a view that is not there throws.
     */
    public TrainOrderActivity_ViewBinding(TrainOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrainOrderActivity_ViewBinding(final TrainOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent, using the
        // quoted text to name the field. It also checks the view's type.
        target.iv_wetchat_pay = Utils.findRequiredViewAsType(source, R.id.iv_wetchat_pay, "field 'iv_wetchat_pay'", ImageView.class);
        target.iv_ali_pay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
        // Views with a click handler are first found as a plain View and then cast, so one
        // reference serves the field, the kept view and the listener.
        View view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        // DebouncingOnClickListener swallows rapid repeat clicks before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
        // The local view variable is reused for each clickable view. Each view is stored in its
        // own field before the next lookup overwrites the variable.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
        target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
        llWechatPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'llAliPay' and method 'onViewClicked'");
        target.llAliPay = Utils.castView(view, R.id.ll_aliPay, "field 'llAliPay'", LinearLayout.class);
        llAliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.rlMsg = Utils.findRequiredViewAsType(source, R.id.ll_choose_address, "field 'rlMsg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TrainOrderActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree.
        target.iv_wetchat_pay = null;
        target.iv_ali_pay = null;
        target.tvBuy = null;
        target.ivCover = null;
        target.tvBookName = null;
        target.tvPrice = null;
        target.rvChild = null;
        target.llBack = null;
        target.tvTitle = null;
        target.rl = null;
        target.llWechatPay = null;
        target.llAliPay = null;
        target.rlMsg = null;

        // Removing the listeners breaks the link from each view back to the activity that the
        // listener holds.
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llWechatPayView.setOnClickListener(null);
        llWechatPayView = null;
        llAliPayView.setOnClickListener(null);
        llAliPayView = null;
    }
}
