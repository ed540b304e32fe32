/*
 * Pairs a login number with a password, both public strings set by the constructor, in a
 * Serializable class.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    public LoginBean(String loginNo, String passwd) {
        this.loginNo = loginNo;
        this.passwd = passwd;
    }


    public String loginNo;
    public String passwd;



}
