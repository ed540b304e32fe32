/*
 * Models a reply with a code, a message, a total kept as text and a list of MyVideoComment
 * records. Both levels are Serializable and override toString, the outer one embedding the list's
 * text through each comment's own toString.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

public class MyVideoCommentBean implements Serializable {


    /**
     * code : 200
     * msg : ok
     * total : 1
     */

    public String code;
    public String msg;
    /**
     * Held as a string, so a count such as 1 arrives as "1" and has to be parsed before any
     * arithmetic.
     */
    public String total;
    public List<MyVideoComment> data;

    @Override
    public String toString() {
        return "MyVideoCommentBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", total='" + total + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class: each comment needs an enclosing MyVideoCommentBean, and serializing
     * it also writes that enclosing bean with its whole list.
     */
    public class MyVideoComment implements Serializable {
        public String commentDate;
        public String commentMsg;
        public String commentatorImage;
        public String commentatorNickName;
        public String laudStatus;
        public String vedioId;
        public String vedioImage;
        public String vedioTitle;
        public String vedioUrl;

        @Override
        public String toString() {
            // Every field is a string, so all values print single-quoted; a null field prints as
            // 'null'.
            return "MyVideoComment{" +
                    "commentDate='" + commentDate + '\'' +
                    ", commentMsg='" + commentMsg + '\'' +
                    ", commentatorImage='" + commentatorImage + '\'' +
                    ", commentatorNickName='" + commentatorNickName + '\'' +
                    ", laudStatus='" + laudStatus + '\'' +
                    ", vedioId='" + vedioId + '\'' +
                    ", vedioImage='" + vedioImage + '\'' +
                    ", vedioTitle='" + vedioTitle + '\'' +
                    ", vedioUrl='" + vedioUrl + '\'' +
                    '}';
        }
    }
}
