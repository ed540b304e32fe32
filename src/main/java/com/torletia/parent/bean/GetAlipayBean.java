package com.torletia.parent.bean;

/**
 * Request body for an Alipay payment, carrying an order number, a type, an address id, a remark
 * and a coupon code.
 */
public class GetAlipayBean {
    private String orderNo;
    private String type;
    private int addressId;
    public String remark;
    public String couponCode;

    /**
     * type comes before orderNo in the parameters, which is the reverse of the field order;
     * swapping the two strings would still compile.
     */
    public GetAlipayBean(String type, String orderNo, int addressId, String remark, String couponCode) {
        this.orderNo = orderNo;
        this.type = type;
        this.addressId = addressId;
        this.remark = remark;
        this.couponCode = couponCode;
    }
}
