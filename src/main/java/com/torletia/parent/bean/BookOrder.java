/*
 * Holds an order response: a code and message plus a Data record with the order number, status,
 * prices and BookList line items. The nested classes are static, so they can be built without a
 * BookOrder.
 */
package com.torletia.parent.bean;

import java.util.List;

public class BookOrder {

	public String code;
	public String msg;
	public Data data;

	public static class Data {

		public String orderNo;
		public String createDate;
		public String express;
		public String remark;
		public Integer count;
		public Integer orderType;
		public Integer orderStatus;
		public Double totalPrice;
		public Double deliverPrice;
		public List<BookList> orderDetails;

	}

	public static class BookList {

		public Integer productId;
		public Integer detailId;
		public String name;
		public Double price;
		public Integer count;
		public Integer stock;
		public String otherMsg;
		/**
		 * This is a primitive boolean, so it defaults to false, unlike the nullable Integer and
		 * Double fields beside it.
		 */
		public boolean availableForSale;
		public String grade;
		public String postage;
		public String coverUrl;
		public Integer salesType;

	}
}
