/*
 * Models a reply holding a code, a message and a list of Message records. Both levels are
 * Serializable and have hand-written toString methods, the outer one nesting the list's text.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {


    /**
     * code : 200
     * msg : null
     */

    public String code;
    public String msg;
    public List<Message> data;


    @Override
    public String toString() {
        return "MessageBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * As a non-static inner class, each Message holds a hidden reference to its MessageBean, so
     * serializing a Message also writes that enclosing bean.
     */
    public class Message implements Serializable {
        public String messageId;
        public String messageTitle;
        public String messageContent;
        public int readStatus;
        public String messageDate;

        @Override
        public String toString() {
            // readStatus is an int yet is printed in quotes, so a value of 1 shows as
            // readStatus='1'.
            return "Message{" +
                    "messageId='" + messageId + '\'' +
                    ", messageTitle='" + messageTitle + '\'' +
                    ", messageContent='" + messageContent + '\'' +
                    ", readStatus='" + readStatus + '\'' +
                    ", messageDate='" + messageDate + '\'' +
                    '}';
        }
    }
}
