/*
 * Response model holding code, msg and a list of ChildTest entries, each describing a book with a
 * type, a read type and an integer score. Both classes are Serializable, and ChildTest is an inner
 * class bound to its outer bean.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

public class ChildTestBean implements Serializable
{

    public String code;
    public String msg;
    public List<ChildTest> data;

    @Override
    public String toString()
    {
        return "ChildTestBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public class ChildTest implements Serializable
    {
        public String bookId;
        public String bookImageUrl;
        public String bookName;
        public int bookType;
        public int readType;
        public int score;

        /**
         * The int fields bookType, readType and score are printed in single quotes like the
         * strings; for example, a score of 85 appears as score='85'.
         */
        @Override
        public String toString()
        {
            return "ChildTest{" +
                    "bookId='" + bookId + '\'' +
                    ", bookImageUrl='" + bookImageUrl + '\'' +
                    ", bookName='" + bookName + '\'' +
                    ", bookType='" + bookType + '\'' +
                    ", readType='" + readType + '\'' +
                    ", score='" + score + '\'' +
                    '}';
        }
    }
}
