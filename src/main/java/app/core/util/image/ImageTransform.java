/*
 * Glide applies transform to each decoded bitmap. Because all instances behave alike, the three
 * identity methods let Glide reuse cached results for any instance.
 */
package app.core.util.image;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation for cover images: crops the bitmap to fill the view (center crop) and
 * rounds its corners by RADIUS_DP.
 */
public class ImageTransform extends BitmapTransformation {

    private static final String ID = "app.core.util.image.ImageTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public static final int RADIUS_DP = 6;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // dp to px, rounded: density 3.0 gives 6 * 3 + 0.5 = 18.5, cut to 18 px; density 2.75
        // gives 16.5 + 0.5 = 17 px. The system display metrics are used, not the app's resources.
        int radius = (int) (RADIUS_DP * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    // Glide caches transformed images by these, so equal transformations share cache entries.
    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key holds only ID, so a bitmap cached on disk keeps its old corners after
        // RADIUS_DP changes while ID stays the same.
        messageDigest.update(ID_BYTES);
    }
}
