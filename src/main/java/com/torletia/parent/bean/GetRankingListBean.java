package com.torletia.parent.bean;

/**
 * Request body for a paged ranking of one student, selected by an int date type and an int rank
 * type.
 */
public class GetRankingListBean {
    private String token;
    private int currentPage;
    private String pageSize;
    private String studentId;
    private int dateType;
    private int rankType;

    /**
     * dateType and rankType are two adjacent ints, so swapping them compiles and quietly changes
     * the query.
     */
    public GetRankingListBean(String token, int currentPage, String pageSize, String studentId, int dateType, int rankType) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.studentId = studentId;
        this.dateType = dateType;
        this.rankType = rankType;
    }
}
