/*
 * Assigns the list and empty-layout fields of CourseListFragment by id and nulls them on unbind.
 * Both lookups are required, so a layout without rv_list or rl_empty fails at construction.
 */
package com.torletia.parent.ui.feature.eagle.fragment.course;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torletia.parent.R;

public class CourseListFragment_ViewBinding implements Unbinder {
    private CourseListFragment target;

    public CourseListFragment_ViewBinding(CourseListFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CourseListFragment target = this.target;
        // Only the first unbind passes; later calls throw because target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.rlEmpty = null;
    }
}
