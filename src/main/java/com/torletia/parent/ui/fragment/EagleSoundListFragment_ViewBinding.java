/*
 * Connects EagleSoundListFragment's two public view fields to views found by id in the given root
 * view, and sets them back to null on unbind.
 */
package com.torletia.parent.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torletia.parent.R;

public class EagleSoundListFragment_ViewBinding implements Unbinder {
    private EagleSoundListFragment target;

    @UiThread
    public EagleSoundListFragment_ViewBinding(EagleSoundListFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error that names the field when the id is missing or the view
        // has another type.
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EagleSoundListFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlEmpty = null;
        target.recyclerView = null;
    }
}
