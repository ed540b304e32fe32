/*
 * Plain data holder for a recite task's details: status text, paging counters and a nested
 * DataList. The DataList carries a student count, a finished flag, a list of per-student records
 * and one ChildrenTask record.
 */
package com.torletia.parent.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class ReciteTaskDetail {

    private String code;
    private String msg;
    private String pageSize;
    private String pages;
    private int total;
    private int currentPage;
    public DataList data;

    /**
     * DataList is an inner, non-static class, so creating one needs an enclosing ReciteTaskDetail
     * instance, unlike the two static classes below.
     */
    @Data
    public class DataList {

        public String studentCount;
        public boolean hasFinished;
        public List<StudentList> studentList;
        public ChildrenTask childrenTask;

    }

    @Data
    public static class StudentList {

        public String avatar;
        public String createDate;
        public String studentName;
        public String voiceUrl;
        public String studentTaskId;
        public String voiceLength;
        public BigDecimal studentId;
        public String teacherVoiceLength;
        public String teacherVoiceUrl;
        public String commentDate;
        public int commentStatus;
        public String teacherComment;
        public String commentTitle;
    }

    /**
     * Same fields and types as StudentList, but held by DataList as a single record rather than a
     * list.
     */
    @Data
    public static class ChildrenTask {

        public String avatar;
        public String createDate;
        public String studentName;
        public String voiceUrl;
        public String studentTaskId;
        public String voiceLength;
        public BigDecimal studentId;
        public String teacherVoiceLength;
        public String teacherVoiceUrl;
        public String commentDate;
        public int commentStatus;
        public String teacherComment;
        public String commentTitle;
    }
}
