/*
 * Attaches ForgetPasswordActivity's fields to views found under a root view and routes get-code,
 * next and back clicks to its onViewClicked. unbind undoes this. The one-argument constructor uses
 * the window's decor view as root, so it needs the layout already set. Each required lookup fails
 * if the id is missing or has the wrong type, and the quoted text names the field in the error.
 * The three clickable views are also kept here so unbind can detach their listeners.
 */
package com.torletia.parent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    private View btGetCodeView;
    private View btNextView;
    private View llBackView;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        // Fetched first as a plain View so that one reference can be cast into the Button field
        // and also receive the click listener.
        view = Utils.findRequiredView(source, R.id.bt_getCode, "field 'bt_getCode' and method 'onViewClicked'");
        target.bt_getCode = Utils.castView(view, R.id.bt_getCode, "field 'bt_getCode'", Button.class);
        btGetCodeView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one is handled.
        // The activity's ClickUtils check adds another guard on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as get-code: cast into bt_next, keep the reference for unbind, then route
        // clicks to the shared handler.
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onViewClicked'");
        target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
        btNextView = view;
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
        // The title only needs a field, so it gets no listener and no stored reference.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read and then cleared, so unbind works only once; a second call throws.
        ForgetPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's view fields are null, so any later access to them from the
        // activity fails.
        target.et_phone = null;
        target.et_code = null;
        target.bt_getCode = null;
        target.bt_next = null;
        target.llBack = null;
        target.tvTitle = null;

        // Detaching the listeners drops the captured target, so the views no longer hold the
        // activity.
        btGetCodeView.setOnClickListener(null);
        btGetCodeView = null;
        btNextView.setOnClickListener(null);
        btNextView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
