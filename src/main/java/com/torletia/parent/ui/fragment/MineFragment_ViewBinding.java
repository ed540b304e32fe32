/*
 * Links the "Mine" tab's layout to MineFragment. The constructor looks up three views and stores
 * them on the fragment's fields. It also finds eleven menu rows and attaches the same debounced
 * click handler to each, which forwards the clicked row to onViewClicked. unbind undoes both steps
 * and must run only once, after the fragment's views are no longer used.
 */
package com.torletia.parent.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

/**
 * Binds the avatar, the refresh layout and the user name of the "Mine" tab, and sends the eleven
 * menu rows' clicks to onViewClicked. The rows have no field on the fragment.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and the null is how a second unbind is
     * detected.
     */
    private MineFragment target;

    /**
     * The row views are kept only so unbind can remove their listeners.
     */
    private View llSettingView;
    private View llModifyView;
    private View llMyCouponPackView;
    private View llMyOrderView;
    private View llMyHoneyView;
    private View llMyChildView;
    private View llFeedbackView;
    private View llAddressView;
    private View llHoneyChargeView;
    private View llHelpView;
    private View llTousuView;

    /**
     * source is the fragment's root view. The lookups below throw as soon as one id is missing or
     * has the wrong type, so a layout change that drops a row fails here and not on a click.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // One local variable is reused for all eleven rows. Each row gets the same three steps:
        // find it, keep it in its field, attach the listener.
        View view;
        // Required lookups: each id must exist in fragment_mine with a matching type.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
        llSettingView = view;
        // Butter Knife's DebouncingOnClickListener shares one enabled flag among all its
        // instances. After a click, every row ignores further clicks until the main thread has
        // processed the first one, so two quick taps on two rows start only one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the constructor's target parameter, not the field. It
                // keeps a reference to the fragment until the listener itself is removed.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_modify, "method 'onViewClicked'");
        llModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_coupon_pack, "method 'onViewClicked'");
        llMyCouponPackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order, "method 'onViewClicked'");
        llMyOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_honey, "method 'onViewClicked'");
        llMyHoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_child, "method 'onViewClicked'");
        llMyChildView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
        llFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_honey_charge, "method 'onViewClicked'");
        llHoneyChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
        llHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tousu, "method 'onViewClicked'");
        llTousuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared before any view work, so the bound state ends
        // even if a later step throws.
        MineFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment's fields are cleared so it no longer holds the destroyed view tree.
        target.ivHeader = null;
        target.refreshLayout = null;
        target.tv_username = null;

        // Removing the listeners frees the views from the anonymous classes that hold the
        // fragment.
        llSettingView.setOnClickListener(null);
        llSettingView = null;
        llModifyView.setOnClickListener(null);
        llModifyView = null;
        llMyCouponPackView.setOnClickListener(null);
        llMyCouponPackView = null;
        llMyOrderView.setOnClickListener(null);
        llMyOrderView = null;
        llMyHoneyView.setOnClickListener(null);
        llMyHoneyView = null;
        llMyChildView.setOnClickListener(null);
        llMyChildView = null;
        llFeedbackView.setOnClickListener(null);
        llFeedbackView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        llHoneyChargeView.setOnClickListener(null);
        llHoneyChargeView = null;
        llHelpView.setOnClickListener(null);
        llHelpView = null;
        llTousuView.setOnClickListener(null);
        llTousuView = null;
    }
}
