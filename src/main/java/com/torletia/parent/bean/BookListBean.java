/*
 * Holds a paged book-list response: a code and message, a list of BookList entries, and the paging
 * counters total, page, pages and size. Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BookListBean implements Serializable {

	public String code;
	public String msg;
	public List<BookList> data;
	public int total;
	public int page;
	public int pages;
	public int size;


	@Data
	public class BookList implements Serializable {
		public String abilityBookType; //	能力课书籍
		public String bookId;		//	书籍Id
		public String bookName;		//	书名
		public String coverUrl;		//	书籍图片
		public String newWordNumber;		//	新单词数量
		public String pageCount;		//	 页数
		public String readId;
		public String taskCount; //任务天数
		public String type;			//	"0：思维
		public String vedioUrl;
	}

	/**
	 * Returns true only when code is exactly "200". A null code gives false rather than throwing,
	 * because the literal is the receiver.
	 */
	public boolean success(){
        return "200".equals(code);
    }
}
