/*
 * Models a reply with a message, a code and a list of child records; Lombok @Data on both classes
 * adds getters, setters, equals, hashCode and toString beside the public fields.
 */
package com.torletia.parent.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MyChildBean implements Serializable {

    /**
     * msg : ok
     * code : 200
     */

    public String msg;
    public String code;
    public List<MyChild> data;


    @Data
    public class MyChild implements Serializable {
        public String childrenId;
        public String name;
        public String gender;
        public String avatar;
        public String adress;
        public String childrenNo;
        public String clzName;
        public String passwd;
        public String schoolName;
        public String teacherName;

    }


}
