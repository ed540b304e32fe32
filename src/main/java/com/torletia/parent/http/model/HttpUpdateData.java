/*
 * A generic holder whose fields are filled from the JSON answer; the getters return them unchanged
 * and never check code.
 */
package com.torletia.parent.http.model;

/**
 * Body of the update server's answer: a status code (200 when data holds the update), the data,
 * and a message for other codes.
 */
public class HttpUpdateData<T> {

    public int code;
    public T data;
    public String message;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
