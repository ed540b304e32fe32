/*
 * Models a paged list of reading records with scores. Lombok @Data generates accessors, equals,
 * hashCode and toString for the outer class only. Each DataList entry carries the book, its dates,
 * a difficulty and a score.
 */
package com.torletia.parent.bean;

import java.util.List;

import lombok.Data;

/**
 * 阅读记录写评
 */

@Data
public class EvaluationData {


    /**
     * code : SUCCESS
     * msg : null
     * Pages : 91
     * pageNum : 1
     * pageSize : 30
     * pages : 10
     * total : 91
     */

    public String code;
    public String msg;
    /**
     * Pages and pages are separate fields because Java names are case sensitive; in the sample
     * Pages is 91 like total, while pages is 10.
     */
    public int Pages;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    public List<DataList> data;


    public class DataList {
        /**
         * bookId : 40765
         * bookName : （测试）松鼠和她的窗边树
         * endDate : 2018-12-07 17:31
         * hard : 100
         * readId : 304
         * score : 90
         * startDate : 2018-12-07 17:31
         */

        public int bookId;
        public String bookName;
        public String coverUrl;
        public String endDate;
        public int hard;
        public int readId;
        public int score;
        public String startDate;
        public int type;

    }
}
