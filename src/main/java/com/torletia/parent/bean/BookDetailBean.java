/*
 * Holds a book-detail response as public fields: a status code, a message and one nested
 * BookDetail record. The outer and nested classes each print all their fields through their
 * toString methods.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

public class BookDetailBean implements Serializable {
	@Override
	public String toString() {
		return "BookDetailBean{" +
				"rspCode='" + rspCode + '\'' +
				", rspMsg='" + rspMsg + '\'' +
				", data=" + data +
				'}';
	}

	public String rspCode;
	public String rspMsg;
	public BookDetail data;

	/**
	 * BookDetail is a non-static inner class, so each instance is tied to an enclosing
	 * BookDetailBean, and Java serialization of a BookDetail also writes that enclosing bean.
	 */
	public class BookDetail implements Serializable{
		public String author;
		public String bookName;
		public String coverUrl;
		public String description;
		public String gradeDsid;
		public String isbn;
		public String newWordNumber;
		public String pageCount;
		public String publisher;
		public String type;
		/**
		 * Unlike the count fields stored as strings, taskCount is an int.
		 */
		public int taskCount;
		@Override
		public String toString() {
			return "HotPushBookDetail{" +
					"author='" + author + '\'' +
					", bookName='" + bookName + '\'' +
					", coverUrl='" + coverUrl + '\'' +
					", description='" + description + '\'' +
					", gradeDsid='" + gradeDsid + '\'' +
					", isbn='" + isbn + '\'' +
					", newWordNumber='" + newWordNumber + '\'' +
					", pageCount='" + pageCount + '\'' +
					", publisher='" + publisher + '\'' +
					", type='" + type + '\'' +
					", taskCount='" + taskCount + '\'' +
					'}';
		}
	}
}
