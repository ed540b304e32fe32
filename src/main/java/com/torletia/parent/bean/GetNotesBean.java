package com.torletia.parent.bean;

/**
 * Request body for a child's paged notes, filtered by an int type. currentPage is an int, while
 * pageSize is a string.
 */
public class GetNotesBean {
    public String token;
    public int currentPage;
    public String pageSize;
    public int type;
    public String childrenId;

    public GetNotesBean(String token, int currentPage, String pageSize, int type, String childrenId) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.type = type;
        this.childrenId = childrenId;
    }
}
