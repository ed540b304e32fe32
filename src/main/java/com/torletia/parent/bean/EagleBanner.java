/*
 * Holds the 鹰击长空 banner answer: a code, a message and the slides, each with an image address and
 * an optional link.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 鹰击长空轮播图
 */
@Data
public class EagleBanner implements Serializable {

    public String code;
    public String msg;
    public List<BannerData> data;

    @Data
    public static class BannerData implements Serializable {
        public String imgUrl;
        /**
         * 点击跳转地址，为空时不跳转
         */
        public String httpUrl;
    }
}
