/*
 * Holds a comment's text together with the token, the shared-content id it targets and a comment
 * id; the constructor sets all four in declaration order.
 */
package com.torletia.parent.bean;

public class CommentBean
{
    public String token ;
    public String content ;
    public String shareContentId ;
    public String commentId ;

    public CommentBean(String token , String content , String shareContentId , String commentId)
    {
        this.token = token ;
        this.content = content ;
        this.shareContentId = shareContentId ;
        this.commentId = commentId ;
    }
}
