/*
 * Wraps a share response as a code, a message and one AppShare payload holding link, text, image
 * and title strings. Both classes implement Serializable and override toString, and the outer
 * output nests the payload's own toString.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

/**
 * APP分享bean
 */
public class AppShareBean implements Serializable {

    /**
     * code : 0
     * msg : string
     * data : {"linkUrl":"string","shareContent":"string","shareImage":"string","shareTitle":"string"}
     */

    public String code;
    public String msg;
    public AppShare data;

    @Override
    public String toString() {
        return "AppShareBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * As a non-static inner class, each AppShare holds a reference to an enclosing AppShareBean,
     * so it has to be created through an outer instance.
     */
    public class AppShare implements Serializable {
        /**
         * linkUrl : string
         * shareContent : string
         * shareImage : string
         * shareTitle : string
         */

        public String linkUrl;
        public String shareContent;
        public String shareImage;
        public String shareTitle;

        @Override
        public String toString() {
            return "AppShare{" +
                    "linkUrl='" + linkUrl + '\'' +
                    ", shareContent='" + shareContent + '\'' +
                    ", shareImage='" + shareImage + '\'' +
                    ", shareTitle='" + shareTitle + '\'' +
                    '}';
        }
    }
}
