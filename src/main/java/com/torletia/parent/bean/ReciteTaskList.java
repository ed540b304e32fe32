/*
 * Holds a paged list of recite tasks: status and paging fields, all typed as String, plus a list
 * of Data entries. Each entry has a task id, creation time, content, week text and numeric task
 * type; only toString is written here.
 */
package com.torletia.parent.bean;

import java.util.List;

public class ReciteTaskList {
    private String rspCode;
    private String rspMsg;
    private String pageSize;
    private String pages;
    private String total;
    private String currentPage;
    public List<Data> data;


    @Override
    public String toString() {
        // The data part is printed through List.toString, which calls each Data entry's own
        // toString, so the entries appear nested inside the braces.
        return "ReciteTaskList{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", pages='" + pages + '\'' +
                ", total='" + total + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class: a Data instance can only be created through an enclosing
     * ReciteTaskList.
     */
    public class Data {

        public int taskId;
        public String taskCreateTime;
        public String taskContent;
        public String week;
        public int taskType;


        @Override
        public String toString() {
            return "Data{" +
                    "taskId=" + taskId +
                    ", taskCreateTime='" + taskCreateTime + '\'' +
                    ", taskContent='" + taskContent + '\'' +
                    ", week='" + week + '\'' +
                    ", taskType=" + taskType +
                    '}';
        }
    }
}
