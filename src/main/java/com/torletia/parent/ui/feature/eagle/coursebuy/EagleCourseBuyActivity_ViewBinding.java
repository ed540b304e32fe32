/*
 * Connects EagleCourseBuyActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's public fields and attaches click listeners that forward to onViewClicked,
 * and unbind undoes both. Views are searched under the given root, which the one-argument
 * constructor takes from the window's decor view. The four clickable views are also kept in
 * private fields so unbind can remove their listeners after the activity fields are cleared.
 */
package com.torletia.parent.ui.feature.eagle.coursebuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class EagleCourseBuyActivity_ViewBinding implements Unbinder {
  private EagleCourseBuyActivity target;

  /**
   * Clickable views, held only so unbind can detach their listeners.
   */
  private View tvBuyView;

  private View llBackView;

  private View llWechatPayView;

  private View llAliPayView;

  public EagleCourseBuyActivity_ViewBinding(EagleCourseBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source or has
   * another type, naming the field in the message, so a layout change that drops one of these ids
   * fails at bind time.
   */
  public EagleCourseBuyActivity_ViewBinding(final EagleCourseBuyActivity target, View source) {
    this.target = target;

    View view;
    target.iv_wetchat_pay = Utils.findRequiredViewAsType(source, R.id.iv_wetchat_pay, "field 'iv_wetchat_pay'", ImageView.class);
    target.iv_ali_pay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding, and onViewClicked
    // then applies its own ClickUtils.isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    llWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.ll_aliPay, "field 'llAliPay'", LinearLayout.class);
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.ll_choose_address, "field 'rlMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EagleCourseBuyActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_wetchat_pay = null;
    target.iv_ali_pay = null;
    target.tvBuy = null;
    target.ivCover = null;
    target.tvBookName = null;
    target.tvPrice = null;
    target.rvChild = null;
    target.llBack = null;
    target.tvTitle = null;
    target.rl = null;
    target.llWechatPay = null;
    target.llAliPay = null;
    target.rlMsg = null;

    // The listeners are removed as well because they hold the activity as target.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llWechatPayView.setOnClickListener(null);
    llWechatPayView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
  }
}
