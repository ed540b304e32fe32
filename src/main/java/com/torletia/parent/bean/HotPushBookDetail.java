/*
 * Models a reply made of a response code, a message and one nested record of book details. Both
 * levels override toString, and the outer one embeds the nested record's text, so printing the
 * reply shows every detail field.
 */
package com.torletia.parent.bean;

/**
 * 推荐书本详情
 */
public class HotPushBookDetail {

    /**
     * rspCode : 200
     * rspMsg : ok
     */

    public String rspCode;
    public String rspMsg;
    public Data data;

    /**
     * Non-static inner class, so each Data needs an enclosing HotPushBookDetail to be created, for
     * example outer.new Data().
     */
    public class Data {
        public String name;
        public String coverUrl;
        public String isbn;
        public String pageCount;
        public String introduction;
        public String publisher;
        public String author;
        public String gradeDsid;
        public int id;
        public String description;
        public String newWordNumber;

        @Override
        public String toString() {
            // Lists fields alphabetically rather than in declaration order; string fields are
            // single-quoted while id is not, giving for example id=7.
            return "Data{" +
                    "author='" + author + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", description='" + description + '\'' +
                    ", gradeDsid='" + gradeDsid + '\'' +
                    ", id=" + id +
                    ", introduction='" + introduction + '\'' +
                    ", isbn='" + isbn + '\'' +
                    ", name='" + name + '\'' +
                    ", newWordNumber='" + newWordNumber + '\'' +
                    ", pageCount='" + pageCount + '\'' +
                    ", publisher='" + publisher + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // A null data prints as data=null; otherwise Data.toString supplies the nested text.
        return "HotPushBookDetail{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
