/*
 * Holds the parameters for a paged progress request. All values are fixed by the single
 * constructor; pageSize is kept as text, while currentPage is a number.
 */
package com.torletia.parent.bean;

public class ReadProgressBean {
    private String token;
    private int currentPage;
    private String pageSize;
    private int type;
    private String studentId;

    public ReadProgressBean(String token, int currentPage, String pageSize, int type, String studentId) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.type = type;
        this.studentId = studentId;
    }
}
