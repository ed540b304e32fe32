/*
 * Keeps a token, phone number, student id and type in private fields with no accessors; the
 * four-argument constructor sets all four.
 */
package com.torletia.parent.bean;

public class TrainBuyBean {
    private String token;
    private String type;
    private String tellPhone;
    private String studentId;


    public TrainBuyBean(String token,String tellPhone,String studentId){}

    public TrainBuyBean(String token, String tellPhone, String studentId, String type){
        this.token = token;
        this.tellPhone = tellPhone;
        this.type = type;
        this.studentId = studentId;
    }

}
