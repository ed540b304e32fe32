/*
 * Bundles a token, a share content id, a student name and a count as public Strings; the only
 * constructor requires all four.
 */
package com.torletia.parent.bean;

public class AwardBean {

    public String token;
    public String shareContentId;
    public String studentName;
    public String num;

    public AwardBean(String token, String shareContentId, String studentName, String num) {
        this.token = token;
        this.shareContentId = shareContentId;
        this.studentName = studentName;
        this.num = num;
    }

}
