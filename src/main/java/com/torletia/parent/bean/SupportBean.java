/*
 * Pairs a token with a share-content id, both set once by the constructor.
 */
package com.torletia.parent.bean;

public class SupportBean {

    public String token;
    public String shareContentId;

    public SupportBean(String token, String shareContentId){
        this.token = token;
        this.shareContentId = shareContentId;
    }
}
