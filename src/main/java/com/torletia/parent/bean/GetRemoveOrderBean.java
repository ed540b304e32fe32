package com.torletia.parent.bean;

/**
 * Request body that carries only the number of an order to remove.
 */
public class GetRemoveOrderBean {
    private String orderNo;

    public GetRemoveOrderBean(String orderNo) {
        this.orderNo = orderNo;
    }
}
