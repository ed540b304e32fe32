/*
 * One page of the 阿豆 record list, carried as the data of a BaseResponse: the balance, the page
 * count and the records.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

import app.page.BaseResponse;

/**
 * 阿豆记录列表
 */
public class AidouListBean extends BaseResponse<AidouListBean.DataList> {

    public static class DataList implements Serializable {
        /**
         * 阿豆余额
         */
        public int point;
        public int pages;
        public List<HoneyList> detailsList;
    }

    /**
     * One record: its text, its creation time and its amount.
     */
    public static class HoneyList implements Serializable {
        public String content;
        /**
         * 时间戳（毫秒）
         */
        public String createDate;
        public int value;
    }
}
