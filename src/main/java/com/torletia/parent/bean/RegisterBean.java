/*
 * Carries registration input: login number, password, code and an optional gender.
 */
package com.torletia.parent.bean;

public class RegisterBean {
    public String loginNo;
    public String passwd;
    public String code;
    public String gender;

    /**
     * This constructor leaves gender null, so the sender must allow for a missing gender.
     */
    public RegisterBean(String loginNo, String passwd, String code) {
        this.loginNo = loginNo;
        this.passwd = passwd;
        this.code = code;
    }
    public RegisterBean(String loginNo, String passwd, String code, String gender) {
        this.loginNo = loginNo;
        this.passwd = passwd;
        this.code = code;
        this.gender = gender;
    }
}
