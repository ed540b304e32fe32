// Stand-in for MPAndroidChart's BarEntry: one bar (x, height).
package com.github.mikephil.charting.data;

/**
 * One bar, of height y at position x.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
