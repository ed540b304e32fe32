/*
 * Holds the WeChat Pay order answer for courses: the data pairs the order number with the signed
 * fields that a WeChat payment request needs.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

/**
 * 鹰击长空/培训课程微信下单返回
 */
@lombok.Data
public class EagleCourseBuyWxpayOrder implements Serializable {

    public String code;
    public String msg;
    public Data data;

    @lombok.Data
    public static class Data implements Serializable {
        public String orderNo;
        public ReturnData returnData;
    }

    /**
     * Holds the same five fields as WxPayData.Data: partner id, prepay id, nonce, timestamp and
     * signature.
     */
    @lombok.Data
    public static class ReturnData implements Serializable {
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
