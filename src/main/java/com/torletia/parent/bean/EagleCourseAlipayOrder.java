/*
 * Besides the code and message, the data pairs the server's order number with the payment string
 * for one course purchase.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

/**
 * 鹰击长空/培训课程支付宝下单返回
 */
@lombok.Data
public class EagleCourseAlipayOrder implements Serializable {

    public String code;
    public String msg;
    public Data data;

    @lombok.Data
    public static class Data implements Serializable {
        public String orderNo;
        /**
         * 交给支付宝 SDK 的订单信息
         */
        public String returnData;
    }
}
