// Stand-in for EasyHttp's BodyType: how a server takes body parameters.
package com.hjq.http.model;

/**
 * How a server takes request parameters in a body.
 */
public enum BodyType {
    /** application/x-www-form-urlencoded fields. */
    FORM
}
