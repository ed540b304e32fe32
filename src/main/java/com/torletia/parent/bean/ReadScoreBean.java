/*
 * Holds a paged score response: counters plus a list of ReadScore entries, one per book result
 * with its score, cover and types. The wrapper's toString nests each entry's toString.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

public class ReadScoreBean implements Serializable {

    public int Pages;
    public int currentPage;
    public int pageSize;
    public int total;
    public List<ReadScore> data;

    @Override
    public String toString() {
        return "ReadScoreBean{" +
                "Pages=" + Pages +
                ", currentPage=" + currentPage +
                ", data=" + data +
                ", pageSize=" + pageSize +
                ", total=" + total +
                '}';
    }

    /**
     * This is a non-static inner class, so each ReadScore references an enclosing ReadScoreBean.
     * Serializing one entry also writes the outer bean and its whole list.
     */
    public class ReadScore implements Serializable {
        public int bookId;
        public String bookName;
        public String coverUrl;
        public int createdType;
        public int resultId;
        public int score;
        public int type;

        @Override
        public String toString() {
            return "ReadScore{" +
                    "bookId=" + bookId +
                    ", readId=" + resultId +
                    ", bookName='" + bookName + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", createdType=" + createdType +
                    ", resultId=" + resultId +
                    ", score=" + score +
                    ", type=" + type +
                    '}';
        }
    }
}
