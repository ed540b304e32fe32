package com.torletia.parent.bean;

/**
 * Request body that removes one detail line, identified by an int id, from the order with the
 * given number.
 */
public class GetRemoveProductBean {
    private String orderNo;
    private int detailId;

    public GetRemoveProductBean(String orderNo, int detailId) {
        this.orderNo = orderNo;
        this.detailId = detailId;
    }
}
