// Stand-in for MPAndroidChart's Entry: one data point (x, y).
package com.github.mikephil.charting.data;

/**
 * One data point, a value y at position x.
 */
public class Entry {

    /**
     * Fixed once built; MPAndroidChart's Entry can be changed with setX and setY.
     */
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
