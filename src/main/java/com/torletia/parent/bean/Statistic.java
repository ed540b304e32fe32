/*
 * Carries a code and message; toString quotes both, printing a null field as null.
 */
package com.torletia.parent.bean;

public class Statistic {
    public String code;
    public String msg;

    @Override
    public String toString() {
        return "Statistic{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
