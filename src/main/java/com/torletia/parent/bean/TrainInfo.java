/*
 * Holds the training course payment info answer: a code, a message and the course's name, image
 * address and price.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

/**
 * 培训课程支付信息
 */
@lombok.Data
public class TrainInfo implements Serializable {

    public String code;
    public String msg;
    public Data data;

    @lombok.Data
    public static class Data implements Serializable {
        public String name;
        public String imageUrl;
        public double price;
    }
}
