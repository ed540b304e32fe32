/*
 * Request body that carries a token and an address id, both set only by the constructor.
 */
package com.torletia.parent.bean;

public class DefaultAddressBean {
    private String token;
    private int addressId;

    public DefaultAddressBean(String token, int addressId) {
        this.token = token;
        this.addressId = addressId;
    }
}
