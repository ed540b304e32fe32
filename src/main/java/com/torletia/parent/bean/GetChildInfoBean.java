package com.torletia.parent.bean;

/**
 * Request body for fetching a child's account, holding a student id, a password and a token.
 */
public class GetChildInfoBean {

    public String stuId;
    public String passwd;
    public String token;

    /**
     * token comes last here, while most request beans in this package take it first.
     */
    public GetChildInfoBean(String stuId, String passwd, String token) {
        this.stuId = stuId;
        this.passwd = passwd;
        this.token = token;
    }
}
