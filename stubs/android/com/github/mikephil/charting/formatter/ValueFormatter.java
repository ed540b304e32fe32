// Stand-in for MPAndroidChart's ValueFormatter: turns a value into the text drawn for it.
package com.github.mikephil.charting.formatter;

/**
 * Turns an axis or data value into the text drawn for it.
 */
public abstract class ValueFormatter {

    /**
     * Abstract here; in MPAndroidChart it has a body returning String.valueOf(value), so
     * overriding it is optional there.
     */
    public abstract String getFormattedValue(float value);
}
