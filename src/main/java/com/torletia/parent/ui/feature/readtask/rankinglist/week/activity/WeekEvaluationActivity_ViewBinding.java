/*
 * Connects WeekEvaluationActivity's eight view fields to views in its window and routes clicks on
 * four of them to onViewClicked. The one-argument constructor takes the window's decor view as the
 * search root. The two-argument constructor binds each view, and for the clickable ones stores the
 * view and attaches a listener. unbind reverses this: it nulls the activity's fields, removes the
 * four listeners and drops the stored views. It throws if called a second time.
 */
package com.torletia.parent.ui.feature.readtask.rankinglist.week.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.torletia.parent.R;

public class WeekEvaluationActivity_ViewBinding implements Unbinder {
    private WeekEvaluationActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners even after the
     * activity's fields are nulled.
     */
    private View tvClassView;
    private View tvGradeView;
    private View tvAllSchoolView;
    private View llBackView;

    public WeekEvaluationActivity_ViewBinding(WeekEvaluationActivity target) {
        // The decor view covers the whole window, so this lookup only works after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public WeekEvaluationActivity_ViewBinding(final WeekEvaluationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the text names both the field and the
        // click method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before it is assigned to the field.
        target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
        tvClassView = view;
        // Clicks pass through a DebouncingOnClickListener first. onViewClicked then applies its own
        // fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through unchanged, so onViewClicked can tell the four
                // sources apart by their ids.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
        target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        tvGradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_school, "field 'tvAllSchool' and method 'onViewClicked'");
        target.tvAllSchool = Utils.castView(view, R.id.tv_all_school, "field 'tvAllSchool'", TextView.class);
        tvAllSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views take no clicks, so they are looked up and type-checked in a single
        // step.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WeekEvaluationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail the check above.
        this.target = null;

        target.tvClass = null;
        target.tvGrade = null;
        target.tvAllSchool = null;
        target.viewpager = null;
        target.tvTitle = null;
        target.ivCover = null;
        target.tvName = null;
        target.llBack = null;

        // Removing the listeners stops taps on these views from calling onViewClicked on an
        // activity whose fields are now null.
        tvClassView.setOnClickListener(null);
        tvClassView = null;
        tvGradeView.setOnClickListener(null);
        tvGradeView = null;
        tvAllSchoolView.setOnClickListener(null);
        tvAllSchoolView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
