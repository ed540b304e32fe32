/*
 * Holds one recommendation text together with the grade and ability values it belongs to.
 */
package com.torletia.parent.bean;

import lombok.Data;

@Data
public class Recommend {
    private String recommend;
    private int grade;
    private int ability;

    /**
     * Lombok's generated equals asks the other object's canEqual, so both sides must accept each
     * other.
     */
    public boolean canEqual(Object o) {
        return o instanceof Recommend;
    }
}
