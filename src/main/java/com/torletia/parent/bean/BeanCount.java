/*
 * Wraps a status code, a message and one Bean payload with a count and a child name, all as
 * Strings; the outer toString embeds the payload's toString.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

public class BeanCount implements Serializable {
    public String code;
    public String msg;
    public Bean data;

    @Override
    public String toString() {
        return "BeanCount{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so each Bean is tied to an enclosing BeanCount instance.
     */
    public class Bean implements Serializable{
        public String beanCount;
        public String childName;

        @Override
        public String toString() {
            return "Bean{" +
                    "beanCount='" + beanCount + '\'' +
                    ", childName='" + childName + '\'' +
                    '}';
        }
    }

}
