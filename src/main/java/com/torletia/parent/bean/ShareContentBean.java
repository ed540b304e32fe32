/*
 * Wraps a share text response: a code, a message and a nested ShareContent with title, text and
 * image.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

/**
 * Description: 分享文案的实体
 */
public class ShareContentBean implements Serializable {

    public String code;
    public String msg;
    public ShareContent data;

    @Override
    public String toString() {
        // Builds the text from the nested object's own toString, so a missing data field shows as
        // null instead of failing.
        return "ShareContentBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing ShareContentBean
     * instance.
     */
    public class ShareContent implements Serializable {

        public String shareTitle;
        public String shareContent;
        public String shareImage;

        @Override
        public String toString() {
            return "ShareContent{" +
                    "shareTitle='" + shareTitle + '\'' +
                    ", shareContent='" + shareContent + '\'' +
                    ", shareImage='" + shareImage + '\'' +
                    '}';
        }
    }
}
