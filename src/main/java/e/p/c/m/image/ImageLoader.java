/*
 * Wraps Glide so callers can load a URL string into an ImageView with one call. Every request
 * starts from the view's context, shows icon_default while loading and ends with into(view), which
 * binds the result to that view. The core methods differ only in crop, corner rounding, error
 * image and disk caching. The other methods forward to load(view, url), load(view, radius, url) or
 * loadCircleImage, so changing a core method changes all of its aliases.
 */
package e.p.c.m.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.torletia.parent.R;

import app.core.util.image.ImageTransform;

public class ImageLoader {
    /**
     * Center-crops to the view and shows the caller's drawable on failure; DiskCacheStrategy.ALL
     * keeps both the downloaded data and the transformed result on disk.
     */
    public static void loadImage(ImageView view, String url, int erroImage){
        Glide.with(view.getContext())
                .load(url)
                .centerCrop()
                .error(erroImage)
                .placeholder(R.drawable.icon_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * Applies ImageTransform in place of a crop and leaves disk caching at Glide's default.
     */
    public static void loadImageWithTransform(ImageView view, String url, int erroImage){
        Glide.with(view.getContext())
                .load(url)
                .error(erroImage)
                .placeholder(R.drawable.icon_default)
                .transform(new ImageTransform())
                .into(view);
    }

    private static int dp2px(ImageView view, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 5 dp at density 2.75 is
        // 13.75, plus 0.5 is 14.25, which truncates to 14.
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Loads url into view, with icon_default while loading and on failure.
     */
    public static void load(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .into(view);
    }

    /**
     * Fills view with url (center crop) and rounds its corners by radius dp.
     */
    public static void load(ImageView view, int radius, String url) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the bitmap already
        // cropped to the view; radius is in dp and goes through dp2px first.
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .transform(new CenterCrop(), new RoundedCorners(dp2px(view, radius)))
                .into(view);
    }

    /**
     * Like display and loadCover below, this forwards to load(view, url): no crop, and
     * icon_default both while loading and on failure.
     */
    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }

    public static void display(ImageView view, String url) {
        load(view, url);
    }

    /**
     * Like displayRound, loadRoundImage, loadRoundedImage, loadRounded and the radius overload of
     * loadImageWithTransform, this forwards to load(view, radius, url), which applies no
     * ImageTransform.
     */
    public static void display(ImageView view, int radius, String url) {
        load(view, radius, url);
    }

    public static void displayRound(ImageView view, int radius, String url) {
        load(view, radius, url);
    }

    public static void loadRoundImage(ImageView view, int radius, String url) {
        load(view, radius, url);
    }

    public static void loadRoundedImage(ImageView view, int radius, String url) {
        load(view, radius, url);
    }

    public static void loadRounded(ImageView view, int radius, String url) {
        load(view, radius, url);
    }

    public static void loadImageWithTransform(ImageView view, int radius, String url) {
        load(view, radius, url);
    }

    public static void loadCover(ImageView view, String url) {
        load(view, url);
    }

    /**
     * Uses the same center crop as loadImage with an error drawable, but always shows icon_default
     * on failure and keeps Glide's default disk caching.
     */
    public static void loadImageCenterCrop(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .centerCrop()
                .into(view);
    }

    /**
     * Loads url cropped to a circle, for avatars.
     */
    public static void loadCircleImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .circleCrop()
                .into(view);
    }

    /**
     * loadAvatar and loadHeader both forward to loadCircleImage.
     */
    public static void loadAvatar(ImageView view, String url) {
        loadCircleImage(view, url);
    }

    public static void loadHeader(ImageView view, String url) {
        loadCircleImage(view, url);
    }

    /**
     * Loads url with icon_default while loading and on failure, caching as strategy says.
     */
    public static void loadImageWithPlaceholder(ImageView view, String url, DiskCacheStrategy strategy) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .diskCacheStrategy(strategy)
                .into(view);
    }

}
