/*
 * Carries a token and a child id; note that the constructor takes childId first.
 */
package com.torletia.parent.bean;

public class ChangeBindBean
{
    public String token ;
    public String childId ;

    public ChangeBindBean(String childId , String token)
    {
        this.childId = childId ;
        this.token = token ;
    }
}
