package com.torletia.parent.bean;

/**
 * Request body for a paged list of activities of one type, with every value, including page number
 * and size, kept as a string.
 */
public class GetArrangementBean {

    public String token;
    public String pageNum;
    public String pageSize;
    public String activityType;

    public GetArrangementBean(String token, String pageNum, String pageSize, String activityType) {
        this.token = token;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.activityType = activityType;
    }
}
