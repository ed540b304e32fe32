package com.torletia.parent.bean;

/**
 * Request body for the user's own videos, paged by a current page and a page size given as
 * strings.
 */
public class GetMyVideoBean {
    public String token;
    public String currentPage;
    public String pageSize;

    public GetMyVideoBean(String token, String currentPage, String pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
