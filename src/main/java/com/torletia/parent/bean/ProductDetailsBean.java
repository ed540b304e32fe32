/*
 * Maps one product's JSON fields onto private members. Gson @SerializedName fixes each JSON key,
 * and Lombok @Data generates getters, setters, equals, hashCode and toString.
 */
package com.torletia.parent.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ProductDetailsBean {

    @SerializedName("productId")
    private Integer productId; //商品编号

    @SerializedName("salesType")
    private Integer salesType;  //销售类型

    @SerializedName("productName")
    private String productName; // 商品名称

    /**
     * cover and promotionTag are read from JSON arrays into ArrayList; when the key is missing,
     * Gson leaves the field null rather than empty.
     */
    @SerializedName("cover")
    private ArrayList<String> cover; // 封面

    @SerializedName("productDetail")
    private String productDetail; // 实物详情

    /**
     * Both prices are strings, so they must be parsed before any comparison or arithmetic.
     */
    @SerializedName("salesPrice")
    private String salesPrice; // 销售价格

    @SerializedName("price")
    private String price; // 原价格

    @SerializedName("entranceName")
    private String entranceName; // 入口名称

    @SerializedName("promotionTag")
    private ArrayList<String> promotionTag; // 促销标签

    @SerializedName("introduce")
    private String introduce; // 简介

    @SerializedName("parameter")
    private String parameter; //规格参数

    @SerializedName("promotionDesc")
    private String promotionDesc; //促销介绍

    @SerializedName("sufficient")
    private String sufficient; //库存充足状况

}
