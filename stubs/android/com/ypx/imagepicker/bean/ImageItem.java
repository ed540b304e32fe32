// Stand-in for ImagePicker (com.ypx)'s ImageItem: one picked image and the path of its cropped copy.
package com.ypx.imagepicker.bean;

/**
 * One picked image; the crop URL is the path of the cropped copy the picker saved.
 */
public class ImageItem {

    private final String uri;
    private final String cropUrl;

    public ImageItem(String uri, String cropUrl) {
        this.uri = uri;
        this.cropUrl = cropUrl;
    }

    /** Where the picked image came from (a content URI, or null for a camera shot). */
    public String getUri() {
        return uri;
    }

    public String getCropUrl() {
        return cropUrl;
    }
}
