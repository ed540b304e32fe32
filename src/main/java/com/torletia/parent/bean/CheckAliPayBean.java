/*
 * Pairs a token with a trade id, both set by the constructor in that order.
 */
package com.torletia.parent.bean;

public class CheckAliPayBean
{
    public String token ;
    public String tradeId ;

    public CheckAliPayBean(String token , String tradeId)
    {
        this.token = token ;
        this.tradeId = tradeId ;
    }
}
