/*
 * Pairs an int type with a time string, both set by the constructor.
 */
package com.torletia.parent.bean;

public class ChooseTimeBean
{
    public int type ;
    public String time ;

    public ChooseTimeBean(int type , String time)
    {
        this.type = type ;
        this.time = time ;
    }
}
