/*
 * Keeps normal linear layout but makes RecyclerView smooth scrolls run at one fixed speed.
 */
package com.torletia.parent.widget.recyclerbanner;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            //控制移动速度
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // A fixed 0.2 ms per pixel ignores screen density, so a 1000-pixel scroll takes
                // about 200 ms on any device.
                return 0.2f;
                //返回滑动一个pixel需要多少毫秒
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    /**
     * Being protected, it can only be created by subclasses or from this package.
     */
    protected SmoothLinearLayoutManager() {
        super(null);
    }
}
