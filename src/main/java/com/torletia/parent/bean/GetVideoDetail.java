/*
 * Pairs a token with a video id, both public strings set by the constructor.
 */
package com.torletia.parent.bean;

public class GetVideoDetail {
    public String token;
    public String vedioId;

    public GetVideoDetail(String token, String vedioId) {
        this.token = token;
        this.vedioId = vedioId;
    }
}
