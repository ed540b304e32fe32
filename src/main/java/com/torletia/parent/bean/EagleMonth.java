/*
 * Models a list of months returned with a status code and message. Each entry holds a month number
 * and a display label, both kept as strings; the sample shows "7" and "7月份". The outer class
 * exposes its fields through getters and setters, and data is also a public field.
 */
package com.torletia.parent.bean;

import java.util.List;

public class EagleMonth {


    /**
     * data : [{"month":"7","monthName":"7月份"},{"month":"8","monthName":"8月份"},{"month":"9","monthName":"9月份"},{"month":"10","monthName":"10月份"},{"month":"11","monthName":"11月份"},{"month":"12","monthName":"12月份"}]
     * rspCode : SUCCESS
     * rspMsg : null
     */

    public List<Data> data;
    /**
     * rspCode and rspMsg default to null until a setter or a deserializer fills them in.
     */
    private String rspCode;
    private String rspMsg;

    /**
     * Returns the stored list as is, so this is null when no data was set and changes to the list
     * show in this object.
     */
    public List<Data> getData() {
        return data;
    }

    public String getRspCode() {
        return rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public void setRspMsg(String rspMsg) {
        this.rspMsg = rspMsg;
    }

    /**
     * Data is static, unlike the inner classes in DefaultAddress, so entries can be created
     * without an enclosing EagleMonth.
     */
    public static class Data {
        /**
         * month : 7
         * monthName : 7月份
         */

        private String month;
        private String monthName;

        public String getMonth() {
            return month;
        }

        public String getMonthName() {
            return monthName;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setMonthName(String monthName) {
            this.monthName = monthName;
        }
    }
}
