/*
 * Pairs a list position with the id of the video to remove.
 */
package com.torletia.parent.bean;

/**
 * Description: 删除转码视频所需用到的bean
 */
public class RemoveTran {
    public int position;
    public String videoId;

    public RemoveTran(int position, String videoId) {
        this.position = position;
        this.videoId = videoId;
    }

}
