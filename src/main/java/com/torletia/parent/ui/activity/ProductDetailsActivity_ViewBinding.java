/*
 * Links ProductDetailsActivity's views to its fields by id, routes the clicks of five views to
 * onViewClicked, and undoes all of it in unbind. The constructor looks up each id under a source
 * view, the window's decor view by default, and fails if a required view is missing or has the
 * wrong type. Clicks go through debouncing listeners. The five clickable views are kept in fields
 * so unbind can clear their listeners. Unbind may run once; a second call throws.
 */
package com.torletia.parent.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.torletia.parent.R;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private ProductDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View llBackView;

  private View btnBuyView;

  private View btnOrderView;

  private View tvRulesView;

  private View tvCustomerServiceView;

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // With the decor view as source, ids are looked up across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the failure message when the id is missing or the view has
    // the wrong type.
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
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_product, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btn_buy' and method 'onViewClicked'");
    target.btn_buy = Utils.castView(view, R.id.btn_buy, "field 'btn_buy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvSalesPrice = Utils.findRequiredViewAsType(source, R.id.tv_sales_price, "field 'tvSalesPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.webParameter = Utils.findRequiredViewAsType(source, R.id.web_parameter, "field 'webParameter'", WebView.class);
    target.webIntroduce = Utils.findRequiredViewAsType(source, R.id.web_introduce, "field 'webIntroduce'", WebView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_promotion_tag, "field 'recyclerView'", RecyclerView.class);
    // btn_order, tv_rules and tv_customer_service have no field on the activity, so only the view
    // is kept here, for clearing its listener.
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onViewClicked'");
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onViewClicked'");
    tvRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onViewClicked'");
    tvCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbind.
    target.llBack = null;
    target.tvTitle = null;
    target.banner = null;
    target.btn_buy = null;
    target.tvProductName = null;
    target.tvSalesPrice = null;
    target.tvPrice = null;
    target.webParameter = null;
    target.webIntroduce = null;
    target.recyclerView = null;

    // Each anonymous listener captures the activity, so clearing the listeners stops the views
    // from reaching it.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    tvRulesView.setOnClickListener(null);
    tvRulesView = null;
    tvCustomerServiceView.setOnClickListener(null);
    tvCustomerServiceView = null;
  }
}
