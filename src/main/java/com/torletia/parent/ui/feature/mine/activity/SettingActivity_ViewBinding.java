/*
 * Connects SettingActivity to its layout. Each required view is found in the source view, cast to
 * the field's type and stored on the activity, and each click row gets a listener that calls
 * onViewClicked. The one-argument constructor uses the window's decor view as the source. unbind
 * undoes this once: it clears the activity fields and the listeners and drops its own references,
 * and a second call throws IllegalStateException.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how unbind detects a second call.
   */
  private SettingActivity target;

  /**
   * This view and the other click views below are kept only so unbind can remove their click
   * listeners.
   */
  private View llUserAgreementView;

  private View llUserPrivacyView;

  private View llCheckView;

  private View llClearCacheView;

  private View llShareView;

  private View llAboutView;

  private View btLoginOutView;

  private View llBackView;

  private View llLogoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the layout; the text
    // names both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "field 'll_user_agreement' and method 'onViewClicked'");
    // castView checks the view against LinearLayout before it is stored on the activity.
    target.ll_user_agreement = Utils.castView(view, R.id.ll_user_agreement, "field 'll_user_agreement'", LinearLayout.class);
    llUserAgreementView = view;
    // Clicks pass through DebouncingOnClickListener before they reach onViewClicked, on top of the
    // activity's own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_privacy, "field 'llUserPrivacy' and method 'onViewClicked'");
    target.llUserPrivacy = Utils.castView(view, R.id.ll_user_privacy, "field 'llUserPrivacy'", LinearLayout.class);
    llUserPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'll_check' and method 'onViewClicked'");
    target.ll_check = Utils.castView(view, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'll_clear_cache' and method 'onViewClicked'");
    target.ll_clear_cache = Utils.castView(view, R.id.ll_clear_cache, "field 'll_clear_cache'", LinearLayout.class);
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onViewClicked'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'll_about' and method 'onViewClicked'");
    target.ll_about = Utils.castView(view, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_cacheSize takes no clicks, so it is found and cast in one step and no View reference is
    // kept.
    target.tv_cacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cacheSize, "field 'tv_cacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login_out, "field 'bt_login_out' and method 'onViewClicked'");
    target.bt_login_out = Utils.castView(view, R.id.bt_login_out, "field 'bt_login_out'", Button.class);
    btLoginOutView = view;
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_logout is bound only for clicks, because SettingActivity has no field for it; unbind
    // therefore only clears its listener.
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onViewClicked'");
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the field be nulled first, while the local is still used to
    // clear the activity fields.
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ll_user_agreement = null;
    target.llUserPrivacy = null;
    target.ll_check = null;
    target.ll_clear_cache = null;
    target.ll_share = null;
    target.ll_about = null;
    target.tv_cacheSize = null;
    target.bt_login_out = null;
    target.llBack = null;
    target.tvTitle = null;

    // Removing each listener drops the reference from the view back to the activity that the
    // anonymous listener holds.
    llUserAgreementView.setOnClickListener(null);
    llUserAgreementView = null;
    llUserPrivacyView.setOnClickListener(null);
    llUserPrivacyView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    btLoginOutView.setOnClickListener(null);
    btLoginOutView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
  }
}
