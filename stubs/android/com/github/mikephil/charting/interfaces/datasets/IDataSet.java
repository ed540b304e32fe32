// Stand-in for MPAndroidChart's IDataSet: what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * What a chart reads from any data set to draw it.
 */
public interface IDataSet<T extends Entry> {

    List<T> getEntries();

    String getLabel();

    int getColor();

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    /** Value text size in dp. */
    float getValueTextSize();

    /** The text drawn for a value. */
    String formatValue(float value);
}
