/*
 * Holds a response with a code, a message and share content (title, text, link).
 */
package com.torletia.parent.bean;

public class SchoolMagazine {

    /**
     * rspCode and rspMsg have no accessors here; only toString reads them.
     */
    private String rspCode;
    private String rspMsg;
    public Data data;


    @Override
    public String toString() {
        // Delegates to Data.toString for the nested part; a null data prints as null.
        return "SchoolMagazine{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Being non-static, each Data instance needs an enclosing SchoolMagazine instance.
     */
    public class Data {
        public String shareContent;
        public String shareTitle;
        public String shareUrl;


        @Override
        public String toString() {
            return "Data{" +
                    "shareContent='" + shareContent + '\'' +
                    ", shareTitle='" + shareTitle + '\'' +
                    ", shareUrl='" + shareUrl + '\'' +
                    '}';
        }
    }
}
