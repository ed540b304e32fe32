package com.torletia.parent.bean;

/**
 * Request body for buying a course, holding a token, a type, an int course id and a student id.
 */
public class EagleCourseBuyBean {
    private String token;
    private int eagleId;
    private String type;
    private String studentId;

    /**
     * type comes before eagleId in the argument list, unlike the field order, so callers must
     * follow the parameter order.
     */
    public EagleCourseBuyBean(String token, String type, int eagleId, String studentId) {
        this.token = token;
        this.eagleId = eagleId;
        this.type = type;
        this.studentId = studentId;
    }
}
