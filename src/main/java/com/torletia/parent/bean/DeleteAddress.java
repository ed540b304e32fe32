/*
 * Holds the result of an address deletion: a code, a message and a data string. The sample shows
 * all three as SUCCESS, null and null.
 */
package com.torletia.parent.bean;

public class DeleteAddress {

    /**
     * code : SUCCESS
     * msg : null
     * data : null
     */

    public String code;
    public String msg;
    /**
     * data is private with no accessor, so outside this class it shows only through toString.
     */
    private String data;

    @Override
    public String toString() {
        return "DeleteAddress{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
