/*
 * Holds the 鹰击长空 course detail answer: two prices, whether the user has bought the course, the
 * book's metadata and its list of audio lessons.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 鹰击长空课程详情
 */
@Data
public class EagleDetail implements Serializable {

    public String code;
    public String msg;
    public DataBean data;

    @Data
    public static class DataBean implements Serializable {
        /**
         * Both prices arrive as doubles, so they are not exact decimal amounts.
         */
        public double shopPrice;
        public double marketPrice;
        /**
         * 1 已购买
         */
        public int isSign;
        public BookDetail bookDetail;
        /**
         * One entry per lesson, with its index, title, date, play count, length and audio address.
         */
        public List<BookVideosBean> bookVideos;

        /**
         * Book metadata: name, cover, introduction, author, publisher and ISBN.
         */
        @Data
        public static class BookDetail implements Serializable {
            public String bookName;
            public String coverUrl;
            public String introduction;
            public String author;
            public String publisher;
            public String isbn;
        }

        @Data
        public static class BookVideosBean implements Serializable {
            public int index;
            public String title;
            public String createDate;
            public int viewCount;
            public String voiceLength;
            public String voiceUrl;
        }
    }
}
