/*
 * Models a reply whose data is a list of dated groups, each Data pairing a date with a list of
 * MyNewVideo records. Every level is Serializable and overrides toString, so printing the reply
 * walks down through each group to every video. The inner classes are non-static and need an
 * enclosing MyNewVideoBean to be created.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

public class MyNewVideoBean implements Serializable {


    /**
     * code : 200
     * msg : ok
     */

    public String code;
    public String msg;
    public List<Data> data;

    @Override
    public String toString() {
        return "MyNewVideoBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public class Data implements Serializable{
        public String date;
        public List<MyNewVideo> data;

        @Override
        public String toString() {
            // Prints the video list before the date, the reverse of field order.
            return "Data{" +
                    "data=" + data +
                    ", date='" + date + '\'' +
                    '}';
        }
    }

    public class MyNewVideo implements Serializable{
        public String bookId;
        public int checkStatus;
        public String publishDate;
        public String vedioDesc;
        public String vedioId;
        public String vedioImage;
        public String vedioName;
        public String vedioUrl;

        @Override
        public String toString() {
            // checkStatus is an int but is printed in quotes, so 2 appears as checkStatus='2'.
            return "MyNewVideo{" +
                    "bookId='" + bookId + '\'' +
                    ", checkStatus='" + checkStatus + '\'' +
                    ", publishDate='" + publishDate + '\'' +
                    ", vedioDesc='" + vedioDesc + '\'' +
                    ", vedioId='" + vedioId + '\'' +
                    ", vedioImage='" + vedioImage + '\'' +
                    ", vedioName='" + vedioName + '\'' +
                    ", vedioUrl='" + vedioUrl + '\'' +
                    '}';
        }
    }
}
