/*
 * Lombok @Data generates the accessors for two text analyses and two rate lists.
 */
package com.torletia.parent.bean;

import com.torletia.parent.bean.WrongQuestionScoreIntervalBean.Capability;

import java.util.List;

import lombok.Data;

/**
 * 错题分析
 */
@Data
public class WrongQuestionAnalysisBean {

    /**
     * 整体分析
     */
    private String accuracyAnalysis;
    /**
     * Uses the Capability entry type nested in WrongQuestionScoreIntervalBean.
     */
    private List<Capability> questionCorrectAnswerRate;

    /**
     * 能力分析
     */
    private String abilityAccuracyAnalysis;
    /**
     * Has the same Capability shape as questionCorrectAnswerRate.
     */
    private List<Capability> abilityCorrectAnswerRate;
}
