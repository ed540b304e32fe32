/*
 * Lombok @Data generates the accessors for two Capability lists and two int totals. Capability is
 * itself a @Data static class.
 */
package com.torletia.parent.bean;

import java.util.List;

import lombok.Data;

/**
 * 成绩对比
 */
@Data
public class WrongQuestionScoreIntervalBean {

    /**
     * orderNo
     * name
     * value
     * show
     */

    @Data
    public static class Capability {

        /**
         * orderNo and value are boxed, so they can be null, while show is primitive and defaults
         * to false.
         */
        private Integer orderNo;
        private String name;
        private Float value;
        private boolean show;
    }

    /**
     * 学校结果
     */
    private List<Capability> schoolResult;
    /**
     * 评价结果
     */
    private List<Capability> evaluationResult;

    /**
     * Both totals are primitive ints and read 0 when they are unset.
     */
    private int total;

    private int totalSchool;

}
