/*
 * One delivery address: the receiver's name and phone, the region parts, the street line and a
 * default flag.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 收货地址
 */
@Data
@NoArgsConstructor
public class AddressBean implements Serializable {

    public int addressId;
    public String userName;
    public String userPhone;
    public String province;
    public String city;
    public String district;
    public String userAddress;
    /**
     * 1 默认地址 0 非默认
     */
    public int isDefault;

    /**
     * Sets only the id; every other field keeps its default.
     */
    public AddressBean(int addressId) {
        this.addressId = addressId;
    }
}
