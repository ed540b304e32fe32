package com.torletia.parent.bean;

/**
 * Request body that carries a token, a task id and a student id, all as public strings.
 */
public class GetPfBean {
    public String token;
    public String taskId;
    public String studentId;

    public GetPfBean(String token, String taskId, String studentId) {
        this.token = token;
        this.taskId = taskId;
        this.studentId = studentId;
    }
}
