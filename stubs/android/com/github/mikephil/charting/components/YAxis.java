// Stand-in for MPAndroidChart's YAxis: a y axis (label position, zero line).
package com.github.mikephil.charting.components;

/**
 * A vertical axis (for a radar chart, the value scale of the web): whether its labels sit outside
 * or inside the plot, and whether a line marks zero.
 */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean drawZeroLine;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    /** Whether a line is drawn at value 0 (in the axis line colour). */
    public void setDrawZeroLine(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }
}
