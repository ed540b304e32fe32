/*
 * Connects the activity's fields to the views of its layout by id, and routes clicks on the
 * submit, back and right views to onViewClicked through debouncing listeners. unbind reverses all
 * of it, and only once.
 */
package com.torletia.parent.ui.activity.book.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class BooksRecommendActivity_ViewBinding implements Unbinder {
    private BooksRecommendActivity target;

    /**
     * These are kept so unbind can detach the listeners; the back and right views are held only
     * for that, since the activity has no fields for them.
     */
    private View tvSubmitView;
    private View llBackView;
    private View llRightView;

    public BooksRecommendActivity_ViewBinding(BooksRecommendActivity activity) {
        // Without an explicit root, views are looked up in the window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    public BooksRecommendActivity_ViewBinding(BooksRecommendActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or has the wrong type, and the quoted
        // text names the field in that error.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_select_text = Utils.findRequiredViewAsType(source, R.id.tv_select_text, "field 'tv_select_text'", TextView.class);
        // The submit view needs both a field and a click listener, so it is fetched once as a
        // plain View and cast afterwards.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        tvSubmitView = view;
        // All three listeners call the same onViewClicked, which tells the views apart by their
        // id.
        tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        BooksRecommendActivity target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, the activity's view fields are null, so any activity code that uses them
        // afterwards dereferences null.
        target.rvList = null;
        target.iv_right = null;
        target.tvTitle = null;
        target.tv_select_text = null;
        target.tv_submit = null;
        target.refreshLayout = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
    }
}
