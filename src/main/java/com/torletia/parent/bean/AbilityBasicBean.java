package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 基本能力报告
 */
@Data
public class AbilityBasicBean implements Serializable {

    /**
     * 基本能力对比成绩
     */
    private List<ContrastScoreDTO> contrastScore;
    /**
     * 分析
     */
    private String analyze;
    /**
     * 推荐
     */
    private Recommend recommend;
    /**
     * 五项能力（雷达图）
     */
    private List<Capability> fiveCapabilities;
}
