package com.torletia.parent.ui.feature.report.history;

/**
 * One item of the history line chart. HistoryAnalyzeActivity builds a list of these, but the
 * chart it draws reads none of their members.
 */
public class ChartItem {
}
