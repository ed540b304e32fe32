// Stand-in for MPAndroidChart's Chart: the base chart view (keeps its data, no-data text, legend, animation, touch).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A View that keeps the data it is given and draws it (the kind of chart decides how), or the
 * no-data text when it has none; the legend goes along the bottom. animateX/animateY grow the
 * drawing in over the given time. With touch enabled the chart keeps the touches it gets (as the
 * real one does for its gestures); otherwise they pass through.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<?>>> extends View {

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /** The data the chart was last given, or null. */
    public T getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /**
     * The description is kept but never drawn in this stub, unlike MPAndroidChart, which draws its
     * text in the chart's bottom-right corner while it is enabled.
     */
    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** The text shown while the chart has no data. */
    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** Draws the data in from left to right over the given milliseconds. */
    public void animateX(int durationMillis) {
        animatePhase(durationMillis, true);
    }

    /** Draws the data up from the bottom over the given milliseconds. */
    public void animateY(int durationMillis) {
        animatePhase(durationMillis, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        if (mLegend.isEnabled()) {
            area.bottom -= drawLegend(canvas, area);
        }
        drawChart(canvas, area);
    }

    /** Draws the data into the given area. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws the legend along the bottom of the area; returns the height it took. */
    private float drawLegend(Canvas canvas, RectF area) {
        float size = dp(mLegend.getTextSize());
        mTextPaint.setTextSize(size);
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float x = area.left + dp(mLegend.getXOffset());
        float baseline = area.bottom - dp(mLegend.getYOffset());
        boolean drawn = false;
        for (IDataSet<?> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size * 0.8f, x + size * 0.8f, baseline, mPaint);
            x += size * 0.8f + dp(4);
            canvas.drawText(label, x, baseline, mTextPaint);
            x += mTextPaint.measureText(label) + dp(10);
            drawn = true;
        }
        return drawn ? size + dp(mLegend.getYOffset()) * 2 : 0;
    }

    private void animatePhase(int durationMillis, final boolean horizontal) {
        // No interpolator is set, so the phase follows ValueAnimator's default
        // accelerate-decelerate curve, unlike MPAndroidChart, whose animateX and animateY without
        // an easing run linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            float phase = (float) animation.getAnimatedValue();
            if (horizontal) {
                mPhaseX = phase;
            } else {
                mPhaseY = phase;
            }
            invalidate();
        });
        animator.start();
    }
}
