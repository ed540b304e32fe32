package com.torletia.parent.bean;

/**
 * Request body for a student's Chinese homework, paged by an int page number and a page size held
 * as a string.
 */
public class GetChineseHomeworkBean {
    private String token;
    private int currentPage;
    private String pageSize;
    private String studentId;

    /**
     * The two page values have different types, so the compiler will reject them if they are
     * swapped.
     */
    public GetChineseHomeworkBean(String token, int currentPage, String pageSize, String studentId) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.studentId = studentId;
    }
}
