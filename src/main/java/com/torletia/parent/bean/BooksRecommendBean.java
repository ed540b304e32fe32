package com.torletia.parent.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 图书推荐
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BooksRecommendBean implements Serializable {

	private int abilityType;    //1 思维课/2 能力课 3套装
	private int grade;    //年级
	private String illustrate;    //图标
	private int productId;    // 商品id
	private int salesType;    // 商品类型
	private int recommendType; //1付费
	private String coverUrl;    //图片
	private String productName;    //商品名称
	private String buttonName;    //按钮名称
	/**
	 * It starts true with the no-args constructor. The all-args constructor takes it as its last
	 * parameter, following field order.
	 */
	private boolean select = true;    //是否选中

}
