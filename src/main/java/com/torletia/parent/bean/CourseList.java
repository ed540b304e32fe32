/*
 * Holds the 鹰击长空 course list answer: a code, two messages and one entry per course with its id,
 * cover, title, introduction and audio address.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 鹰击长空课程列表
 */
@lombok.Data
public class CourseList implements Serializable {

    public String code;
    public String msg;
    public String signMsg;
    public List<Data> data;

    @lombok.Data
    public static class Data implements Serializable {
        public int eagleId;
        public String coverUrl;
        public String bookName;
        public String introduce;
        public String voiceUrl;
    }
}
