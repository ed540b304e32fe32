/*
 * Holds one page of shared posts with paging counters and a response code and message; each Share
 * nests its content, reader comments and a teacher comment. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString for the outer class and each nested class.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class ShareListBean implements Serializable {

    private int Pages;
    public int currentPage;
    public List<Share> data;
    public int pageSize;
    public int pages;
    public String rspCode;
    public String rspMsg;
    public int total;


    /**
     * Static, so a Share can be created without an enclosing ShareListBean instance.
     */
    @Data
    public static class Share implements Serializable {

        public int supportCount;
        public String shareUrl;
        public int selfSupport;
        public String supportUserName;
        public List<Comment> commentList;
        public ShareContent shareContent;
        public TeacherComment comment;


    }

    @Data
    public class TeacherComment implements Serializable {
        public String teacherName;
        public String teacherComment;
    }

    @Data
    public class ShareContent implements Serializable {

        public String contentTitle;
        public String imageUrl;
        public String publishDate;
        public String shareContent;
        public int shareContentId;
        /**
         * BigDecimal keeps the student id exact whatever its size or scale.
         */
        public BigDecimal studentId;
        public String username;
        public List<String> shareImagesUrl;
        public String voiceUrl;
        public String voiceTimeLength;
        public int isRecommend;
        public int top;


    }

    @Data
    public class Comment implements Serializable{

        public String commentContent;
        public int commentMarkId;
        public String toUserName;
        public String username;


    }
}
