// Stand-in for ImagePicker (com.ypx)'s OnImagePickCompleteListener: receives the picked and cropped images.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Receives the picked (and cropped) images. It is not called when the user backs out without
 * picking.
 */
public interface OnImagePickCompleteListener {

    void onImagePickComplete(ArrayList<ImageItem> items);
}
