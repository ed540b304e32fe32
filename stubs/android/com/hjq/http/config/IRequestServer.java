// Stand-in for EasyHttp's IRequestServer: the host, path prefix and body type of a server.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

/**
 * The server a request goes to (host, path prefix and the body type of its requests).
 */
public interface IRequestServer {

    /** Scheme, host and base path, e.g. "http://example.com/rest/". */
    String getHost();

    /** Path put between the host and each request's API; none by default. */
    default String getPath() {
        return "";
    }

    /** How request parameters are sent in a body; form fields by default. */
    default BodyType getBodyType() {
        return BodyType.FORM;
    }
}
