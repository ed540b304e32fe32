/*
 * Wraps a single token string, set by the constructor.
 */
package com.torletia.parent.bean;

public class TokenBean {

    public String token;

    public TokenBean(String token){
        this.token = token;
    }
}
