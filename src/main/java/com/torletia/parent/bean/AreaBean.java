/*
 * Pairs an area's numeric code, held as a long, with its name.
 */
package com.torletia.parent.bean;

import lombok.Data;

@Data
public class AreaBean {

    /**
     * areaCode : 0
     * name : string
     */

    private long areaCode;
    private String name;
}
