/*
 * Carries the result of a video recording: the video file path, a cover image path, a time string
 * and a size.
 */
package com.torletia.parent.bean;

import java.io.Serializable;

public class RecordVideoBean implements Serializable {
    public String targetJpgPath;
    public String targetVideoPath;
    public String stime;
    public int size;

    /**
     * The argument order (video path first, then image path) differs from the field order, so
     * callers must not swap the two paths.
     */
    public RecordVideoBean(String targetVideoPath, String targetJpgPath, String stime,int size){
        this.targetVideoPath = targetVideoPath;
        this.targetJpgPath = targetJpgPath;
        this.stime = stime;
        this.size = size;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order; null paths appear as the text null.
        return "RecordVideoBean{" +
                "targetVideoPath='" + targetVideoPath + '\'' +
                ", targetJpgPath='" + targetJpgPath + '\'' +
                ", stime='" + stime + '\'' +
                ", size=" + size +
                '}';
    }
}
