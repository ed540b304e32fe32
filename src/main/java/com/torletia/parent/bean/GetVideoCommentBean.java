/*
 * Holds a token, a video id and the page position and size, all as public strings set by the
 * constructor, so the paging numbers are not checked here.
 */
package com.torletia.parent.bean;

public class GetVideoCommentBean {
    public String token;
    public String vedioId;
    public String currentPage;
    public String pageSize;

    public GetVideoCommentBean(String token, String vedioId, String currentPage, String pageSize) {
        this.token = token;
        this.vedioId = vedioId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
