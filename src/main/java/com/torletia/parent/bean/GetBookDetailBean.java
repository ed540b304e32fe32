package com.torletia.parent.bean;

/**
 * Request body that carries a token and the id of a book, both as private strings.
 */
public class GetBookDetailBean {
    private String token;
    private String bookId;

    public GetBookDetailBean(String token, String bookId) {
        this.token = token;
        this.bookId = bookId;
    }
}
