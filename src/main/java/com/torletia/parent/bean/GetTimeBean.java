/*
 * Keeps three private strings that only the constructor sets; the class exposes no getters or
 * setters.
 */
package com.torletia.parent.bean;

public class GetTimeBean {
    private String lengthTime;
    private String studentId;
    private String token;

    public GetTimeBean(String lengthTime, String studentId, String token) {
        this.lengthTime = lengthTime;
        this.studentId = studentId;
        this.token = token;
    }
}
