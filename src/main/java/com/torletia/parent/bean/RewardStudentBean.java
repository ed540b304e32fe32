/*
 * Carries one reward request: sender and receiving student, answer, token and points.
 */
package com.torletia.parent.bean;

/**
 * Description: 继续打赏数据实体
 */
public class RewardStudentBean {
    public String answerId;

    public String studentId;
    public String toStudentId;
    public String token;
    public String integralCount;

    /**
     * Parameter order differs from the field order; integralCount is kept as text.
     */
    public RewardStudentBean(String token, String studentId, String toStudentId,String answerId,String integralCount){
        this.token = token;
        this.studentId = studentId;
        this.toStudentId = toStudentId;
        this.answerId = answerId;
        this.integralCount = integralCount;
    }
}
