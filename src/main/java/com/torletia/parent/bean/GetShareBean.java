package com.torletia.parent.bean;

/**
 * Request body for sharing, with a share type and the id of the item being shared, all as strings.
 */
public class GetShareBean {

    public String token;
    public String shareType;
    public String shareId;

    public GetShareBean(String token, String shareType, String shareId) {
        this.token = token;
        this.shareType = shareType;
        this.shareId = shareId;
    }
}
