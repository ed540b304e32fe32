/*
 * A ViewPager that asks its direct parent not to intercept, renewing the request on every
 * dispatched event rather than once. Its own paging is left unchanged.
 */
package com.torletia.parent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager nested in another scrolling container. While a touch lasts it keeps the parents
 * from intercepting, so horizontal swipes turn its pages instead of scrolling the parent.
 */
public class ChildViewPager extends ViewPager {

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sent before super, so it is in place before the parent's next intercept check for this
        // gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
