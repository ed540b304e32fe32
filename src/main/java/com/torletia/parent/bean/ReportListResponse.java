/*
 * Adds paging counters to a response whose payload is a list of evaluation reports.
 */
package com.torletia.parent.bean;

import app.page.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ReportListResponse extends BaseResponse<List<EvaluationReportBean>> implements Serializable {
    public int pages;
    public int total;
    public int pageNum;
    public int pageSize;
}
