/*
 * Pairs a nickname with a token; the constructor takes the nickname first, unlike the field order.
 */
package com.torletia.parent.bean;

public class ChangeNickname
{
    public String token ;
    public String nickname ;

    public ChangeNickname(String nickname , String token)
    {
        this.nickname = nickname ;
        this.token = token ;
    }
}
