/*
 * Holds a value together with a separate display string and a clickable flag. The constructor sets
 * all three, and each has a getter and a setter, so the text shown can differ from the stored
 * value and both can change later.
 */
package com.torletia.parent.bean;

public class ContactDetailsBean
{

    private String showValue ;
    private String value ;
    private boolean clickable ;

    public ContactDetailsBean(String showValue , String value , boolean clickable)
    {
        this.showValue = showValue ;
        this.value = value ;
        this.clickable = clickable ;
    }

    public String getShowValue()
    {
        return showValue;
    }

    public String getValue()
    {
        return value;
    }

    public boolean isClickable()
    {
        return clickable;
    }

    public void setClickable(boolean clickable)
    {
        this.clickable = clickable;
    }

    public void setShowValue(String showValue)
    {
        this.showValue = showValue;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
