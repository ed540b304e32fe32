/*
 * Request body for binding a child account: the login token and the child's password, name and
 * phone number.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

public class BindChildBean implements Serializable {

    public String token;
    public String passwd;
    public String childName;
    public String phoneNo;

    public BindChildBean(String token, String passwd, String childName, String phoneNo) {
        this.token = token;
        this.passwd = passwd;
        this.childName = childName;
        this.phoneNo = phoneNo;
    }
}
