/*
 * Connects UserInfoActivity's annotated fields and click handler to views under a given root. Each
 * required view is looked up by id and cast, and the five clickable rows get listeners that
 * forward to onViewClicked. Each of those rows is also kept in a field of its own, view7f0801ed
 * and the rest, so unbind can detach it. The one-argument constructor uses the activity window's
 * decor view as root. unbind may run only once; it nulls every field it set on the activity and
 * removes each listener.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    private View view7f0801ed;
    private View view7f0801ee;
    private View view7f0801ef;
    private View view7f0801f0;
    private View view7f0801e7;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Binding against the decor view means the ids are searched across the activity's whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type, so a layout mismatch shows up at bind time.
        target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mCircleImageView'", ImageView.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_change_header, "field 'll_change_header' and method 'onViewClicked'");
        // The same view object is cast to LinearLayout and stored on the activity, and it is also
        // kept here so unbind can clear its listener.
        target.ll_change_header = Utils.castView(view, R.id.ll_change_header, "field 'll_change_header'", LinearLayout.class);
        view7f0801ed = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after one it has just
        // handled, before onViewClicked sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_nickname, "field 'll_change_nickname' and method 'onViewClicked'");
        target.ll_change_nickname = Utils.castView(view, R.id.ll_change_nickname, "field 'll_change_nickname'", LinearLayout.class);
        view7f0801ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'll_change_password' and method 'onViewClicked'");
        target.ll_change_password = Utils.castView(view, R.id.ll_change_password, "field 'll_change_password'", LinearLayout.class);
        view7f0801ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_phone, "field 'll_change_phone' and method 'onViewClicked'");
        target.ll_change_phone = Utils.castView(view, R.id.ll_change_phone, "field 'll_change_phone'", LinearLayout.class);
        view7f0801f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0801e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTitle has no listener, so it is only looked up and cast.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second unbind throws instead of running twice, because target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCircleImageView = null;
        target.tv_nickname = null;
        target.ll_change_header = null;
        target.ll_change_nickname = null;
        target.ll_change_password = null;
        target.ll_change_phone = null;
        target.llBack = null;
        target.tvTitle = null;

        // Removing the listeners ends the views' references to the activity through the anonymous
        // listener classes.
        view7f0801ed.setOnClickListener(null);
        view7f0801ed = null;
        view7f0801ee.setOnClickListener(null);
        view7f0801ee = null;
        view7f0801ef.setOnClickListener(null);
        view7f0801ef = null;
        view7f0801f0.setOnClickListener(null);
        view7f0801f0 = null;
        view7f0801e7.setOnClickListener(null);
        view7f0801e7 = null;
    }
}
