// Stand-in for ImagePicker (com.ypx)'s ImagePicker: picks or shoots an image through the system's own activities and crops it.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
 * Picks go through the system's own activities (the image picker, the camera) started from a small
 * headless fragment of the calling activity, which must be a FragmentActivity. The picked image is
 * cut by the crop settings and saved as a file whose path is the item's crop URL. Backing out calls
 * no listener; a failure is told through the presenter's tip.
 */
public final class ImagePicker {

    private static final String TAG = "com.ypx.imagepicker.result";

    private ImagePicker() {
    }

    /** A gallery pick with the presenter's hooks. */
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /** Takes a photo with the system camera and cuts it as the crop config says. */
    public static void takePhotoAndCrop(Context context, IPickerPresenter presenter, CropConfig cropConfig,
                                        OnImagePickCompleteListener listener) {
        launch(context, presenter, cropConfig, false, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), listener);
    }

    /**
     * Starts the request for a result and hands the image it brings back, cut, to the listener
     * (used by takePhotoAndCrop and MultiPickerBuilder).
     */
    public static void launch(Context context, IPickerPresenter presenter, CropConfig cropConfig, boolean saveInDCIM,
                              Intent request, OnImagePickCompleteListener listener) {
        ResultFragment fragment = new ResultFragment();
        fragment.job = new Job(presenter, cropConfig, saveInDCIM, request, listener);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
    }

    private static final class Job {
        final IPickerPresenter presenter;
        final CropConfig cropConfig;
        final boolean saveInDCIM;
        final Intent request;
        final OnImagePickCompleteListener listener;

        Job(IPickerPresenter presenter, CropConfig cropConfig, boolean saveInDCIM, Intent request,
            OnImagePickCompleteListener listener) {
            this.presenter = presenter;
            this.cropConfig = cropConfig;
            this.saveInDCIM = saveInDCIM;
            this.request = request;
            this.listener = listener;
        }
    }

    /**
     * Headless fragment that starts the system activity and receives its result. One that the
     * system re-creates has lost its caller and just removes itself.
     */
    public static final class ResultFragment extends Fragment {

        private static final int REQUEST_CODE = 0x1a1;

        Job job;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (job == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            try {
                startActivityForResult(job.request, REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                job.presenter.tip(requireContext(), "No app can provide an image");
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE || job == null) {
                return;
            }
            Context context = requireContext();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            ImageItem item;
            try {
                item = cut(context, data);
            } catch (IOException e) {
                job.presenter.tip(context, e.getMessage());
                return;
            }
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            job.listener.onImagePickComplete(items);
        }

        /** Reads the returned image (a content URI, or the camera's bitmap), cuts and saves it. */
        private ImageItem cut(Context context, Intent data) throws IOException {
            Uri uri = data.getData();
            Bitmap source;
            if (uri != null) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    source = BitmapFactory.decodeStream(in);
                }
            } else {
                Bundle extras = data.getExtras();
                source = extras == null ? null : (Bitmap) extras.get("data");
            }
            if (source == null) {
                throw new IOException("The picked image could not be read");
            }
            Bitmap cut = job.cropConfig.crop(source);
            File dir = job.saveInDCIM
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    : new File(context.getCacheDir(), "imagepicker");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            boolean png = job.cropConfig.isTransparent();
            File file = new File(dir, "crop_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
            try (OutputStream out = new FileOutputStream(file)) {
                if (!cut.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Cannot write " + file);
                }
            }
            return new ImageItem(uri == null ? null : uri.toString(), file.getAbsolutePath());
        }
    }
}
