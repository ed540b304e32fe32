/*
 * Response model for a child binding list: code and msg sit at the top level, and data wraps a
 * list of ChildList entries. Every class here is Serializable, and each toString embeds the
 * toString of the objects it holds, so printing the top object shows the whole tree.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 孩子绑定列表Bean
 */
public class ChildBindDataBean implements Serializable
{

    public String code;
    public String msg;
    public Data data;

    @Override
    public String toString()
    {
        return "ChildBindDataBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner, not static, class: each instance keeps a hidden reference to an enclosing
     * ChildBindDataBean, which is itself Serializable, so Java serialization also writes the outer
     * object.
     */
    public class Data implements Serializable
    {
        public List<ChildList> childList;

        @Override
        public String toString()
        {
            return "Data{" +
                    "childList=" + childList +
                    '}';
        }

    }

    public class ChildList implements Serializable
    {
        public String childId;
        public String childName;
        public String coverUrl;
        /**
         * isBind is kept as a string, so callers compare text rather than a boolean.
         */
        public String isBind;

        @Override
        public String toString()
        {
            return "ChildList{" +
                    "childId='" + childId + '\'' +
                    ", childName='" + childName + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", isBind='" + isBind + '\'' +
                    '}';
        }

    }
}
