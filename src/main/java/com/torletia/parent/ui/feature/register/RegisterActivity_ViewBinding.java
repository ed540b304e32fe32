/*
 * Connects RegisterActivity to its layout. The constructor finds each view by id, stores it in the
 * matching activity field, and routes eight clickable views through a DebouncingOnClickListener to
 * the single onViewClicked switch. The clickable views are also kept here so that unbind can
 * remove their listeners after it clears the activity's fields. Construction must happen after the
 * layout is set, and unbind works only once.
 */
package com.torletia.parent.ui.feature.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvGetCodeView;
  private View tvUserAgreementView;
  private View btRegisterView;
  private View llBackView;
  private View tvUserPrivacyView;
  private View llFatherView;
  private View llMotherView;
  private View llAgreementView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequiredView call fails at once if its id is missing from the layout, and the
   * cast variants also fail if the view has another type; the quoted text names the field or
   * method in the error.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // For clickable views the found View is kept twice: once cast into the activity field, and
    // once held locally so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onViewClicked'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    tvGetCodeView = view;
    // Butterknife's debouncing listener filters rapid repeat clicks before onViewClicked applies
    // its own per-id check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_confirm = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'et_confirm'", EditText.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tv_user_agreement' and method 'onViewClicked'");
    target.tv_user_agreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'bt_register' and method 'onViewClicked'");
    target.bt_register = Utils.castView(view, R.id.bt_register, "field 'bt_register'", Button.class);
    btRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_father = Utils.findRequiredViewAsType(source, R.id.iv_father, "field 'iv_father'", ImageView.class);
    target.iv_mother = Utils.findRequiredViewAsType(source, R.id.iv_mother, "field 'iv_mother'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_privacy, "field 'tvUserPrivacy' and method 'onViewClicked'");
    target.tvUserPrivacy = Utils.castView(view, R.id.tv_user_privacy, "field 'tvUserPrivacy'", TextView.class);
    tvUserPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_father, "field 'llFather' and method 'onViewClicked'");
    // ll_father and ll_mother are declared as plain View in the activity, so they are assigned
    // without a cast.
    target.llFather = view;
    llFatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mother, "field 'llMother' and method 'onViewClicked'");
    target.llMother = view;
    llMotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFather = Utils.findRequiredViewAsType(source, R.id.tv_father, "field 'tvFather'", TextView.class);
    target.tvMother = Utils.findRequiredViewAsType(source, R.id.tv_mother, "field 'tvMother'", TextView.class);
    // ll_agreement has no field in the activity; only its listener is attached, and its reference
    // is kept solely so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onViewClicked'");
    llAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Setting target to null first makes a second call throw instead of running again. Every
   * activity field is then nulled and every listener removed, so the views no longer hold the
   * listeners that point back to the activity.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tv_getCode = null;
    target.et_password = null;
    target.et_confirm = null;
    target.cb_agreement = null;
    target.tv_user_agreement = null;
    target.bt_register = null;
    target.iv_father = null;
    target.iv_mother = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvUserPrivacy = null;
    target.llFather = null;
    target.llMother = null;
    target.tvFather = null;
    target.tvMother = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvUserPrivacyView.setOnClickListener(null);
    tvUserPrivacyView = null;
    llFatherView.setOnClickListener(null);
    llFatherView = null;
    llMotherView.setOnClickListener(null);
    llMotherView = null;
    llAgreementView.setOnClickListener(null);
    llAgreementView = null;
  }
}
