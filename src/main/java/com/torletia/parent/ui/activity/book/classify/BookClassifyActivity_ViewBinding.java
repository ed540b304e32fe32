/*
 * Connects BookClassifyActivity to its layout. It looks up each required view by id, stores it in
 * the activity's fields, and routes clicks on the help icon and the back area to onViewClicked
 * through debouncing listeners. unbind clears those fields and listeners again.
 */
package com.torletia.parent.ui.activity.book.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class BookClassifyActivity_ViewBinding implements Unbinder {
  private BookClassifyActivity target;

  private View viewIvRight;
  private View viewLlBack;

  public BookClassifyActivity_ViewBinding(BookClassifyActivity target) {
    // With no explicit root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public BookClassifyActivity_ViewBinding(final BookClassifyActivity target, View source) {
    this.target = target;

    target.rv_grade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'rv_grade'", RecyclerView.class);
    target.rv_book = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rv_book'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right is fetched once as a plain View so the same reference can take the click listener
    // and also be cast into the field.
    viewIvRight = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(viewIvRight, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    viewLlBack = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookClassifyActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_grade = null;
    target.rv_book = null;
    target.tvTitle = null;
    target.iv_right = null;
    target.refreshLayout = null;

    // Listeners are removed so the views no longer reference the activity.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
