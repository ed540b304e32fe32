package com.torletia.parent.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 对比成绩结构
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ContrastScoreDTO {

    /**
     * 序号（评估比较柱形图第几条数据）
     */
    private Integer orderNo;

    /**
     * 每项名称（如正确率、准确率等）
     */
    private String name;

    /**
     * 柱状图数据显示
     */
    private Float value;

    /**
     * 柱状图颜色
     */
    private String barColor;
}
