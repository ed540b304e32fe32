/*
 * Holds a book-type response: rspCode, rspMsg and a BookType that holds a list of Book entries,
 * each an id and a name. Every level overrides toString.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

public class BookTypeBean implements Serializable {

	@Override
	public String toString() {
		return "BookTypeBean{" +
				"data=" + data +
				", rspCode='" + rspCode + '\'' +
				", rspMsg='" + rspMsg + '\'' +
				'}';
	}

	public BookType data;
	public String rspCode;
	public String rspMsg;

	public class BookType implements Serializable {
		@Override
		public String toString() {
			return "BookType{" +
					"bookTypeList=" + bookTypeList +
					'}';
		}

		public List<Book> bookTypeList;
	}

	/**
	 * Book is an inner class of BookTypeBean, not of BookType. Both are non-static, so each
	 * instance is tied to an enclosing BookTypeBean.
	 */
	public class Book implements Serializable {
		@Override
		public String toString() {
			return "BookType{" +
					"bookTypeId=" + bookTypeId +
					", bookTypeName='" + bookTypeName + '\'' +
					'}';
		}

		public int bookTypeId;
		public String bookTypeName;
	}
}
