/*
 * Plain category record of name, type and order number; Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.torletia.parent.bean;

import lombok.Data;

@Data
public class CategoryBean
{
    private String name;
    private int type;
    private int orderNo;
}
