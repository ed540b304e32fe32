/*
 * Connects MonthEvaluationActivity's annotated view fields and its onViewClicked handler to views
 * found under a root view. The constructor looks up each id, casts it to the field's type and
 * keeps the four clickable views, so that unbind can remove their listeners. All four listeners
 * forward to the same onViewClicked, which tells them apart by view id. unbind clears every field
 * and listener and may run only once.
 */
package com.torletia.parent.ui.feature.readtask.rankinglist.month.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class MonthEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    private MonthEvaluationActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view after the target's fields
     * are cleared.
     */
    private View view7f0803fc;
    private View view7f080440;
    private View view7f0803d9;
    private View view7f0801e7;

    public MonthEvaluationActivity_ViewBinding(MonthEvaluationActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must be set before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public MonthEvaluationActivity_ViewBinding(final MonthEvaluationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout. The description string names the
        // field and method that needed it, so the error points at this binding.
        view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
        target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
        view7f0803fc = view;
        // The click goes through ButterKnife's debouncing listener first, and onViewClicked then
        // applies its own fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
        target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        view7f080440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_school, "field 'tvAllSchool' and method 'onViewClicked'");
        target.tvAllSchool = Utils.castView(view, R.id.tv_all_school, "field 'tvAllSchool'", TextView.class);
        view7f0803d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get no listener, so a typed lookup is enough and no reference is kept for
        // unbind.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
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
    public void unbind() {
        MonthEvaluationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind.
        target.tvClass = null;
        target.tvGrade = null;
        target.tvAllSchool = null;
        target.viewpager = null;
        target.tvTitle = null;
        target.ivCover = null;
        target.tvName = null;
        target.llBack = null;

        // Listeners are removed through the saved views, because the target's fields were already
        // cleared above.
        view7f0803fc.setOnClickListener(null);
        view7f0803fc = null;
        view7f080440.setOnClickListener(null);
        view7f080440 = null;
        view7f0803d9.setOnClickListener(null);
        view7f0803d9 = null;
        view7f0801e7.setOnClickListener(null);
        view7f0801e7 = null;
    }
}
