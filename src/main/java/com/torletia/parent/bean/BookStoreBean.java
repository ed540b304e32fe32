/*
 * Describes one store product as private fields that Lombok @Data exposes through getters and
 * setters. Each @SerializedName sets the JSON key, which here matches the field name.
 */
package com.torletia.parent.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BookStoreBean {

	@SerializedName("productId")
	private Integer productId; //商品id, 跳转商品需要
	@SerializedName("cover")
	private String cover; //商品封面
	@SerializedName("salesType")
	private Integer salesType; //后台使用的类型, 跳转商品需要
	@SerializedName("productName")
	private String productName; //商品名称
	@SerializedName("productDetail")
	private String productDetail; //商品详情
	/**
	 * Both the discounted price and the original price below are kept as strings, not numbers.
	 */
	@SerializedName("salesPrice")
	private String salesPrice; //优惠价格
	@SerializedName("price")
	private String price; //原价
	@SerializedName("entranceName")
	private String entranceName; //首页入口, 该字段和promotion_desc字段二选一展示
	@SerializedName("promotionDesc")
	private String promotionDesc; //促销信息

}
