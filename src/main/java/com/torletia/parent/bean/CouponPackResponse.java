/*
 * Paged response wrapping coupon entries with a code, a message and paging counts; Lombok's @Data
 * adds the accessors.
 */
package com.torletia.parent.bean;

import java.util.List;

import lombok.Data;

@Data
public class CouponPackResponse
{

    /**
     * 返回code
     */
    public int code;

    /**
     * 返回信息
     */
    public String msg;

    /**
     * 数据
     */
    public List<CouponPackBean> data;

    /**
     * 当前页码
     */
    public int pageNum;

    /**
     * 总页码
     */
    public int pages;

    /**
     * 每页记录数
     */
    public int pageSize;

    /**
     * 总记录数 number
     */
    public int total;

    /**
     * True only when code equals 200; any other code, including the 0 of an object that was never
     * filled, counts as failure.
     */
    public boolean success()
    {
        return 200 == code;
    }


}
