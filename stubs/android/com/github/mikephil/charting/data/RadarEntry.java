// Stand-in for MPAndroidChart's RadarEntry: one value of a radar data set.
package com.github.mikephil.charting.data;

/**
 * One value of a radar data set; its spoke is its place in the set's list.
 */
public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
