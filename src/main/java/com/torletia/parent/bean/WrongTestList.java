/*
 * Holds the wrong questions of one book, named by bookName.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 错题列表
 */
@Data
public class WrongTestList implements Serializable {

    public String bookName;
    public List<WrongTest> questionList;
}
