/*
 * Carries a code, a message and a Data payload holding two flags and a list of PingFen entries.
 * Each entry holds an answer id, a student id and name, an avatar, a voice URL and length, a
 * weekday, a score string and a scored flag. Data and PingFen are inner, non-static classes, so
 * each instance needs an enclosing PingFenBean. Every level prints its fields in toString, with
 * the list printed through each PingFen's toString.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

public class  PingFenBean implements Serializable{

    @Override
    public String toString() {
        return "PingFenBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public String code;
    public String msg;
    public Data data;


    public class Data implements Serializable {
        public boolean leader;
        public boolean studentComplete;
        public List<PingFen> reciteTaskDetailVoList;

        @Override
        public String toString() {
            // The booleans are printed inside quotes, so a true leader appears as leader='true',
            // while scored in PingFen prints without quotes.
            return "Data{" +
                    "leader='" + leader + '\'' +
                    ", studentComplete='" + studentComplete + '\'' +
                    ", reciteTaskDetailVoList=" + reciteTaskDetailVoList +
                    '}';
        }
    }

    public class PingFen implements Serializable {
        public String answerId;
        public String avatar;
        public String createTime;
        public String score;
        public String studentId;
        public String studentName;
        public String voiceLength;
        public String weekDay;
        public String voiceUrl;
        /**
         * Nothing in the class ties this flag to score, so callers must read both.
         */
        public boolean scored;

        @Override
        public String toString() {
            return "PingFen{" +
                    "answerId='" + answerId + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", score='" + score + '\'' +
                    ", studentId='" + studentId + '\'' +
                    ", studentName='" + studentName + '\'' +
                    ", voiceLength='" + voiceLength + '\'' +
                    ", weekDay='" + weekDay + '\'' +
                    ", voiceUrl='" + voiceUrl + '\'' +
                    ", scored=" + scored +
                    '}';
        }
    }
}
