/*
 * Adds a drawable resource to the gallery through MediaStore, and logs instead of failing when it
 * cannot.
 */
package com.common.base.utils.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Log;

/**
 * Saves pictures to the device's photo gallery.
 */
public class ImageSaver {

    private static final String TAG = "ImageSaver";

    /**
     * Decodes the drawable resource and adds it to the gallery as a new picture. A failure is
     * logged and nothing is saved.
     */
    public static void saveImage(Activity activity, int drawableRes) {
        // decodeResource gives null for drawables that are not bitmaps, such as vector or shape
        // XML.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), drawableRes);
        if (bitmap == null) {
            Log.w(TAG, "not a bitmap resource: " + drawableRes);
            return;
        }
        // The millisecond timestamp gives each saved picture its own title.
        String title = "IMG_" + System.currentTimeMillis();
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, null);
        // insertImage returns the new picture's uri, or null when the insert failed.
        if (uri == null) {
            Log.w(TAG, "gallery refused the picture");
        }
    }
}
