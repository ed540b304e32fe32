/*
 * Holds a paged reading-progress response: a code and message, the paging counters, and a list of
 * DataList records giving each book's reading dates and type.
 */
package com.torletia.parent.bean;

import java.util.List;

import lombok.Data;

@Data
public class ReadProgress {

    public String code;
    public String msg;
    // Both "Pages" and "pages" map to getPages()/setPages(), which use "Pages"
    public int Pages;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    public List<DataList> data;

    /**
     * This is a non-static inner class, so each DataList keeps a reference to its enclosing
     * ReadProgress.
     */
    public class DataList {
        public int readId;
        public int bookId;
        public String bookName;
        public String coverUrl;
        public String startDate;
        public String endDate;

        public int type;
        public int abilityBookType;
    }
}
