package com.torletia.parent.bean;

/**
 * Request body for a student's reading tasks between a start time and an end time, paged by
 * current page and page size.
 */
public class GetReadTaskBean {
    public String token;
    public String studentId;
    public String startTime;
    public String endTime;
    public String currentPage;
    public String pageSize;

    /**
     * All six parameters are strings, so their order is the only thing that keeps the times and
     * page values apart.
     */
    public GetReadTaskBean(String token, String studentId, String startTime, String endTime, String currentPage, String pageSize) {
        this.token = token;
        this.studentId = studentId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
