/*
 * Carries one page of activity listings: a status code and message, paging counters and a list of
 * Arrangement entries. Each entry has an id, image and review links, an introduction, view and
 * share counts and a sign-up flag. Both classes are Serializable and build toString by hand, and
 * the outer output embeds each entry's toString through the list.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

public class ArrangementBean implements Serializable {

    /**
     * code : 0
     * pageNum : 0
     * pageSize : 0
     * total : 0
     * pages : 0
     * data : [{"activityId":"string","imageUrl":"string","activityReviewInfoUrl":"string","activityIntroduction":"string","viewNumber":0,"shareNumber":0,"signUp":0}]
     * msg : string
     */

    public String code;
    /**
     * The paging counters stay Strings even where the sample shows numbers, so toString prints
     * them quoted, e.g. pageNum='1'.
     */
    public String pageNum;
    public String pageSize;
    public String total;
    public String pages;
    public List<Arrangement> data;
    public String msg;

    @Override
    public String toString() {
        return "ArrangementBean{" +
                "code='" + code + '\'' +
                ", pageNum='" + pageNum + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", total='" + total + '\'' +
                ", pages='" + pages + '\'' +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * As a non-static inner class, each entry keeps a reference to its enclosing ArrangementBean.
     */
    public class Arrangement implements Serializable {
        /**
         * activityId : string
         * imageUrl : string
         * activityReviewInfoUrl : string
         * activityIntroduction : string
         * viewNumber : 0
         * shareNumber : 0
         * signUp : 0
         */

        public String activityId;
        public String imageUrl;
        public String activityReviewInfoUrl;
        public String activityIntroduction;
        public String viewNumber;
        public String shareNumber;
        /**
         * Unlike the counts above, signUp is an int, so toString prints it bare, e.g.
         * viewNumber='12', shareNumber='3', signUp=1.
         */
        public int signUp;//是否报名（0：否，1：是）

        @Override
        public String toString() {
            return "Arrangement{" +
                    "activityId='" + activityId + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", activityReviewInfoUrl='" + activityReviewInfoUrl + '\'' +
                    ", activityIntroduction='" + activityIntroduction + '\'' +
                    ", viewNumber='" + viewNumber + '\'' +
                    ", shareNumber='" + shareNumber + '\'' +
                    ", signUp=" + signUp +
                    '}';
        }
    }
}
