// Stand-in for MPAndroidChart's LineChart: a line chart view that draws its lines, points, values and axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Each data set a line through its points (straight, or smoothed in cubic mode), optionally filled
 * below, with a circle and the value at each point.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float dataXMin() {
        return mData.getXMin();
    }

    @Override
    protected float dataXMax() {
        return mData.getXMax();
    }

    @Override
    protected void drawData(Canvas canvas) {
        float shownMaxX = mXMin + (mXMax - mXMin) * mPhaseX;
        for (ILineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            int shown = 0;
            while (shown < entries.size() && entries.get(shown).getX() <= shownMaxX) {
                shown++;
            }
            if (shown == 0) {
                continue;
            }
            Path line = new Path();
            float prevX = 0;
            float prevY = 0;
            for (int i = 0; i < shown; i++) {
                float x = toX(entries.get(i).getX());
                float y = toY(entries.get(i).getY() * mPhaseY);
                if (i == 0) {
                    line.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float midX = (prevX + x) / 2;
                    // Both control points sit at the midpoint's x here and no cubic intensity is
                    // used, unlike MPAndroidChart, which places them from the neighbouring points
                    // and the set's cubic intensity.
                    line.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(prevX, mContent.bottom);
                fill.lineTo(toX(entries.get(0).getX()), mContent.bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                // Fill opacity is always 85 in this stub, unlike MPAndroidChart, which uses the
                // data set's fill alpha (85 by default).
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, mPaint);
            float radius = dp(set.getCircleRadius());
            for (int i = 0; i < shown; i++) {
                float x = toX(entries.get(i).getX());
                float y = toY(entries.get(i).getY() * mPhaseY);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2, mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, entries.get(i).getY(), x, y - radius);
                }
            }
        }
    }
}
