/*
 * Serializable coupon record built with Lombok: @Data supplies accessors, equals, hashCode and
 * toString, and @NoArgsConstructor supplies an empty constructor, so the fields start at null, 0
 * or false.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CouponPackBean implements Serializable
{

    /**
     * 优惠券名称
     */
    private String name;
    /**
     * 优惠券类型（0->优惠券；1->购物卡）
     */
    private int type;
    /**
     * 优惠券分类名称（用于优惠券的查询）
     */
    private String categoryName;
    /**
     * 优惠券面值（类型为0时是面值）
     */
    private BigDecimal amount;
    /**
     * 兑换码
     */
    private String couponCode;
    /**
     * 使用说明
     */
    private String illustrate;
    /**
     * 有效期
     */
    private String validityPeriod;
    /**
     * 满减 满多少字段显示
     */
    private String lowerLimit;
    /**
     * 实物图片（限制五张）
     */
    private String giftPictures;
    /**
     * 兑换类型（0->自动颁发；1->人工兑换领取）
     */
    private int exchangeType;
    /**
     * 下一步步骤（兑换成功领取还是中奖了领取）
     */
    private int nextStep;
    /**
     * 是否为默认选中（false）
     */
    public boolean isSelect;
    /**
     * (1->被优惠）
     */
    public Integer preferred;

}
