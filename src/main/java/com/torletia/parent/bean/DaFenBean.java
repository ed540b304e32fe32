/*
 * Carries a token, a task id, a student id and parallel lists of answers and scores. The
 * constructor stores the list references as passed, without copying them.
 */
package com.torletia.parent.bean;

import java.util.List;

public class DaFenBean
{
    public String token ;
    public String taskId ;
    public List<String> answers ;
    public List<Double> scores ;
    public String studentId ;

    public DaFenBean(String token , String taskId , List<String> answers , List<Double> scores, String studentId)
    {
        this.token = token ;
        this.taskId = taskId ;
        this.answers = answers ;
        this.scores = scores ;
        this.studentId = studentId;
    }
}
