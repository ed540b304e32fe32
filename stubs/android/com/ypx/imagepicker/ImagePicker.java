// Stand-in for ImagePicker (com.ypx)'s ImagePicker: hands back the picture put in place, cropped.
package com.ypx.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * There is no picker UI and no camera here: every pick, whether from the gallery or the camera,
 * hands back the picture that a test or the start command has put in place at {@link #picture},
 * cut by the crop settings and saved as a file whose path is the item's crop URL. With no picture
 * in place no listener is called, and the presenter's tip says so.
 */
public final class ImagePicker {

    private ImagePicker() {
    }

    /** Where the picture that every pick hands back is put: picture.jpg in the app's files folder. */
    public static File picture(Context context) {
        return new File(context.getFilesDir(), "picture.jpg");
    }

    /** A gallery pick with the presenter's hooks. */
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /** Takes a photo (the picture in place) and cuts it as the crop config says. */
    public static void takePhotoAndCrop(Context context, IPickerPresenter presenter, CropConfig cropConfig,
                                        OnImagePickCompleteListener listener) {
        launch(context, presenter, cropConfig, false, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), listener);
    }

    /**
     * Answers the request (the system activity a real pick would start) with the picture in
     * place, cut, and hands it to the listener (used by takePhotoAndCrop and MultiPickerBuilder).
     */
    public static void launch(Context context, IPickerPresenter presenter, CropConfig cropConfig, boolean saveInDCIM,
                              Intent request, OnImagePickCompleteListener listener) {
        // The request intent is never started or read, so gallery and camera picks give the same
        // result at once, with no user choice; a real pick opens that activity and calls back only
        // after the user picks.
        File picture = picture(context);
        if (!picture.isFile()) {
            presenter.tip(context, "No picture at " + picture);
            return;
        }
        ImageItem item;
        try {
            item = cut(context, Uri.fromFile(picture), cropConfig, saveInDCIM);
        } catch (IOException e) {
            presenter.tip(context, e.getMessage());
            return;
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        listener.onImagePickComplete(items);
    }

    /** Reads the picked image, cuts and saves it. */
    private static ImageItem cut(Context context, Uri uri, CropConfig cropConfig, boolean saveInDCIM) throws IOException {
        Bitmap source;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("The picked image could not be read");
        }
        Bitmap cut = cropConfig.crop(source);
        File dir = saveInDCIM
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                : new File(context.getCacheDir(), "imagepicker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        boolean png = cropConfig.isTransparent();
        File file = new File(dir, "crop_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            if (!cut.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return new ImageItem(uri.toString(), file.getAbsolutePath());
    }
}
