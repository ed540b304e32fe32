// Stand-in for EasyHttp's HttpMethod: the HTTP method of a download.
package com.hjq.http.model;

/**
 * The HTTP method of a download request.
 */
public enum HttpMethod {
    /**
     * GET is the only value in this stub, while EasyHttp's HttpMethod also has POST and other
     * methods.
     */
    GET
}
