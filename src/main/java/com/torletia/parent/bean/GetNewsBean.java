package com.torletia.parent.bean;

/**
 * Request body for a paged news list of a given type, with every value kept as a string.
 */
public class GetNewsBean {

    public String token;
    public String pageNum;
    public String pageSize;
    public String newsType;

    public GetNewsBean(String token, String pageNum, String pageSize, String newsType) {
        this.token = token;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.newsType = newsType;
    }
}
