/*
 * Pairs an id and row text with a selection flag; Lombok generates accessors and both
 * constructors.
 */
package com.torletia.parent.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuestionBean {
    private Long id;
    private String rowNum;
    private boolean selected;
}
