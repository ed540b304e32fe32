// Stand-in for MPAndroidChart's ILineDataSet: a data set drawn as a line.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * A data set drawn as a line through its points.
 */
public interface ILineDataSet extends IDataSet<Entry> {

    /** Line width in dp. */
    float getLineWidth();

    /**
     * Takes no index, unlike MPAndroidChart's getCircleColor(int), which picks a colour per point.
     */
    int getCircleColor();

    /** Point circle radius in dp. */
    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    LineDataSet.Mode getMode();
}
