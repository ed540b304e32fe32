/*
 * Carries a code, a message and a list of News entries, each with an id, title, summary, image URL
 * and detail page URL, all as strings. The outer toString prints the list through List.toString,
 * which calls each News.toString in turn.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

public class NewsBean implements Serializable {

    public String code;
    public String msg;
    /**
     * When null, toString prints data=null; when empty, it prints data=[].
     */
    public List<News> data;


    @Override
    public String toString() {
        return "NewsBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public class News implements Serializable {
        public String educationNewsInfoUrl;
        public String imageUrl;
        public String newsId;
        public String newsSummary;
        public String newsTitle;

        @Override
        public String toString() {
            return "News{" +
                    "educationNewsInfoUrl='" + educationNewsInfoUrl + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", newsId='" + newsId + '\'' +
                    ", newsSummary='" + newsSummary + '\'' +
                    ", newsTitle='" + newsTitle + '\'' +
                    '}';
        }
    }
}
