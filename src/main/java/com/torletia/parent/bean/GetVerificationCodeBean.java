/*
 * Groups a phone number, a type and a token as public strings, all assigned by the single
 * constructor.
 */
package com.torletia.parent.bean;

public class GetVerificationCodeBean {
    public String phoneNo;
    public String type;
    public String token;

    public GetVerificationCodeBean(String phoneNo, String type, String token) {
        this.phoneNo = phoneNo;
        this.type = type;
        this.token = token;
    }
}
