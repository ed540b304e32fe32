package com.torletia.parent.bean;

/**
 * Request body that carries a token and the int id of an address to delete.
 */
public class GetDeleteAddressBean {
    private String token;
    private int addressId;

    public GetDeleteAddressBean(String token, int addressId) {
        this.token = token;
        this.addressId = addressId;
    }
}
