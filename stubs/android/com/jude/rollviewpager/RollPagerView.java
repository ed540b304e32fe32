// Stand-in for RollViewPager's RollPagerView: a self-turning ViewPager with page dots and taps.
package com.jude.rollviewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.lang.reflect.Field;

/**
 * A ViewPager that turns its pages by itself every play delay (0: never), with a row of dots over
 * its bottom edge marking the current page (the hint, which setHintView replaces or removes) and
 * taps reported with the page's real position.
 */
public class RollPagerView extends RelativeLayout {

    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector mTapDetector;
    private View mHintView;
    private LinearLayout mDots;
    private PagerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private int mPlayDelay;
    private boolean mTouching;

    private final Runnable mPlayNext = new Runnable() {
        @Override
        public void run() {
            if (mAdapter == null || mPlayDelay <= 0 || realCount() < 2) {
                return;
            }
            if (!mTouching) {
                int next = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(next < mAdapter.getCount() ? next : 0, true);
            }
            mHandler.postDelayed(this, mPlayDelay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        // This stub does not read the custom attributes in attrs (play delay, hint placement and
        // colours), unlike RollViewPager, which takes them from the layout, so only the setters
        // configure the view here.
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mOnItemClickListener != null && mAdapter != null && mAdapter.getCount() > 0) {
                    mOnItemClickListener.onItemClick(realPosition(mViewPager.getCurrentItem()));
                }
                return false;
            }
        });
        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        mDots.setGravity(Gravity.CENTER);
        showHint(mDots);
    }

    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        onAdapterChanged();
    }

    /** Milliseconds between automatic page turns; 0 or less stops them. */
    public void setPlayDelay(int playDelay) {
        mPlayDelay = playDelay;
        restartPlay();
    }

    /** How long (ms) the slide from one page to the next takes. */
    public void setAnimationDurtion(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Interpolator interpolator = (Interpolator) interpolatorField.get(null);
            field.set(mViewPager, new Scroller(getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ViewPager has no scroller to time", e);
        }
    }

    /** Shows the given view over the bottom edge in place of the page dots; null shows none. */
    public void setHintView(View hintView) {
        if (mHintView != null) {
            removeView(mHintView);
        }
        // This stub never tells a view given here the page count or the current page, unlike
        // RollViewPager, whose hint view is updated each time a page is selected.
        mDots = null;
        showHint(hintView);
    }

    /** The pager inside, for moving between pages and listening to page changes. */
    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Called when the adapter's data changed: back to the first page, dots redrawn. */
    public void onAdapterChanged() {
        if (mAdapter instanceof LoopPagerAdapter) {
            mViewPager.setCurrentItem(((LoopPagerAdapter) mAdapter).getStartPosition(), false);
        }
        drawDots();
        restartPlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mTouching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
        }
        mTapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mPlayNext);
        super.onDetachedFromWindow();
    }

    private void showHint(View hintView) {
        mHintView = hintView;
        if (hintView == null) {
            return;
        }
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int margin = dp(8);
        params.setMargins(0, 0, 0, margin);
        addView(hintView, params);
    }

    private void restartPlay() {
        mHandler.removeCallbacks(mPlayNext);
        if (mPlayDelay > 0 && isAttachedToWindow()) {
            mHandler.postDelayed(mPlayNext, mPlayDelay);
        }
    }

    private int realCount() {
        if (mAdapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) mAdapter).getRealCount();
        }
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private int realPosition(int position) {
        if (mAdapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) mAdapter).toRealPosition(position);
        }
        return position;
    }

    private void drawDots() {
        if (mDots == null) {
            return;
        }
        mDots.removeAllViews();
        int count = realCount();
        if (count < 2) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            dot.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            mDots.addView(dot, params);
        }
        markDot(mViewPager.getCurrentItem());
    }

    private void markDot(int position) {
        if (mDots == null || mDots.getChildCount() == 0) {
            return;
        }
        int current = realPosition(position);
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable circle = (GradientDrawable) mDots.getChildAt(i).getBackground();
            circle.setColor(i == current ? Color.WHITE : Color.argb(128, 255, 255, 255));
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
