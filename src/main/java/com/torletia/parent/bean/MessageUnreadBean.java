package com.torletia.parent.bean;

import java.io.Serializable;

public class MessageUnreadBean implements Serializable {

    /**
     * code : 200
     * msg : null
     * data : {"activity":{"messageType":"activity","total":"2"},"comment":{"messageType":"comment","total":"0"},"system":{"messageType":"system","total":"0"}}
     */

    public String code;
    public String msg;
    public MessageUnread data;


    @Override
    public String toString() {
        return "MessageUnreadBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One counter object per message type; a type that was never set stays null.
     */
    public class MessageUnread {
        public Activity activity;
        public Comment comment;
        public System system;

        @Override
        public String toString() {
            return "MessageUnread{" +
                    "activity=" + activity +
                    ", comment=" + comment +
                    ", system=" + system +
                    '}';
        }
    }

    public class Activity {
        /**
         * messageType : activity
         * total : 2
         */

        public String messageType;
        /**
         * total is a String here but an int in Comment and System.
         */
        public String total;

        @Override
        public String toString() {
            return "Activity{" +
                    "messageType='" + messageType + '\'' +
                    ", total='" + total + '\'' +
                    '}';
        }
    }

    public class Comment {
        /**
         * messageType : comment
         * total : 0
         */

        public String messageType;
        /**
         * An int total reads as 0 when unset, the same as a real zero.
         */
        public int total;

        @Override
        public String toString() {
            return "Comment{" +
                    "messageType='" + messageType + '\'' +
                    ", total='" + total + '\'' +
                    '}';
        }
    }

    /**
     * Shadows java.lang.System everywhere inside MessageUnreadBean; use the full name there for
     * the JDK class.
     */
    public class System {
        /**
         * messageType : system
         * total : 0
         */

        public String messageType;
        public int total;

        @Override
        public String toString() {
            // total is printed in quotes even though it is an int.
            return "System{" +
                    "messageType='" + messageType + '\'' +
                    ", total='" + total + '\'' +
                    '}';
        }
    }
}
