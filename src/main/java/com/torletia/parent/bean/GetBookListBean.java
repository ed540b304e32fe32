package com.torletia.parent.bean;

/**
 * Request body for a filtered, paged book search by type, grade level, name and two boolean flags.
 */
public class GetBookListBean {
    public String token;
    public String currentPage;
    public String pageSize;
    public String bookTypeId;
    public String gradeLevel;
    public boolean onlyAbilityBook;
    public String bookName;
    public boolean hasVedio;
    /**
     * Five strings come before the first boolean, so arguments passed in the wrong order still
     * compile; when a page field is left empty, it is sent as given.
     */
    public GetBookListBean(String token, String currentPage, String pageSize, String bookTypeId, String gradeLevel, boolean onlyAbilityBook, String bookName, boolean hasVedio) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.bookTypeId = bookTypeId;
        this.gradeLevel = gradeLevel;
        this.onlyAbilityBook = onlyAbilityBook;
        this.bookName = bookName;
        this.hasVedio = hasVedio;
    }
}
