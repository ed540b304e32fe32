/*
 * Response model for one child's details: msg and code sit at the top level, plus a ChildInfo in
 * data. Both classes are Serializable. ChildInfo is an inner class, so it carries a reference to
 * its outer bean. The outer toString includes the toString of data, or null when data is unset.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

/**
 * 孩子详情BEAN
 */
public class ChildInfoBean implements Serializable
{

    public String msg;
    public String code;
    public ChildInfo data;

    @Override
    public String toString()
    {
        return "ChildInfoBean{" +
                "msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                ", data=" + data +
                '}';
    }

    public class ChildInfo implements Serializable
    {
        public String id;
        public String school;
        public String gender;
        public String name;
        public String passwd;
        public String teacher;
        public String login_no;
        public String avatar;
        public String adress;
        public String className;

        /**
         * Lists the fields in a different order from their declaration; every field of the class
         * appears, each wrapped in single quotes.
         */
        @Override
        public String toString()
        {
            return "ChildInfo{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", gender='" + gender + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", login_no='" + login_no + '\'' +
                    ", school='" + school + '\'' +
                    ", adress='" + adress + '\'' +
                    ", teacher='" + teacher + '\'' +
                    ", passwd='" + passwd + '\'' +
                    ", className='" + className + '\'' +
                    '}';
        }
    }
}
