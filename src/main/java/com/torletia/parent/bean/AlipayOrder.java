/*
 * Holds an Alipay order answer: a code, a message and the order string.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 支付宝下单返回，data 为交给支付宝 SDK 的订单信息
 */
@Data
public class AlipayOrder implements Serializable {

    public String code;
    public String msg;
    public String data;
}
