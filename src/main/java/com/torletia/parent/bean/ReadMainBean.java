/*
 * Wraps a response code, a message and a list of ReadMain entries, each holding a task's id,
 * content, creation time and weekday as strings. The toString methods nest, so printing the
 * wrapper also prints every entry.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

public class ReadMainBean implements Serializable {

    public String msg;
    public String code;
    public List<ReadMain> data;

    /**
     * This is a non-static inner class, so each ReadMain is bound to an enclosing ReadMainBean.
     * Serializing one entry therefore also writes that outer object.
     */
    public class ReadMain implements Serializable {
        public String createTime;
        public String taskContent;
        public String taskId;
        public String weekDay;

        @Override
        public String toString() {
            return "ReadMain{" +
                    "createTime='" + createTime + '\'' +
                    ", taskContent='" + taskContent + '\'' +
                    ", taskId='" + taskId + '\'' +
                    ", weekDay='" + weekDay + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ReadMainBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
