/*
 * Groups recommended products under one ability and grade; orderNo carries the group's ordering
 * value.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RecommendCategoryResponse implements Serializable {
    private int orderNo;
    private String abilityName;
    private int abilityType;
    private int grade;
    /**
     * Items usually share this response's abilityType and grade.
     */
    private List<RecommendCategoryBean> recommends;

    public boolean canEqual(Object o) {
        return o instanceof RecommendCategoryResponse;
    }
}
