/*
 * Keeps a token, a page number, a page size, a type and a student id in private fields that only
 * the constructor sets; the page number is an int while the page size stays a string.
 */
package com.torletia.parent.bean;

public class LookWrongBean {
    private String token;
    private int currentPage;
    private String pageSize;
    private int type;
    private String studentId;

    public LookWrongBean(String token,
                         int currentPage,
                         String pageSize,
                         int type,String studentId) {
        this.token=token;
        this.currentPage=currentPage;
        this.pageSize=pageSize;
        this.type=type;
        this.studentId=studentId;
    }
}
