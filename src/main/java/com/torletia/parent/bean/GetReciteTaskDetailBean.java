package com.torletia.parent.bean;

/**
 * Request body for the paged detail of one task for a student, selected by an int type and an int
 * task id.
 */
public class GetReciteTaskDetailBean {
    private String token;
    private int currentPage;
    private String pageSize;
    private int type;
    private int taskId;
    private String studentId;
    /**
     * type and taskId are two adjacent ints, so passing them in the wrong order compiles and
     * queries another task.
     */
    public GetReciteTaskDetailBean(String token, int currentPage, String pageSize, int type, int taskId, String studentId) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.type = type;
        this.taskId = taskId;
        this.studentId = studentId;
    }
}
