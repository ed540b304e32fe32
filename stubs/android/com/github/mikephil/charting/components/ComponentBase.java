// Stand-in for MPAndroidChart's ComponentBase: on/off, text colour, text size and offsets of a chart part.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * What every chart part (axes, legend, description) has: whether it is drawn, its text colour and
 * size (dp), and its offsets (dp).
 */
public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private float xOffset = 5f;
    private float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        // Stored as given, in dp; MPAndroidChart clamps it to 6–24 and keeps it in pixels.
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    /** Horizontal distance (dp) between the part's text and what it labels. */
    public void setXOffset(float offset) {
        xOffset = offset;
    }

    public float getXOffset() {
        return xOffset;
    }

    /** Vertical distance (dp) between the part's text and what it labels. */
    public void setYOffset(float offset) {
        yOffset = offset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
