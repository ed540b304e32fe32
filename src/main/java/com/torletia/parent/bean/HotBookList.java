/*
 * Models a response with a code, a message and a list of book entries; Lombok @Data adds accessors
 * and toString for the outer fields only.
 */
package com.torletia.parent.bean;

import java.util.List;

import lombok.Data;

@Data
public class HotBookList {

    /**
     * code : 200
     * msg : ok
     */

    private String code;
    private String msg;
    public List<DataList> data;


    /**
     * Static, so entries can be built without an outer HotBookList; prices are doubles while the
     * discount stays text.
     */
    public static class DataList {
        public String bookId;
        public String imageUrl;
        public double marketPrice;
        public String ebooksUrl;
        public String guideReadUrl;
        public String discount;
        public double shopPrice;
        public String bookName;
        public String bookAuthor;
        public String recommendContent;
        public String publishName;
    }
}
