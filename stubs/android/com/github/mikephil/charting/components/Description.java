// Stand-in for MPAndroidChart's Description: the chart caption (callers only switch it off).
package com.github.mikephil.charting.components;

/**
 * The chart's caption. Callers only switch it off; it carries no text here, so the stand-in charts
 * draw none.
 */
public class Description extends ComponentBase {
}
