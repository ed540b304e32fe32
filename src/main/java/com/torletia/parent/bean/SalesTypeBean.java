/*
 * Maps a sales type code to its display name for Gson.
 */
package com.torletia.parent.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SalesTypeBean {

    /**
     * The serialized names match the field names, so renaming a field leaves the JSON keys
     * unchanged.
     */
    @SerializedName("salesName")
    private String salesName;
    @SerializedName("salesType")
    private int salesType;

    public boolean canEqual(Object o) {
        return o instanceof SalesTypeBean;
    }
}
