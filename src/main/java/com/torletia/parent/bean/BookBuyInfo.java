/*
 * Holds a book purchase-info response: a response code and message plus one Data record with a
 * cover, prices, a minimum delivery amount, a discount, a name and a discount display string.
 * Accessors are written by hand for both classes, and the outer toString nests the Data's
 * toString.
 */
package com.torletia.parent.bean;

public class BookBuyInfo {

    /**
     * data : {"coverUrl":"string","marketPrice":19,"shopPrice":40,"deliverPrice":"10","discount":2.098,"bookName":""}
     * rspCode : 0
     * rspMsg : 成功
     */

    private Data data;
    /**
     * rspCode is a String, so checking it against a sample value such as 0 needs a string
     * comparison.
     */
    private String rspCode;
    private String rspMsg;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getRspCode() {
        return rspCode;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public void setRspMsg(String rspMsg) {
        this.rspMsg = rspMsg;
    }

    @Override
    public String toString() {
        return "BookBuyInfo{" +
                "data=" + data +
                ", rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                '}';
    }

    /**
     * Static nested class, so Data instances are created without an outer BookBuyInfo.
     */
    public static class Data {
        /**
         * coverUrl : string
         * marketPrice : 19
         * shopPrice : 40
         * deliverPrice : 10
         * discount : 2.098
         * bookName :
         */

        private String coverUrl;
        /**
         * Prices use mixed types: marketPrice is an int while shopPrice and discount are doubles,
         * so in toString a marketPrice of 19 prints as 19 but a shopPrice of 40 prints as 40.0.
         */
        private int marketPrice;
        private double shopPrice;
        /**
         * Kept as a String although the sample value is numeric, so toString prints it quoted,
         * e.g. deliverPrice='10'.
         */
        private String deliverPrice;//起送价
        private double discount;  //金额优惠与折扣
        private String bookName;
        /**
         * Not among the sample fields above; it is set through setDiscountString and printed last
         * by toString.
         */
        private String discountString; // 优惠折扣字符串

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(int marketPrice) {
            this.marketPrice = marketPrice;
        }

        public double getShopPrice() {
            return shopPrice;
        }

        public void setShopPrice(double shopPrice) {
            this.shopPrice = shopPrice;
        }

        public String getDeliverPrice() {
            return deliverPrice;
        }

        public void setDeliverPrice(String deliverPrice) {
            this.deliverPrice = deliverPrice;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getDiscountString() {
            return discountString;
        }

        public void setDiscountString(String discountString) {
            this.discountString = discountString;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "coverUrl='" + coverUrl + '\'' +
                    ", marketPrice=" + marketPrice +
                    ", shopPrice=" + shopPrice +
                    ", deliverPrice='" + deliverPrice + '\'' +
                    ", discount=" + discount +
                    ", bookName='" + bookName + '\'' +
                    ", discountString='" + discountString + '\'' +
                    '}';
        }
    }
}
