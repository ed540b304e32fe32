/*
 * Binds BuyBookInfoFragment's web view, buy button and out-of-stock layout, and routes clicks on
 * the buy and order buttons to its onViewClicked; unbind undoes all of this and may run only once.
 */
package com.torletia.parent.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

/**
 * 购买课本界面 课本信息
 */

public class BuyBookInfoFragment_ViewBinding implements Unbinder {
  private BuyBookInfoFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners; btn_order has no field on the
   * fragment, so this is its only reference.
   */
  private View btnBuyView;
  private View btnOrderView;

  public BuyBookInfoFragment_ViewBinding(BuyBookInfoFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // The buy button is looked up once, then used both as a field after a cast to Button and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btn_buy' and method 'onViewClicked'");
    target.btn_buy = Utils.castView(view, R.id.btn_buy, "field 'btn_buy'", Button.class);
    btnBuyView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the view, and
    // onViewClicked tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_no_stock = Utils.findRequiredViewAsType(source, R.id.ll_no_stock, "field 'll_no_stock'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BuyBookInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btn_buy = null;
    target.ll_no_stock = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released fragment.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
  }
}
