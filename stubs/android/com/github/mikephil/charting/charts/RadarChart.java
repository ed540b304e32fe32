// Stand-in for MPAndroidChart's RadarChart: a radar chart view that draws its web, outlines and labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

import java.util.List;

/**
 * One spoke per entry, starting at the top and going clockwise; a web of rings at the y axis label
 * values; each data set an outline (filled if set) at its values; x-axis labels at the spoke ends
 * and y-axis labels up the first spoke.
 */
public class RadarChart extends Chart<RadarData> {

    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f;
    private float mWebLineWidthInner = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /** Width (dp) of the spokes. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    /** Width (dp) of the rings. */
    public void setWebLineWidthInner(float width) {
        mWebLineWidthInner = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    /** Opacity (0-255) of the whole web. */
    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        int spokes = 0;
        for (RadarDataSet set : mData.getDataSets()) {
            spokes = Math.max(spokes, set.getEntries().size());
        }
        if (spokes == 0) {
            return;
        }
        float labelRoom = mXAxis.isEnabled() ? dp(mXAxis.getTextSize()) * 2 + dp(mXAxis.getXOffset()) : 0;
        float cx = area.centerX();
        float cy = area.centerY();
        float radius = Math.max(1f, Math.min(area.width(), area.height()) / 2 - labelRoom);
        float min = mYAxis.resolveMinimum(Math.min(0, mData.getYMin()));
        float max = mYAxis.resolveMaximum(mData.getYMax());
        if (max <= min) {
            max = min + 1;
        }
        float[] rings = mYAxis.computeLabelValues(min, max);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        for (int i = 0; i < spokes; i++) {
            canvas.drawLine(cx, cy, pointX(cx, radius, i, spokes), pointY(cy, radius, i, spokes), mPaint);
        }
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(dp(mWebLineWidthInner));
        for (float ring : rings) {
            float r = (ring - min) / (max - min) * radius;
            canvas.drawPath(polygon(cx, cy, r, spokes, null), mPaint);
        }

        for (RadarDataSet set : mData.getDataSets()) {
            List<RadarEntry> entries = set.getEntries();
            float[] radii = new float[spokes];
            for (int i = 0; i < entries.size(); i++) {
                radii[i] = Math.max(0, (entries.get(i).getValue() - min) / (max - min)) * radius * mPhaseY;
            }
            Path outline = polygon(cx, cy, 0, spokes, radii);
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                // Fill opacity is always 85 in this stub, unlike MPAndroidChart, which uses the
                // data set's fill alpha (85 by default).
                mPaint.setAlpha(85);
                canvas.drawPath(outline, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            // The outline is always 2.5 dp wide in this stub, whatever line width the data set
            // has, unlike MPAndroidChart, which strokes it with the data set's line width.
            mPaint.setStrokeWidth(dp(2.5f));
            canvas.drawPath(outline, mPaint);
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < entries.size(); i++) {
                    canvas.drawText(set.formatValue(entries.get(i).getValue()),
                            pointX(cx, radii[i], i, spokes), pointY(cy, radii[i], i, spokes) - dp(4), mTextPaint);
                }
            }
        }

        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float labelRadius = radius + dp(mXAxis.getXOffset()) + mTextPaint.getTextSize() / 2;
            for (int i = 0; i < spokes; i++) {
                canvas.drawText(mXAxis.getFormattedLabel(i), pointX(cx, labelRadius, i, spokes),
                        pointY(cy, labelRadius, i, spokes) + mTextPaint.getTextSize() / 3 + dp(mXAxis.getYOffset()) / 2,
                        mTextPaint);
            }
        }
        if (mYAxis.isEnabled()) {
            mTextPaint.setTextSize(dp(mYAxis.getTextSize()));
            mTextPaint.setColor(mYAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            for (float ring : rings) {
                float r = (ring - min) / (max - min) * radius;
                canvas.drawText(mYAxis.getFormattedLabel(ring), cx + dp(mYAxis.getXOffset()), cy - r, mTextPaint);
            }
        }
    }

    private static float pointX(float cx, float r, int index, int count) {
        return cx + (float) (r * Math.sin(2 * Math.PI * index / count));
    }

    private static float pointY(float cy, float r, int index, int count) {
        return cy - (float) (r * Math.cos(2 * Math.PI * index / count));
    }

    /** A closed outline through the spokes at radius r, or at radii[i] when radii is given. */
    private static Path polygon(float cx, float cy, float r, int count, float[] radii) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float ri = radii == null ? r : radii[i];
            float x = pointX(cx, ri, i, count);
            float y = pointY(cy, ri, i, count);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
