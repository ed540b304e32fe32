/*
 * Wraps a response code, a message and a Data block. Data carries start and end times plus a list
 * of ReadTask entries, each a student's reading with score, loveBean and voice URL, all held as
 * strings. Printing the wrapper walks through Data and every ReadTask via nested toString calls.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

public class ReadTaskBean implements Serializable {

    public String msg;
    public String code;
    public Data data;

    @Override
    public String toString() {
        return "ReadTaskBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * This is a non-static inner class, so a Data instance can only be created through an
     * enclosing ReadTaskBean.
     */
    public class Data implements Serializable {
        public String endTime;
        public String startTime;
        public List<ReadTask> list;

        @Override
        public String toString() {
            return "Data{" +
                    "endTime='" + endTime + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", list=" + list +
                    '}';
        }
    }

    /**
     * ReadTask is nested directly in ReadTaskBean rather than in Data, even though Data's list
     * holds it, so each task also needs an enclosing ReadTaskBean.
     */
    public class ReadTask implements Serializable {
        public String id;
        public String loveBean;
        public String score;
        public String studentName;
        public String voiceUrl;

        @Override
        public String toString() {
            return "ReadTask{" +
                    "id='" + id + '\'' +
                    ", loveBean='" + loveBean + '\'' +
                    ", score='" + score + '\'' +
                    ", studentName='" + studentName + '\'' +
                    ", voiceUrl='" + voiceUrl + '\'' +
                    '}';
        }
    }
}
