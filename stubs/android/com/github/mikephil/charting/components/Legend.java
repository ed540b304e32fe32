// Stand-in for MPAndroidChart's Legend: the legend the chart draws along its bottom edge.
package com.github.mikephil.charting.components;

/**
 * When enabled, the chart draws a colour square and the label of each labelled data set along its
 * bottom edge.
 */
public class Legend extends ComponentBase {
}
