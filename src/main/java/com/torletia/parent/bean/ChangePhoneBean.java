/*
 * Carries a phone number, token and code; the constructor order is phone number, token, code, not
 * the field order.
 */
package com.torletia.parent.bean;

public class ChangePhoneBean
{
    public String token ;
    public String phoneNo ;
    public String code ;

    public ChangePhoneBean(String phoneNo , String token , String code)
    {
        this.phoneNo = phoneNo ;
        this.token = token ;
        this.code = code ;
    }
}
