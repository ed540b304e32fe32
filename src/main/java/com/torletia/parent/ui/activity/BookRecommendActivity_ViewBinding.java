/*
 * Wires the views of BookRecommendActivity's layout into its fields and routes four clickable
 * containers to onViewClicked. The constructor looks up every view in source and fails at once if
 * one is missing or has another type. unbind later clears all fields and listeners, and it may run
 * only once per binding. The four listener views are kept in fields only so that unbind can detach
 * them.
 */
package com.torletia.parent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

/**
 * Binds BookRecommendActivity's views. ll_back, ll_search, rl_all and rl_grade are required views
 * whose clicks all go to onViewClicked, with the id telling them apart.
 */
public class BookRecommendActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; the check at the start of unbind relies on this.
     */
    private BookRecommendActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    private View llBackView;
    private View llSearchView;
    private View rlAllView;
    private View rlGradeView;

    /**
     * Binds against the activity's decor view, so the content view must already be set or the
     * lookups throw.
     */
    public BookRecommendActivity_ViewBinding(BookRecommendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BookRecommendActivity_ViewBinding(final BookRecommendActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, so each of these must exist in
        // activity_bookrecommend.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
        target.tv_ability = Utils.findRequiredViewAsType(source, R.id.tv_ability, "field 'tv_ability'", TextView.class);
        target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
        // findRequiredView fails on a missing id and castView fails on a view that is not a
        // LinearLayout; the description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // ButterKnife's debouncing listener ignores a click that follows another too closely, then
        // passes the tapped view on, so onViewClicked must tell the four views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_all, "field 'rl_all' and method 'onViewClicked'");
        target.rl_all = Utils.castView(view, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
        rlAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlEmpty has no click handler, so it is bound by type alone.
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_grade, "field 'rl_grade' and method 'onViewClicked'");
        target.rl_grade = Utils.castView(view, R.id.rl_grade, "field 'rl_grade'", RelativeLayout.class);
        rlGradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_cate = Utils.findRequiredViewAsType(source, R.id.ll_cate, "field 'll_cate'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // v1 and v2 are bound as plain Views, with no cast.
        target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
        target.v2 = Utils.findRequiredView(source, R.id.v_2, "field 'v2'");
    }

    @Override
    public void unbind() {
        // Copies the target into a local before the field is nulled, so the clearing below still
        // reaches the activity.
        BookRecommendActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the field first makes any later unbind hit the check above.
        this.target = null;

        // Clearing each field drops the activity's references to the views.
        target.rvList = null;
        target.tv_all = null;
        target.tv_grade = null;
        target.tv_ability = null;
        target.tv_video = null;
        target.llBack = null;
        target.ll_search = null;
        target.rl_all = null;
        target.rlEmpty = null;
        target.rl_grade = null;
        target.ll_cate = null;
        target.refreshLayout = null;
        target.v1 = null;
        target.v2 = null;

        // Removing the listeners frees the views from the anonymous classes that hold the
        // activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        rlAllView.setOnClickListener(null);
        rlAllView = null;
        rlGradeView.setOnClickListener(null);
        rlGradeView = null;
    }
}
