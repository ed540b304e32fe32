// Stand-in for MPAndroidChart's RadarDataSet: a set of values on a radar chart's spokes.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * Values on the spokes of a radar chart, joined into an outline that may be filled.
 */
public class RadarDataSet extends BaseDataSet<RadarEntry> {

    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);

    public RadarDataSet(List<RadarEntry> entries, String label) {
        super(entries, label);
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }
}
