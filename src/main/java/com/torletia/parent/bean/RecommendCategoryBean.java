/*
 * Describes one recommended product card, with its cover, name and button label, keyed by ability
 * type, grade and recommend type.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecommendCategoryBean implements Serializable {
    private int id;
    private int abilityType;
    private int grade;
    private int productId;
    private int recommendType;

    private String coverUrl;
    private String productName;
    private String buttonName;

    public boolean canEqual(Object o) {
        return o instanceof RecommendCategoryBean;
    }
}
