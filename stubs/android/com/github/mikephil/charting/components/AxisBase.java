// Stand-in for MPAndroidChart's AxisBase: an axis's range, label positions and texts, line and grid settings.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * An axis's range (fixed ends or taken from the data), where its labels fall (about labelCount of
 * them, at round steps no finer than the granularity, or exactly labelCount when forced), how they
 * read, and how its line and grid lines look.
 */
public abstract class AxisBase extends ComponentBase {

    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private int gridColor = Color.rgb(220, 220, 220);
    private float gridLineWidth = 1f;
    private DashPathEffect gridDash;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean centerAxisLabels;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private float spaceMin;
    private ValueFormatter valueFormatter;

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /** Axis line width in dp. */
    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    /** Grid line width in dp. */
    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    /** Draws the grid lines dashed: lineLength on, spaceLength off (px), starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDash;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /** Puts the labels half a step after their values (between grid lines). */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** About count labels; with force, exactly count, evenly from the lowest to the highest value. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    /** Fixes the low end of the axis instead of taking it from the data. */
    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** Fixes the high end of the axis instead of taking it from the data. */
    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** Extra room (in axis values) below the lowest value. */
    public void setSpaceMin(float space) {
        spaceMin = space;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The low end of the axis for data starting at dataMin. */
    public float resolveMinimum(float dataMin) {
        // spaceMin is subtracted even from a fixed minimum, so minimum 0 with spaceMin 0.5 gives
        // -0.5; MPAndroidChart applies spaceMin only to a minimum taken from the data.
        return (Float.isNaN(axisMinimum) ? dataMin : axisMinimum) - spaceMin;
    }

    /** The high end of the axis for data ending at dataMax. */
    public float resolveMaximum(float dataMax) {
        return Float.isNaN(axisMaximum) ? dataMax : axisMaximum;
    }

    public boolean hasFixedMinimum() {
        return !Float.isNaN(axisMinimum);
    }

    public boolean hasFixedMaximum() {
        return !Float.isNaN(axisMaximum);
    }

    /** The values that get a label (and a grid line) on an axis from min to max. */
    public float[] computeLabelValues(float min, float max) {
        float range = Math.abs(max - min);
        if (range == 0 || Float.isInfinite(range) || Float.isNaN(range)) {
            return new float[]{min};
        }
        if (forceLabels) {
            float[] values = new float[labelCount];
            float step = range / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) {
                values[i] = min + step * i;
            }
            return values;
        }
        // The raw step is rounded up to 1, 2, 2.5, 5 or 10 times a power of ten. For example,
        // range 20 over 6 labels gives a raw step of 3.33, and the step becomes 5. MPAndroidChart
        // rounds to one significant digit instead, which would give 3.
        double interval = niceStep(range / labelCount);
        if (granularityEnabled && interval < granularity) {
            interval = granularity;
        }
        double first = Math.ceil(min / interval) * interval;
        double last = Math.floor(max / interval) * interval;
        int n = (int) Math.round((last - first) / interval) + 1;
        if (n <= 0) {
            return new float[0];
        }
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            double v = first + i * interval;
            values[i] = (float) (v == 0 ? 0 : v);
        }
        if (centerAxisLabels && n > 1) {
            float[] centered = new float[n - 1];
            for (int i = 0; i < n - 1; i++) {
                centered[i] = values[i] + (float) interval / 2f;
            }
            return centered;
        }
        return values;
    }

    /** The text of one label. */
    public String getFormattedLabel(float value) {
        // This takes a value, not an index as MPAndroidChart's getFormattedLabel(int) does.
        // Without a formatter, whole values print with no decimals (4 as "4") and others with one
        // (2.25 as "2.3").
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.format(Locale.US, "%.1f", value);
    }

    private static double niceStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double[] steps = {1, 2, 2.5, 5, 10};
        for (double step : steps) {
            if (step * magnitude >= raw) {
                return step * magnitude;
            }
        }
        return 10 * magnitude;
    }
}
