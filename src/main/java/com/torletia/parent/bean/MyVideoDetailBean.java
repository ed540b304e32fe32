/*
 * Holds a response with a string code, a message and one MyVideoDetail payload, which in turn
 * holds one VideoData and one BookData. Each class is a plain carrier of public fields with a
 * toString that prints every field. The outer toString prints data through MyVideoDetail.toString,
 * which prints its two parts through their own toString methods.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

public class MyVideoDetailBean implements Serializable {
    @Override
    public String toString() {
        return "MyVideoDetailBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public String code;
    public String msg;

    public MyVideoDetail data;

    /**
     * Non-static inner class, so an instance can only be built against an enclosing
     * MyVideoDetailBean; the same holds for VideoData and BookData.
     */
    public class MyVideoDetail implements Serializable{
        public VideoData vedioData;
        public BookData bookData;

        @Override
        public String toString() {
            return "MyVideoDetail{" +
                    "vedioData=" + vedioData +
                    ", bookData=" + bookData +
                    '}';
        }
    }

    public  class VideoData implements Serializable {
        public String vedioId;
        public String vedioUrl;
        public String duration;
        public String vedioName;
        public String vedioDesc;

        @Override
        public String toString() {
            return "VideoDetail{" +
                    "vedioId='" + vedioId + '\'' +
                    ", vedioUrl='" + vedioUrl + '\'' +
                    ", duration='" + duration + '\'' +
                    ", vedioName='" + vedioName + '\'' +
                    ", vedioDesc='" + vedioDesc + '\'' +
                    '}';
        }

    }

    public class BookData implements Serializable {
        public String bookId;
        public String bookDesc;
        /**
         * Kept as a String, so callers must parse it before doing arithmetic on it.
         */
        public String commentCount;

        @Override
        public String toString() {
            return "BookData{" +
                    "bookId='" + bookId + '\'' +
                    ", bookDesc='" + bookDesc + '\'' +
                    ", commentCount='" + commentCount + '\'' +
                    '}';
        }
    }
}
