/*
 * Models a reply whose data is a list of Data wrappers, each holding a list of MyVideo records,
 * with no date per group unlike MyNewVideoBean. All levels are Serializable and override toString,
 * so printing the reply nests every wrapper and video.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

public class MyVideoBean implements Serializable {


    /**
     * code : 200
     * msg : ok
     */

    public String code;
    public String msg;
    public List<Data> data;


    @Override
    public String toString() {
        return "MyVideoBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner classes, so each Data or MyVideo needs an enclosing MyVideoBean, and
     * serializing one also writes that enclosing bean.
     */
    public class Data implements Serializable {
        public List<MyVideo> data;

        @Override
        public String toString() {
            return "Data{" +
                    "data=" + data +
                    '}';
        }
    }

    public class MyVideo implements Serializable {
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
            // checkStatus is an int but prints quoted, so 0 shows as checkStatus='0'.
            return "MyVideo{" +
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
