package com.torletia.parent.bean;

/**
 * Request body for a paged message list, with an optional message type.
 */
public class GetMessageBean {
    public String token;
    public String currentPage;
    public String pageSize;
    public String messageType;

    /**
     * This overload leaves messageType null, which is its default for a field that is not set.
     */
    public GetMessageBean(String token, String currentPage, String pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public GetMessageBean(String token, String currentPage, String pageSize, String messageType) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.messageType = messageType;
    }
}
