/*
 * Ranking answer shared by the four boards: a code, a message and one row per place with the
 * student's name, avatar and value.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜（学分、笔记、阅读、阿豆）
 */
public class RankBean implements Serializable {

    public String code;
    public String msg;
    public List<Data> data;

    @lombok.Data
    public static class Data implements Serializable {
        /**
         * 名次，从 1 开始
         */
        public int index;
        public String studentName;
        public String avatar;
        public String value;
    }
}
