/*
 * Wraps a single public order-number string set by the constructor.
 */
package com.torletia.parent.bean;

public class MyOrderTranBean {

    public String orderNo;

    public MyOrderTranBean(String orderNo) {
        this.orderNo = orderNo;
    }
}
