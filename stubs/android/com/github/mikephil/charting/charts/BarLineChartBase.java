// Stand-in for MPAndroidChart's BarLineChartBase: the x/y-axis chart view (plot area, ranges, grid, axis lines, labels).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A chart on x/y axes. It works out the plot area (room for the labels of the enabled axes), the
 * value ranges, and draws the grid background, grid lines, axis lines, zero line and labels; the
 * kind of chart draws its data in between. The left axis sets the value scale; the right one only
 * adds its labels and line.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<?>>> extends Chart<T> {

    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawGridBackground;

    protected final RectF mContent = new RectF();
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Whether the plot area is filled light grey behind the data. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    /** Lowest x the x axis must show (bar charts leave room for half a bar). */
    protected abstract float dataXMin();

    /** Highest x the x axis must show. */
    protected abstract float dataXMax();

    /** Draws the data inside mContent, using toX/toY. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        mXMin = mXAxis.resolveMinimum(dataXMin());
        mXMax = mXAxis.resolveMaximum(dataXMax());
        float dataMin = mData.getYMin();
        float dataMax = mData.getYMax();
        float autoMin = dataMin >= 0 ? 0 : dataMin - Math.abs(dataMax - dataMin) * 0.1f;
        float autoMax = dataMax + Math.max(Math.abs(dataMax - dataMin) * 0.1f, dataMax == dataMin ? 1f : 0f);
        mYMin = mAxisLeft.hasFixedMinimum() ? mAxisLeft.resolveMinimum(0) : mAxisLeft.resolveMinimum(autoMin);
        mYMax = mAxisLeft.hasFixedMaximum() ? mAxisLeft.resolveMaximum(0) : mAxisLeft.resolveMaximum(autoMax);
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
        if (mXMax <= mXMin) {
            mXMax = mXMin + 1;
        }
        float[] yLabels = mAxisLeft.computeLabelValues(mYMin, mYMax);
        float[] xLabels = mXAxis.computeLabelValues(mXMin, mXMax);

        mContent.set(area);
        mContent.left += outsideLabelWidth(mAxisLeft, yLabels);
        mContent.right -= outsideLabelWidth(mAxisRight, yLabels);
        float xLabelHeight = mXAxis.isEnabled() ? xLabelsHeight(xLabels) + dp(mXAxis.getYOffset()) : 0;
        float half = dp(mAxisLeft.getTextSize()) / 2;
        // Every x-axis position but BOTTOM is laid out as TOP in this stub, so BOTH_SIDED,
        // TOP_INSIDE and BOTTOM_INSIDE all put the labels above the plot area, unlike
        // MPAndroidChart, which draws them on both sides or inside the plot area.
        if (mXAxis.isEnabled() && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            mContent.bottom -= Math.max(xLabelHeight, half);
            mContent.top += half;
        } else {
            mContent.top += Math.max(xLabelHeight, half);
            mContent.bottom -= half;
        }

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawGrid(canvas, mAxisLeft, yLabels, false);
        drawGrid(canvas, mXAxis, xLabels, true);
        int save = canvas.save();
        canvas.clipRect(mContent.left, area.top, mContent.right, mContent.bottom);
        drawData(canvas);
        canvas.restoreToCount(save);
        drawAxisLines(canvas);
        drawYLabels(canvas, mAxisLeft, yLabels, true);
        drawYLabels(canvas, mAxisRight, yLabels, false);
        drawXLabels(canvas, area, xLabels);
    }

    protected float toX(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    protected float toY(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    /** Draws a value's text centred above a point, moved in where it would cross the plot area's sides or the top. */
    protected void drawValue(Canvas canvas, IDataSet<?> set, float value, float x, float y) {
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        String text = set.formatValue(value);
        float half = Math.min(mTextPaint.measureText(text), mContent.width()) / 2;
        x = Math.max(mContent.left + half, Math.min(x, mContent.right - half));
        canvas.drawText(text, x, Math.max(y - dp(4), getPaddingTop() + mTextPaint.getTextSize()), mTextPaint);
    }

    private float outsideLabelWidth(YAxis axis, float[] labels) {
        if (!axis.isEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0;
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0;
        for (float value : labels) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(value)));
        }
        return width + dp(axis.getXOffset()) * 2;
    }

    private void drawGrid(Canvas canvas, AxisBase axis, float[] labels, boolean vertical) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
        mPaint.setPathEffect(axis.getGridDashPathEffect());
        for (float value : labels) {
            if (vertical) {
                float x = toX(value);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            } else {
                float y = toY(value);
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
        mPaint.setPathEffect(null);
    }

    private void drawAxisLines(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawZeroLineEnabled() && mYMin <= 0 && mYMax >= 0) {
            // The zero line takes the axis line's colour and width here, unlike MPAndroidChart,
            // which draws it with the y axis's own zero-line colour and width (grey and 1 dp by
            // default).
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            mPaint.setStrokeWidth(dp(mAxisLeft.getAxisLineWidth()));
            canvas.drawLine(mContent.left, toY(0), mContent.right, toY(0), mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            mPaint.setStrokeWidth(dp(mAxisLeft.getAxisLineWidth()));
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            mPaint.setStrokeWidth(dp(mAxisRight.getAxisLineWidth()));
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mContent.bottom : mContent.top;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] labels, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        float offset = dp(axis.getXOffset());
        float x;
        if (left) {
            mTextPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = inside ? mContent.left + offset : mContent.left - offset;
        } else {
            mTextPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = inside ? mContent.right - offset : mContent.right + offset;
        }
        float centre = mTextPaint.getTextSize() / 3;
        for (float value : labels) {
            canvas.drawText(axis.getFormattedLabel(value), x, toY(value) + centre, mTextPaint);
        }
    }

    /** The height of the tallest x label as the axis's rotation angle turns it. */
    private float xLabelsHeight(float[] labels) {
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float height = 0;
        for (float value : labels) {
            height = Math.max(height, turnedBox(mXAxis.getFormattedLabel(value))[1]);
        }
        return height;
    }

    /** The width and height of the box a label takes once turned by the x axis's rotation angle. */
    private float[] turnedBox(String label) {
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        float cos = (float) Math.abs(Math.cos(angle));
        float sin = (float) Math.abs(Math.sin(angle));
        float width = mTextPaint.measureText(label);
        float height = mTextPaint.descent() - mTextPaint.ascent();
        return new float[]{width * cos + height * sin, width * sin + height * cos};
    }

    /** Draws each x label, turned, centred in its box beside the plot area and moved in from the chart's sides. */
    private void drawXLabels(Canvas canvas, RectF area, float[] labels) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        for (float value : labels) {
            String label = mXAxis.getFormattedLabel(value);
            float[] box = turnedBox(label);
            float x = Math.max(area.left + box[0] / 2, Math.min(toX(value), area.right - box[0] / 2));
            float y = bottom
                    ? mContent.bottom + dp(mXAxis.getYOffset()) + box[1] / 2
                    : mContent.top - dp(mXAxis.getYOffset()) - box[1] / 2;
            int save = canvas.save();
            canvas.rotate(mXAxis.getLabelRotationAngle(), x, y);
            canvas.drawText(label, x, y - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
            canvas.restoreToCount(save);
        }
    }
}
