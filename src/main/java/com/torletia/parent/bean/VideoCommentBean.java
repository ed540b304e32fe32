/*
 * A response wrapper that holds a code, a message, a total and a list of Comment entries. Comment
 * is a static nested, Serializable class that can also carry a MyVideoDetailBean, attached through
 * its setter. The two toString methods nest, so printing the wrapper prints each comment and any
 * attached detail bean.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

public class VideoCommentBean implements Serializable {

    public String code;
    public String msg;
    /**
     * total is kept as text, so callers must parse it before using it as a number.
     */
    public String total;
    public List<Comment> data;

    @Override
    public String toString() {
        return "VideoCommentBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", total='" + total + '\'' +
                ", data=" + data +
                '}';
    }

    public static class Comment implements Serializable {

        // 父评论id
        public String parentId;
        // 评论人头像
        public String commentatorImage;
        // 发表时间
        public String publishTime;
        // 评论人昵称
        public String commentatorNickName;
        // 评论内容
        public String commentMsg;
        // 评论id
        public String commentId;
        // 评论人id
        public String commentatorId;
        // 发表日期
        public String commentDate;
        /**
         * Nothing in this class fills this field except setMyVideoDetailBean or a direct
         * assignment; otherwise it stays null.
         */
        public MyVideoDetailBean mMyVideoDetailBean;

        public void setMyVideoDetailBean(MyVideoDetailBean myVideoDetailBean) {
            mMyVideoDetailBean = myVideoDetailBean;
        }

        @Override
        public String toString() {
            // Includes the attached detail bean's own toString, which prints "null" when no bean
            // is set.
            return "Comment{" +
                    "parentId='" + parentId + '\'' +
                    ", commentatorImage='" + commentatorImage + '\'' +
                    ", publishTime='" + publishTime + '\'' +
                    ", commentatorNickName='" + commentatorNickName + '\'' +
                    ", commentMsg='" + commentMsg + '\'' +
                    ", commentId='" + commentId + '\'' +
                    ", commentatorId='" + commentatorId + '\'' +
                    ", commentDate='" + commentDate + '\'' +
                    ", mMyVideoDetailBean=" + mMyVideoDetailBean +
                    '}';
        }
    }
}
