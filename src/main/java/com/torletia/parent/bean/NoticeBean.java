/*
 * Pairs a token with a student id, both set by the constructor.
 */
package com.torletia.parent.bean;

public class NoticeBean {

    public String token;
    public String studentId;

    public NoticeBean(String token, String studentId) {
        this.token = token;
        this.studentId = studentId;
    }
}
