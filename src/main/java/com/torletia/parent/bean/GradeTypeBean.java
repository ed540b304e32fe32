/*
 * Holds a grade-type number and name behind plain getters and setters that do no checking, and
 * prints both through toString.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

public class GradeTypeBean implements Serializable {

    /**
     * gradeTypeId	年级编号	1
     * gradeTypeName	年级段	小学
     */
    private int gradeTypeId;
    private String gradeTypeName;

    public int getGradeTypeId() {
        return gradeTypeId;
    }

    public String getGradeTypeName() {
        return gradeTypeName;
    }

    public void setGradeTypeId(int gradeTypeId) {
        this.gradeTypeId = gradeTypeId;
    }

    public void setGradeTypeName(String gradeTypeName) {
        this.gradeTypeName = gradeTypeName;
    }

    @Override
    public String toString() {
        // Quotes only the name, so id 1 and name 小学 print as GradeTypeBean{gradeTypeId=1,
        // gradeTypeName='小学'}; a null name prints as 'null'.
        return "GradeTypeBean{" +
                "gradeTypeId=" + gradeTypeId +
                ", gradeTypeName='" + gradeTypeName + '\'' +
                '}';
    }
}
