/*
 * Holds one question record's fields; Lombok's @Data adds accessors, equality and toString.
 */
package com.torletia.parent.bean;

import lombok.Data;

@Data
public class Question {

    public String errorAnswer;
    public int examId;
    public String examName;
    public int examType;
    public int type;
    public String bookName;
}
