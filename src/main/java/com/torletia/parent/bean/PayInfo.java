/*
 * @Data generates accessors for the two unit strings and payList; each DataList pairs pointNum
 * with payMoney, originalPrice and discount.
 */
package com.torletia.parent.bean;

import java.util.List;

import lombok.Data;

@Data
public class PayInfo {
    private String moneyUnit;
    private String pointUnit;
    public List<DataList> payList;

    public class DataList {
        public int pointNum;
        public double payMoney;
        public String originalPrice;
        public String discount;
    }
}
