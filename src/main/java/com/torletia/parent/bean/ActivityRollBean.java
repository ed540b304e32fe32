/*
 * Holds the home page banner answer: a code, a message and the banners, each with only an image
 * address.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页banner
 */
public class ActivityRollBean implements Serializable {

    public String code;
    public String msg;
    public List<HomePageBanner> data;

    public static class HomePageBanner implements Serializable {
        public String imgUrl;
    }
}
