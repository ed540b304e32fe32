/*
 * Groups a list of BookBean entries under a category id and name; the class is marked deprecated.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 教辅种类相关信息
 */
@Deprecated
@Data
public class BookClassifyBean implements Serializable {
    private int id;
    private String name;
    private List<BookBean> books;
}
