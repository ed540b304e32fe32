/*
 * Holds one bar for a chart (a label, a float value and an int colour), with value-based equality
 * so bars with the same three fields compare and hash alike.
 */
package com.torletia.parent.ui.feature.report.capability;

public class BarChartBean {

    private String name;
    private float value;
    private int barColor;


    public BarChartBean() {
    }

    public BarChartBean(String name, float value, int barColor) {
        this.name = name;
        this.value = value;
        this.barColor = barColor;
    }

    /**
     * A subclass can override this to refuse equality with this type, and equals checks it on the
     * other object so comparison stays symmetric across subclasses.
     */
    public boolean canEqual(Object o) {
        return o instanceof BarChartBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BarChartBean)) {
            return false;
        }
        BarChartBean other = (BarChartBean) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String thisName = getName();
        String otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(getValue(), other.getValue()) != 0) {
            return false;
        }
        return getBarColor() == other.getBarColor();
    }

    public int getBarColor() {
        return barColor;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        String thisName = getName();
        // A null name hashes as 43, and each later field is folded in by multiplying the running
        // total by 59.
        return (((thisName == null ? 43 : thisName.hashCode()) + 59) * 59 + Float.floatToIntBits(getValue())) * 59
                + getBarColor();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "BarChartBean(name=" + getName() + ", value=" + getValue() + ", barColor=" + getBarColor() + ")";
    }
}
