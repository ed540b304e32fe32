package com.torletia.parent.bean;

/**
 * Request body for a student's test records, with a token, a student id, a current page and a page
 * size, all as strings.
 */
public class GetChildTestBean {
    public String token;
    public String studentId;
    public String currentPage;
    public String pageSize;

    public GetChildTestBean(String token, String studentId, String currentPage, String pageSize) {
        this.token = token;
        this.studentId = studentId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
