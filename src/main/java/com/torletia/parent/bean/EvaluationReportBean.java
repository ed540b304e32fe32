/*
 * Holds a teacher's evaluation as six string fields. Lombok @Data generates the accessors, and
 * Serializable allows Java serialization.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 老师评语
 */

@Data
public class EvaluationReportBean implements Serializable{
    private String evaluationName;
    private String evaluationUserName;
    private String evaluationTime;
    private String createTime;
    private String duringEvent;
    private String reportId;
}
