/*
 * Carries a code, a message and a Performance payload of create and read statistics, with counts
 * and ranks as strings and marks as ints. Both levels print every field in toString.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

public class PerformanceBean implements Serializable {
    @Override
    public String toString() {
        return "PerformanceBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public String code;
    public String msg;
    public Performance data;

    public class Performance implements Serializable {
        public String createBookCount;
        /**
         * Counts and ranks stay strings, so summing or ranking them needs parsing first; a string
         * sort puts "10" before "9".
         */
        public String createCount;
        public int createMark;
        public String createRank;
        public String readBookCount;
        public String readCount;
        public int readMark;
        public String readRank;

        @Override
        public String toString() {
            // Marks are ints yet are printed inside quotes like the string fields, so a createMark
            // of 5 appears as createMark='5'.
            return "Performance{" +
                    "createBookCount='" + createBookCount + '\'' +
                    ", createCount='" + createCount + '\'' +
                    ", createMark='" + createMark + '\'' +
                    ", createRank='" + createRank + '\'' +
                    ", readBookCount='" + readBookCount + '\'' +
                    ", readCount='" + readCount + '\'' +
                    ", readMark='" + readMark + '\'' +
                    ", readRank='" + readRank + '\'' +
                    '}';
        }
    }
}
