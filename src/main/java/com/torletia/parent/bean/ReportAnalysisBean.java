/*
 * Combines a report's recommendation with its analysis text.
 */
package com.torletia.parent.bean;

import lombok.Data;

@Data
public class ReportAnalysisBean {
    private Recommend reportRecommend;
    private String analyze;

    public boolean canEqual(Object o) {
        return o instanceof ReportAnalysisBean;
    }
}
