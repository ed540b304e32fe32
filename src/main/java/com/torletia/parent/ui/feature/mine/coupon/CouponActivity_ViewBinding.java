/*
 * Connects CouponActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id and stores it in the matching field. For the back and question views it
 * also installs a DebouncingOnClickListener that forwards to onViewClicked. Those two clickable
 * views are kept so that unbind can remove their listeners after clearing the fields.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torletia.parent.R;

public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;

    private View ll_back_view;
    private View iv_right_view;

    public CouponActivity_ViewBinding(CouponActivity target) {
        // When only the activity is given, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method for the error ButterKnife raises when
        // a required view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        ll_back_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        iv_right_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.sliding_tab_layout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'sliding_tab_layout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CouponActivity target = this.target;
        // A second unbind finds target null and throws, so the bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.iv_right = null;
        target.sliding_tab_layout = null;
        target.viewpager = null;

        // Listeners are removed through the stored views because the target's fields are already
        // null at this point.
        ll_back_view.setOnClickListener(null);
        ll_back_view = null;
        iv_right_view.setOnClickListener(null);
        iv_right_view = null;
    }
}
