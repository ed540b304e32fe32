package com.torletia.parent.bean;

/**
 * Request body for an Alipay order, holding a token and an amount of money that is kept as a
 * string.
 */
public class GetAliOrderBean {
    public String token;
    public String money;

    public GetAliOrderBean(String token, String money) {
        this.token = token;
        this.money = money;
    }
}
