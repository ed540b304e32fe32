/*
 * Feeds the guide images into a banner carousel. onCreateHolder builds one full-size ImageView per
 * page, and onBindView puts the GuideItem's drawable into it.
 */
package app.guide;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GuideBannerAdapter extends BannerAdapter<GuideItem, GuideViewHolder> {
    public GuideBannerAdapter(List<GuideItem> data) {
        super(data);
    }

    @Override
    public void onBindView(GuideViewHolder holder, GuideItem data, int position, int size) {
        holder.imageView.setImageResource(data.imageResId);
    }

    @Override
    public GuideViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // FIT_XY stretches the drawable to the view's bounds without keeping its aspect ratio, so
        // every page is filled whatever the image size.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new GuideViewHolder(imageView);
    }
}
