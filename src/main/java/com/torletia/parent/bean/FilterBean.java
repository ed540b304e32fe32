package com.torletia.parent.bean;

import java.io.Serializable;

/**
 * A Capability that adds three flags used in a filter list: whether it shows, whether it is
 * selected, and an int resource id. orderNo and name are inherited fields, assigned through super
 * in both full constructors. The no-argument constructor leaves both flags false and resId zero.
 */
public class FilterBean  extends Capability implements Serializable {
    private boolean show;
    private boolean selected;
    private int resId;
    public FilterBean() {
    }
    /**
     * orderNo is a boxed Integer, so null may be passed and is stored as is.
     */
    public FilterBean(Integer orderNo, boolean selected, String name, int resId, boolean show) {
        super.orderNo = orderNo;
        this.selected = selected;
        super.name = name;
        this.resId = resId;
        this.show = show;
    }
    /**
     * This overload sets no resId, so it keeps the default of zero.
     */
    public FilterBean(Integer orderNo, boolean selected, String name, boolean show) {
        super.orderNo = orderNo;
        this.selected = selected;
        super.name = name;
        this.show = show;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShow() {
        return show;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
