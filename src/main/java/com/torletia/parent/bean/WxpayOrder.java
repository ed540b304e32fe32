package com.torletia.parent.bean;

/**
 * 图书订单微信下单返回: the same answer as the bean purchase's WxPayData.
 */
public class WxpayOrder extends WxPayData {
}
