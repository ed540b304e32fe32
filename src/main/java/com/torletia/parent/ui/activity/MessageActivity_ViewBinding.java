/*
 * Attaches MessageActivity's fields to views under a root view and routes taps on the system,
 * activity and back rows to its onViewClicked. unbind reverses both steps. The one-argument
 * constructor uses the window's decor view, so the layout must already be set. Each required
 * lookup fails with the quoted field name if the id is missing or of the wrong type.
 */
package com.torletia.parent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    private View llSystemView;
    private View llActivityView;
    private View llBackView;

    public MessageActivity_ViewBinding(MessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View so one reference can fill the field, receive the listener and be
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_system, "field 'll_system' and method 'onViewClicked'");
        target.ll_system = Utils.castView(view, R.id.ll_system, "field 'll_system'", LinearLayout.class);
        llSystemView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one is handled,
        // ahead of the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern for the activity-messages row, which feeds the same shared click handler.
        view = Utils.findRequiredView(source, R.id.ll_activity, "field 'll_activity' and method 'onViewClicked'");
        target.ll_activity = Utils.castView(view, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
        llActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title and marker need only fields, so they get no listener and no stored reference.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared on the first call, so calling unbind again throws.
        MessageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_system = null;
        target.ll_activity = null;
        target.llBack = null;
        target.tvTitle = null;
        target.tv_msg = null;

        // Detaching each listener drops the captured target, so the rows stop holding the
        // activity.
        llSystemView.setOnClickListener(null);
        llSystemView = null;
        llActivityView.setOnClickListener(null);
        llActivityView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
