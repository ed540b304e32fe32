/*
 * A plain holder for a token, a video id and two int status flags; unlike its neighbouring beans,
 * it is not Serializable.
 */
package com.torletia.parent.bean;

public  class VideoFollowBean {

    public String token;
    public String vedioId;
    /**
     * Both status fields are primitive ints, so they read 0 when they are unset.
     */
    public int status;
    public int laudStatus;


    @Override
    public String toString() {
        return "VideoFollowBean{" +
                "token='" + token + '\'' +
                ", vedioId='" + vedioId + '\'' +
                ", status=" + status +
                ", laudStatus=" + laudStatus +
                '}';
    }
}
