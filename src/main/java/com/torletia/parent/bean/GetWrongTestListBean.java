/*
 * Carries a token, book, read and student ids, a type and a hard value; the two constructors
 * differ only in whether hard is set.
 */
package com.torletia.parent.bean;

public class GetWrongTestListBean {
    public int readId;
    public int bookId;
    public String token;
    public int type;
    public String studentId;
    public int  hard;
    /**
     * Leaves hard at the int default of 0.
     */
    public GetWrongTestListBean(String token, int bookId, int readId, int type,String studentId) {
        this.token = token;
        this.bookId = bookId;
        this.readId = readId;
        this.type = type;
        this.studentId=studentId;

    }
    public GetWrongTestListBean(String token, int bookId, int readId, int type,String studentId,int hard) {
        this.token = token;
        this.bookId = bookId;
        this.readId = readId;
        this.type = type;
        this.studentId=studentId;
        this.hard=hard;

    }

}
