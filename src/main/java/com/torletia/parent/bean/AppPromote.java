package com.torletia.parent.bean;

import lombok.Data;

@Data
public class AppPromote {

    /**
     * title : string
     * coverUrl : string
     * linkUrl : string
     * sortNo : 0
     * type : 0
     */

    private String title;
    private String coverUrl;
    private String linkUrl;
    /**
     * Primitive ints read as 0 when the payload leaves them out, so a missing sortNo sorts like an
     * explicit 0.
     */
    private int sortNo;
    private int type;
}
