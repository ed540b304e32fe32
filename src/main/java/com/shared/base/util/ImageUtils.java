/*
 * Loads a remote picture into an ImageView with Glide, which ties the request to the given
 * Context's lifecycle.
 */
package com.shared.base.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torletia.parent.R;

/**
 * Image loading for views that have a Context at hand.
 */
public class ImageUtils {

    /**
     * Loads url into view, with icon_default while loading and on failure.
     */
    public static void loadImage(Context context, ImageView view, String url) {
        // The same default icon covers both the wait and a failure.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .into(view);
    }
}
