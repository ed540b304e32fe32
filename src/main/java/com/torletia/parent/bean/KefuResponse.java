/*
 * A generic envelope whose payload type T is fixed by a subclass such as KefuResponseBean.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

/**
 * 客服服务器的返回，用 rspCode/rspMsg 而不是 code/msg
 */
public class KefuResponse<T> implements Serializable {

    public String rspCode;
    public String rspMsg;
    public T data;
}
