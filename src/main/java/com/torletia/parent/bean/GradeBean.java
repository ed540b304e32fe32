/*
 * Holds a grade number, its name and a selection flag, with Lombok @Data generating accessors,
 * equals, hashCode and toString.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GradeBean implements Serializable {

    /**
     * 年级  数字
     */
    private int grade;

    /**
     * 年级汉字
     */
    private String name;

    private boolean selected;

}
