package com.torletia.parent.bean;

import java.util.List;

import lombok.Data;

/**
 * 正确率对比
 */

@Data
public class CorrectRateBean {

    /**
     * 分析
     */
    private String analyze;
    /**
     * 推荐
     */
    private Recommend recommend;
    /**
     * 能力布置
     */
    private List<Capability> capability;
    /**
     * 描述
     */
    private String describe;

}
