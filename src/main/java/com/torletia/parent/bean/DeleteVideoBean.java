/*
 * Request body that carries a token and the id of a video to delete, as strings.
 */
package com.torletia.parent.bean;

public class DeleteVideoBean {
    public String token;
    public String vedioId;

    public DeleteVideoBean(String token, String vedioId) {
        this.token = token;
        this.vedioId = vedioId;
    }
}
