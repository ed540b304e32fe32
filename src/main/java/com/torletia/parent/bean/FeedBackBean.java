package com.torletia.parent.bean;

/**
 * Request body that carries a token, the feedback text and a contact phone number, all as public
 * strings.
 */
public class FeedBackBean {
    public String token;
    public String content;
    public String tellphone;

    public FeedBackBean(String token, String content, String tellphone) {
        this.token = token;
        this.content = content;
        this.tellphone = tellphone;
    }
}
