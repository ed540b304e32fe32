/*
 * Pairs a token with an avatar value, both set by the constructor in that order.
 */
package com.torletia.parent.bean;

public class ChangeHeaderBean
{
    public String token ;
    public String avatar ;

    public ChangeHeaderBean(String token , String avatar)
    {
        this.token = token ;
        this.avatar = avatar ;
    }
}
