/*
 * Connects AddressEditActivity's fields and its click handler to views by id, in the ButterKnife
 * binding style. The constructor looks up each required view, casts it, stores it on the target,
 * and routes clicks on tv_right, tv_area, btn_save and ll_back to onViewClicked through
 * DebouncingOnClickListener. The four View fields keep those clickable views so that unbind can
 * detach their listeners. unbind undoes the binding by nulling the target's fields and clearing
 * the listeners. It can succeed once; a second call throws IllegalStateException.
 */
package com.torletia.parent.ui.feature.paybook.address.addaddress;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class AddressEditActivity_ViewBinding implements Unbinder {

    private AddressEditActivity target;

    private View toolbarRightView;

    private View areaView;

    private View saveView;

    private View backView;

    /**
     * Binds against the window's decor view, so it must run after the activity's layout is set;
     * otherwise the required-view lookups fail.
     */
    public AddressEditActivity_ViewBinding(AddressEditActivity addressEditActivity) {
        this(addressEditActivity, addressEditActivity.getWindow().getDecorView());
    }

    public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // A view that is both a field and a click target is looked up once as a plain View and
        // then cast. That way the same instance is stored on the target and receives the listener.
        toolbarRightView = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_toolbar_right' and method 'onViewClicked'");
        target.tv_toolbar_right = Utils.castView(toolbarRightView, R.id.tv_right, "field 'tv_toolbar_right'", TextView.class);
        toolbarRightView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        areaView = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
        target.tv_area = Utils.castView(areaView, R.id.tv_area, "field 'tv_area'", TextView.class);
        areaView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etAddress'", EditText.class);
        target.cb_default_address = Utils.findRequiredViewAsType(source, R.id.cb_default_address, "field 'cb_default_address'", CheckBox.class);
        saveView = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
        target.btn_save = Utils.castView(saveView, R.id.btn_save, "field 'btn_save'", Button.class);
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // ll_back has no field on the activity; it only gets the click listener.
        backView = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * The target reference is cleared first, so a repeated call takes the exception branch instead
     * of clearing the listeners again.
     */
    public void unbind() {
        AddressEditActivity target = this.target;
        if (target != null) {
            this.target = null;

            target.tvTitle = null;
            target.tv_toolbar_right = null;
            target.etName = null;
            target.etPhone = null;
            target.tv_area = null;
            target.etAddress = null;
            target.cb_default_address = null;
            target.btn_save = null;

            toolbarRightView.setOnClickListener(null);
            toolbarRightView = null;

            areaView.setOnClickListener(null);
            areaView = null;

            saveView.setOnClickListener(null);
            saveView = null;

            backView.setOnClickListener(null);
            backView = null;
        } else throw new IllegalStateException("Bindings already cleared.");
    }

}
