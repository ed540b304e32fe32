/*
 * Holds a single ImageView that is both the page's root view and the target for its image.
 */
package app.guide;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class GuideViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public GuideViewHolder(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
