package com.torletia.parent.bean;

/**
 * Request body for listing addresses one page at a time: a token, a page number and a page size as
 * ints.
 */
public class GetAddressListBean {
    private String token;
    private int currentPage;
    private int pageSize;

    public GetAddressListBean(String token, int currentPage, int pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
