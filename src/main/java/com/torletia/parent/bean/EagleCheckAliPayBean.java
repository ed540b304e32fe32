/*
 * Request body that pairs a token with an order number to look up the status of an Alipay payment.
 */
package com.torletia.parent.bean;

public class EagleCheckAliPayBean {
    public String token;
    public String orderNo;

    public EagleCheckAliPayBean(String token, String orderNo) {
        this.token = token;
        this.orderNo = orderNo;
    }
}
