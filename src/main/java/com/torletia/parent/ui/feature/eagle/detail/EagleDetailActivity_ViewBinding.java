/*
 * Connects EagleDetailActivity's annotated fields to the views in its layout and routes clicks to
 * its onViewClicked method. The constructor looks up each view by id. Four views (introduction
 * tab, list tab, buy and back) also get click listeners, and the binding keeps references to them.
 * unbind reverses this: it nulls the activity's view fields and detaches those listeners, and it
 * can run only once.
 */
package com.torletia.parent.ui.feature.eagle.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

/**
 * Implements Butterknife's Unbinder; ButterKnife.bind in the activity's onCreate creates an
 * instance of this class.
 */
public class EagleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private EagleDetailActivity target;

  /**
   * Each of these four fields holds one of the four clickable views so that unbind can remove its
   * listener.
   */
  private View view7f08044d;

  private View view7f080499;

  private View view7f0803ec;

  private View view7f0801e7;

  @UiThread
  public EagleDetailActivity_ViewBinding(EagleDetailActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EagleDetailActivity_ViewBinding(final EagleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view7f08044d = view;
    // Butterknife's DebouncingOnClickListener filters repeated clicks before forwarding the
    // clicked view, and onViewClicked picks the action from that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_soundList, "field 'tvSoundList' and method 'onViewClicked'");
    target.tvSoundList = Utils.castView(view, R.id.tv_soundList, "field 'tvSoundList'", TextView.class);
    view7f080499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are only found and type-checked against the
    // expected class.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
    target.tvIsbn = Utils.findRequiredViewAsType(source, R.id.tv_isbn, "field 'tvIsbn'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBook = Utils.findRequiredViewAsType(source, R.id.ll_book, "field 'llBook'", LinearLayout.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopPrice, "field 'tvShopPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketPrice, "field 'tvMarketPrice'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // The buy button is wired the same way as the tabs.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view7f0803ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area also routes to onViewClicked, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0801e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EagleDetailActivity target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views.
    target.tvIntroduce = null;
    target.tvSoundList = null;
    target.viewpager = null;
    target.ivCover = null;
    target.tvBookName = null;
    target.tvAuthor = null;
    target.tvPublisher = null;
    target.tvIsbn = null;
    target.tvTitle = null;
    target.llBook = null;
    target.tvShopPrice = null;
    target.tvMarketPrice = null;
    target.rlToolbar = null;
    target.llTab = null;
    target.tvBuy = null;
    target.llBack = null;

    // Detaches the listeners, which capture target, then drops the view references.
    view7f08044d.setOnClickListener(null);
    view7f08044d = null;
    view7f080499.setOnClickListener(null);
    view7f080499 = null;
    view7f0803ec.setOnClickListener(null);
    view7f0803ec = null;
    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
  }
}
