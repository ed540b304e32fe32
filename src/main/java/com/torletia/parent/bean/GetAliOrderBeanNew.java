package com.torletia.parent.bean;

/**
 * Request body for an Alipay order that also carries points and a type. payMoney is a boxed
 * Double, so it may be null, unlike a primitive.
 */
public class GetAliOrderBeanNew {
    private String token;
    private Double payMoney;
    public String integralCount;
    public String type;

    public GetAliOrderBeanNew(String token, Double payMoney, String integralCount, String type) {
        this.token = token;
        this.payMoney = payMoney;
        this.integralCount = integralCount;
        this.type = type;
    }
}
