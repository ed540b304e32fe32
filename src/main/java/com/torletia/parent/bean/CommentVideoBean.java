/*
 * Carries a token, the id in vedioId and the comment text; the constructor sets each field from
 * its matching argument.
 */
package com.torletia.parent.bean;

public class CommentVideoBean
{
    public String token ;
    public String vedioId ;
    public String commentInfo ;

    public CommentVideoBean(String token , String vedioId , String commentInfo)
    {
        this.token = token ;
        this.vedioId = vedioId ;
        this.commentInfo = commentInfo ;
    }
}
