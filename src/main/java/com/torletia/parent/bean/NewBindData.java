/*
 * Carries a code, a message and a NewBind payload holding one childrenId string; both levels print
 * every field in toString.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

public class NewBindData implements Serializable {
    @Override
    public String toString() {
        return "NewBindData{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public String code;
    public String msg;
    public NewBind data;



    /**
     * Inner, non-static class, so creating one needs an enclosing NewBindData instance.
     */
    public class NewBind {
        public String childrenId;

        @Override
        public String toString() {
            return "NewBind{" +
                    "childrenId='" + childrenId + '\'' +
                    '}';
        }
    }
}
