package com.torletia.parent.ui.feature.readtask.rankinglist.week.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import app.binding.ButterKnifeUtils;
import app.binding.DebouncingClickListener;

import com.torletia.parent.R;

/**
 * Binds the activity's views and sends clicks on tv_class, tv_grade, tv_all_school and ll_back to
 * onViewClicked. It keeps those four views so unbind can remove their listeners.
 */
public class WeekEvaluationActivity_ViewBinding implements Unbinder {
    private WeekEvaluationActivity target;

    private View tvClassView;
    private View tvGradeView;
    private View tvAllSchoolView;
    private View llBackView;

    public WeekEvaluationActivity_ViewBinding(WeekEvaluationActivity target) {
        // Binds against the window's decor view, so lookups cover the whole activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public WeekEvaluationActivity_ViewBinding(final WeekEvaluationActivity target, View source) {
        this.target = target;

        View view;
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
        target.tvClass = ButterKnifeUtils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
        tvClassView = view;
        // Clicks pass through a DebouncingClickListener first. onViewClicked then applies its own
        // fast-click check.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
        target.tvGrade = ButterKnifeUtils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        tvGradeView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_all_school, "field 'tvAllSchool' and method 'onViewClicked'");
        target.tvAllSchool = ButterKnifeUtils.castView(view, R.id.tv_all_school, "field 'tvAllSchool'", TextView.class);
        tvAllSchoolView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewpager = ButterKnifeUtils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvTitle = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivCover = ButterKnifeUtils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = ButterKnifeUtils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WeekEvaluationActivity target = this.target;
        // Unbinding works only once. target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClass = null;
        target.tvGrade = null;
        target.tvAllSchool = null;
        target.viewpager = null;
        target.tvTitle = null;
        target.ivCover = null;
        target.tvName = null;
        target.llBack = null;

        // The anonymous listeners hold the activity, so they are detached from the kept views.
        // Nulling the activity's fields alone would leave those references in place.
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
