/*
 * Identifies a book by an int id and a name.
 */
package com.torletia.parent.bean;

import lombok.Data;

/**
 * 教辅相关信息
 */
@Data
public class BookBean {
    private int id;
    private String name;

    public BookBean(String name) {
        this.name = name;
    }

    /**
     * Needed because declaring the name constructor removes the implicit no-argument one.
     */
    public BookBean() {

    }
}
