/*
 * Connects EducationInfoFragment's four view fields to views found by id in the root view and
 * sends clicks on the back row to onViewClicked. unbind reverses both by clearing the fields and
 * removing the click listener.
 */
package com.torletia.parent.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;
import com.torletia.parent.widget.ChildViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EducationInfoFragment_ViewBinding implements Unbinder {
    private EducationInfoFragment target;

    /**
     * Kept so unbind can still reach the back row and remove its listener after the field on the
     * target has been set to null.
     */
    private View llBackView;

    @UiThread
    public EducationInfoFragment_ViewBinding(EducationInfoFragment target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mViewPager'", ChildViewPager.class);
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, then passes the clicked view to onViewClicked; the fragment also runs its own
        // fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EducationInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.llBack = null;
        target.magicIndicator = null;
        target.llTitle = null;

        // Removing the listener drops its reference to the fragment, so the view can no longer
        // call back into it.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
