// Stand-in for MPAndroidChart's LineDataSet: a labelled set of points drawn as a line.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Points joined by a straight or smoothed line, with a circle on each point and optionally the area
 * under the line filled.
 */
public class LineDataSet extends BaseDataSet<Entry> implements ILineDataSet {

    /**
     * Only two of MPAndroidChart's modes; STEPPED and HORIZONTAL_BEZIER are absent.
     */
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    /**
     * These defaults differ from MPAndroidChart, which starts with a 2.5 dp line and 8 dp circles.
     */
    private float lineWidth = 1f;
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** Line width in dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** Point circle radius in dp. */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    /** Whether the point circles have a white centre. */
    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    public Mode getMode() {
        return mode;
    }
}
