/*
 * A response wrapper that holds a message, a code and a User payload, all as public fields with no
 * validation. toString nests the User's own text through data.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    public String msg;
    public String code;
    public User data;

    @Override
    public String toString() {
        return "UserBean{" +
                "msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * User is an inner class, not a static one, so each instance is tied to an enclosing UserBean
     * and can only be created through one.
     */
    public class User {
        public String nickname;
        public String gender;
        public String avatar;
        public String age;
        public String token;
        public String aliUrl;
        public String childId;
        public String hasChild;
        public String md5;

        @Override
        public String toString() {
            // md5 is not included in this text; every other User field is printed as a quoted
            // string.
            return "User{" +
                    "nickname='" + nickname + '\'' +
                    ", gender='" + gender + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", age='" + age + '\'' +
                    ", token='" + token + '\'' +
                    ", aliUrl='" + aliUrl + '\'' +
                    ", childId='" + childId + '\'' +
                    ", hasChild='" + hasChild + '\'' +
                    '}';
        }
    }
}
