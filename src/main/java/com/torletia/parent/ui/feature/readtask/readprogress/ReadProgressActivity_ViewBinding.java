/*
 * Connects ReadProgressActivity's annotated view fields and its back-click handler to views in the
 * layout. The constructor looks up each required view by id, stores it on the target activity, and
 * routes ll_back clicks to onViewClicked through a debouncing listener. unbind reverses this by
 * clearing the fields, the listener and its own reference to the target.
 */
package com.torletia.parent.ui.feature.readtask.readprogress;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReadProgressActivity_ViewBinding implements Unbinder {
    private ReadProgressActivity target;

    private View llBackView;

    public ReadProgressActivity_ViewBinding(ReadProgressActivity target) {
        // With only an activity, the search root is the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ReadProgressActivity_ViewBinding(ReadProgressActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws. The description string is used in that
        // error message.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Kept so unbind can remove the click listener later.
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        ReadProgressActivity target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.llBack = null;
        target.tvTitle = null;
        target.magicIndicator = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
