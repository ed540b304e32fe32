// Stand-in for EasyHttp's IRequestApi: the API path of one request.
package com.hjq.http.config;

/**
 * Names the API path of one request, relative to the server's host and path (callers pass it as a
 * lambda).
 */
public interface IRequestApi {

    /** The request's path, e.g. "v/key-1.0-official-android", or a full http(s) URL. */
    String getApi();
}
