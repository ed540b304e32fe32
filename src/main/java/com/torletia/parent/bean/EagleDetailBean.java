package com.torletia.parent.bean;

/**
 * Request body for course details, holding a token, a student id and an int course id, all public
 * and set by the constructor.
 */
public class EagleDetailBean {
    public String token;
    public String studentId;
    public int eagleId;

    public EagleDetailBean(String token, String studentId, int eagleId) {
        this.token = token;
        this.studentId = studentId;
        this.eagleId = eagleId;
    }
}
