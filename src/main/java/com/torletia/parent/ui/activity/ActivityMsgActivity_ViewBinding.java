/*
 * Connects ActivityMsgActivity's view fields to views found under a source view, and routes
 * back-button clicks to its onViewClicked through a debouncing listener. The constructor fills
 * every field and unbind clears them all, so unbind works once per binding; a second call throws.
 */
package com.torletia.parent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class ActivityMsgActivity_ViewBinding implements Unbinder {
    private ActivityMsgActivity target;

    private View view7f0801e7;

    public ActivityMsgActivity_ViewBinding(ActivityMsgActivity target) {
        // Searches the activity's whole window, using its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityMsgActivity_ViewBinding(final ActivityMsgActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Kept so that unbind can detach the click listener it installs.
        view7f0801e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ActivityMsgActivity target = this.target;
        // Guards against a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llBack = null;
        target.tvTitle = null;
        target.rl_empty = null;
        target.refreshLayout = null;

        // Removes the listener so the view no longer holds a reference back to the activity.
        view7f0801e7.setOnClickListener(null);
        view7f0801e7 = null;
        
    }
}
