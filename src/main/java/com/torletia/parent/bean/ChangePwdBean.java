/*
 * Holds password-change values in private fields with no getters or setters; they are filled only
 * through the two constructors.
 */
package com.torletia.parent.bean;

public class ChangePwdBean
{
    private String passwd;

    private String oldPasswd;
    private String newPasswd;
    private String token;
    private String loginAccount;

    /**
     * Three-argument form leaves passwd and loginAccount null.
     */
    public ChangePwdBean(String oldPasswd , String newPasswd , String token)
    {
        this.oldPasswd = oldPasswd ;
        this.newPasswd = newPasswd ;
        this.token = token ;
    }

    /**
     * Full form also sets passwd and loginAccount, storing all five values as given.
     */
    public ChangePwdBean(String passwd , String oldPasswd , String newPasswd, String token ,String loginAccount)
    {
        this.passwd = passwd ;
        this.oldPasswd = oldPasswd ;
        this.newPasswd = newPasswd ;
        this.token = token ;
        this.loginAccount = loginAccount;
    }
}
