/*
 * Holds a page number, a type and a page size; Lombok @Data adds accessors, equals, hashCode and
 * toString, and because an explicit constructor exists no no-argument one is generated.
 */
package com.torletia.parent.bean;

import lombok.Data;

@Data
public class MyOrderBean {

    private int currentPage;
    private int type;
    private String pageSize;

    public MyOrderBean(int currentPage, int type, String pageSize) {
        this.currentPage = currentPage;
        this.type = type;
        this.pageSize = pageSize;
    }
}
