// Stand-in for MPAndroidChart's XAxis: the x axis (label edge and label rotation).
package com.github.mikephil.charting.components;

/**
 * The horizontal axis (for a radar chart, the labels around the web): which edge its labels go on
 * and how far they are turned.
 */
public class XAxis extends AxisBase {

    /**
     * Only two of MPAndroidChart's positions; BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE are absent.
     */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /** Degrees the labels are turned by (negative: anticlockwise). */
    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }
}
