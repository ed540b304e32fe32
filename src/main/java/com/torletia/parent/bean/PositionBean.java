/*
 * Wraps one int play position, passed to the constructor as position.
 */
package com.torletia.parent.bean;

public class PositionBean {

    public int playPosition;

    public PositionBean(int position) {
        this.playPosition = position;
    }

}
