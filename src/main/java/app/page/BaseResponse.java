/*
 * Generic reply wrapper; success compares the code with "200" as text, so a null code counts as a
 * failure.
 */
package app.page;

import java.io.Serializable;

/**
 * The server's reply: a code ("200" on success), a message and the data.
 */
public class BaseResponse<T> implements Serializable {
    public String code;
    public String msg;
    public T data;

    public boolean success() {
        return "200".equals(code);
    }

}
