package com.torletia.parent.bean;

/**
 * Request body for a student's reading records, paged by page size and page number, all as
 * strings.
 */
public class GetChildReadBean {
    public String token;
    public String pageSize;
    public String pageNum;
    public String studentId;

    /**
     * pageSize comes before pageNum, so passing them in the usual order would swap the two values.
     */
    public GetChildReadBean(String token, String pageSize, String pageNum, String studentId) {
        this.token = token;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.studentId = studentId;
    }
}
