package com.torletia.parent.bean;

import java.io.Serializable;

/**
 * 图书订单微信下单返回
 */
@lombok.Data
public class WxpayOrder implements Serializable {

    public String code;
    public String msg;
    public Data data;

    @lombok.Data
    public static class Data implements Serializable {
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
