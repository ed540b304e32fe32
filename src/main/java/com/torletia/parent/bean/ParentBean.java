/*
 * Carries a message, a code and a Parent payload with nickname, gender and avatar strings. Both
 * levels print every field in toString, and the outer one prints data through Parent.toString, or
 * null when it is absent.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

public class ParentBean implements Serializable {

    public String msg;
    public String code;
    public Parent data;

    public class Parent implements Serializable {
        public String nickname;
        public String gender;
        public String avatar;

        @Override
        public String toString() {
            return "Parent{" +
                    "nickname='" + nickname + '\'' +
                    ", gender='" + gender + '\'' +
                    ", avatar='" + avatar + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ParentBean{" +
                "msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                ", data=" + data +
                '}';
    }
}
