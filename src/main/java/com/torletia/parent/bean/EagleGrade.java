/*
 * Holds the 鹰击长空 grade list answer: a code, a message and the grades, each a number with its
 * display name.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 鹰击长空年级列表
 */
@lombok.Data
public class EagleGrade implements Serializable {

    public String code;
    public String msg;
    public List<Data> data;

    @lombok.Data
    public static class Data implements Serializable {
        public int grade;
        public String gradeName;
    }
}
