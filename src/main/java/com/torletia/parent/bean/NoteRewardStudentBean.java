/*
 * Groups a token, two student ids, a share id and an integral count, all strings.
 */
package com.torletia.parent.bean;

public class NoteRewardStudentBean {

    public String token;
    public String studentId;
    public String toStudentId;
    public String shareId;
    public String integralCount;





    /**
     * Takes shareId before toStudentId, unlike the field order; both are Strings, so swapping them
     * still compiles.
     */
    public NoteRewardStudentBean(String token, String studentId, String shareId, String toStudentId, String integralCount) {
        this.token = token;
        this.studentId = studentId;
        this.toStudentId = toStudentId;
        this.shareId = shareId;
        this.integralCount= integralCount;
    }
}
