/*
 * Holds five string values set together by the constructor; the paging numbers are kept as text,
 * and every field stays public so callers can change it later.
 */
package com.torletia.parent.bean;

public class GetShareListBean {
    public String token;
    public String pageNum;
    public String pageSize;
    public String type;
    public String childrenId;

    public GetShareListBean(String token, String pageNum, String pageSize, String type, String childrenId) {
        this.token = token;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.type = type;
        this.childrenId = childrenId;
    }
}
