/*
 * Holds a list of ContrastScoreDTO entries with a text analysis; Lombok generates the accessors.
 */
package com.torletia.parent.bean;

import java.util.List;

import lombok.Data;

@Data
public class WrongQuestionBasicBean {

    private List<ContrastScoreDTO> contrastScore;

    private String analyze;

}
