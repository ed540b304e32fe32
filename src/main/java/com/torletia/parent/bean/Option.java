/*
 * Holds content, option and seqNum; Lombok @Data generates getters, setters, equals, hashCode and
 * toString.
 */
package com.torletia.parent.bean;

import lombok.Data;

@Data
public class Option {
    public String content;
    public String option;
    public int seqNum;
}
