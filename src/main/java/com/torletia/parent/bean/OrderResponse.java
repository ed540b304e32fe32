/*
 * Carries a code, message, paging counts and a list of orders with their line items; success() is
 * true only when code is the string "200".
 */
package com.torletia.parent.bean;

import android.os.SystemClock;

import java.util.List;

import lombok.Data;

public class OrderResponse {
    public String code;
    public String msg;
    public Integer total;
    public Integer pages;
    public Integer pageNum;
    public Integer pageSize;
    public List<OrderList> data;



    /**
     * @return 是否请求成功
     */
    public boolean success() {
        return "200".equals(code);
    }

    public static class OrderList {
        public int count; //总笔数
        public long inventoryRelease;
        private long realtime;

        public long getRealtime() {
            return realtime- SystemClock.elapsedRealtime()/1000;
        }

        /**
         * Adds the seconds since boot from SystemClock.elapsedRealtime, which keeps counting
         * through deep sleep; getRealtime subtracts the current value, so 300 set at uptime 1000 s
         * is stored as 1300 and reads as 240 at 1060 s. A value that reaches the field without
         * this setter is not offset.
         */
        public void setRealtime(long realtime) {
            this.realtime = realtime+SystemClock.elapsedRealtime()/1000;
        }

        public String createDate;
        public List<Details> orderDetails;
        public double deliverPrice; //邮费
        public int orderType;
        public double payAmount;
        public String orderNo;
        public double totalPrice;
        public int orderStatus;
        public String express;
    }

    @Data
    public static class Details {
        private int productId; //产品id
        private int detailId; //详情id
        private String coverUrl; //封面
        private int count; // 数量
        private Double price; //单价
        private String name; //商品名称
    }
}
