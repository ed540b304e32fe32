/*
 * Request parameters for a paged course list; currentPage is an int, while pageSize is a string.
 */
package com.torletia.parent.bean;

public class CourseListBean
{
    public String token ;
    public String month ;
    public String studentId ;
    public int grade ;
    public int currentPage ;
    public String pageSize ;

    /**
     * Shorter form leaves studentId null; the argument order is token, month, grade, currentPage,
     * pageSize.
     */
    public CourseListBean(String token , String month , int grade , int currentPage , String pageSize)
    {
        this.token = token ;
        this.month = month ;
        this.grade = grade ;
        this.currentPage = currentPage ;
        this.pageSize = pageSize ;
    }

    /**
     * Same as the shorter form with studentId inserted after month; all six fields are set.
     */
    public CourseListBean(String token , String month , String studentId , int grade , int currentPage , String pageSize)
    {
        this.token = token ;
        this.month = month ;
        this.studentId = studentId ;
        this.grade = grade ;
        this.currentPage = currentPage ;
        this.pageSize = pageSize ;
    }
}
