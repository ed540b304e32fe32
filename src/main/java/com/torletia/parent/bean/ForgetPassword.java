package com.torletia.parent.bean;

/**
 * Request body for resetting a password, holding the login account and the new password as
 * strings.
 */
public class ForgetPassword {
    public String loginAccount;
    public String passwd;

    public ForgetPassword(String loginAccount, String passwd) {
        this.loginAccount = loginAccount;
        this.passwd = passwd;
    }
}
