// Stand-in for MPAndroidChart's BarChart: a bar chart view that draws its bars, values and axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Each entry a bar of the bar width, centred on its x, from zero up to its value, in its data set's
 * colour, with the value written above it.
 */
public class BarChart extends BarLineChartBase<BarData> {

    /**
     * Every bar in a set gets the set's one colour in this stub, unlike MPAndroidChart, which can
     * colour each bar from the set's colour list.
     */
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float dataXMin() {
        return mData.getXMin() - mData.getBarWidth() / 2;
    }

    @Override
    protected float dataXMax() {
        return mData.getXMax() + mData.getBarWidth() / 2;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2;
        float base = Math.max(mYMin, Math.min(0, mYMax));
        for (IBarDataSet set : mData.getDataSets()) {
            mPaint.setStyle(Paint.Style.FILL);
            for (BarEntry entry : set.getEntries()) {
                float value = entry.getY() * mPhaseY;
                float left = toX(entry.getX() - half);
                float right = toX(entry.getX() + half);
                float top = toY(Math.max(value, base));
                float bottom = toY(Math.min(value, base));
                mPaint.setColor(set.getColor());
                canvas.drawRect(left, top, right, bottom, mPaint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, entry.getY(), (left + right) / 2, top);
                }
            }
        }
    }
}
