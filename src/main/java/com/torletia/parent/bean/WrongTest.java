/*
 * Groups one wrong question's parts: the Question, its Option list and the answer string.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 一道错题：题目、选项和正确答案
 */
@Data
public class WrongTest implements Serializable {

    public Question question;
    public List<Option> option;
    public String answer;
}
