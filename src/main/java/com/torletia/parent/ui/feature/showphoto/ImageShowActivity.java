/*
 * Shows a list of image addresses as full-screen pages in a ViewPager, with an "n/total" counter.
 * startImageActivity packs the list and the start position into the Intent, and can scale the new
 * window up from the tapped thumbnail. initView reads both extras back, installs ImagePagerAdapter
 * and keeps the counter in step with the page the user swipes to. The adapter builds a fresh
 * ImageView for each page, reads the shared urls list, and closes the screen on a tap.
 */
package com.torletia.parent.ui.feature.showphoto;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torletia.parent.R;

import app.base.BaseActivity;
import e.p.c.m.image.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of images full screen, one per page, starting at the tapped one. A tap on an image
 * closes the screen.
 */
public class ImageShowActivity extends BaseActivity {

    /**
     * Created in initView. Neither view exists before it runs.
     */
    public ViewPager vpImage;
    public TextView tvIndicator;
    /**
     * Starts empty, so the adapter and the counter see zero pages when the Intent carries no list.
     */
    public List<String> urls = new ArrayList<>();
    /**
     * Set on every page's image, so a subclass can react to touches on the shown image.
     */
    public View.OnTouchListener pageTouchListener;

    /**
     * Opens the viewer at position. The screen grows out of the tapped thumbnail when that
     * thumbnail is known; the array may hold null slots for rows not yet bound.
     */
    public static void startImageActivity(Activity activity, ImageView[] imageViews, List<String> images, int position) {
        Intent intent = new Intent(activity, ImageShowActivity.class);
        // The list is copied into an ArrayList so the extra is Serializable. The viewer therefore
        // works on its own snapshot, and later changes to the caller's list do not reach it.
        intent.putExtra("urls", (Serializable) new ArrayList<>(images));
        intent.putExtra("position", position);
        // No animation when the array is missing, the position is outside it, or the slot at that
        // position is null. The plain start below is used instead.
        ImageView from = (imageViews != null && position >= 0 && position < imageViews.length) ? imageViews[position] : null;
        if (from != null) {
            // Scales from the thumbnail's top-left corner at the thumbnail's current width and
            // height, so the new window appears to grow out of that view.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(from, 0, 0, from.getWidth(), from.getHeight());
            ActivityCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_imageshow;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        vpImage = findViewById(R.id.vp_image);
        tvIndicator = findViewById(R.id.tv_indicator);
        // Anything other than a List leaves urls as the empty default rather than failing on the
        // cast.
        Serializable extra = getIntent().getSerializableExtra("urls");
        if (extra instanceof List) {
            urls = (List<String>) extra;
        }
        // A missing position opens the first image.
        final int position = getIntent().getIntExtra("position", 0);
        vpImage.setAdapter(new ImagePagerAdapter());
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndicator(index);
            }
        });
        // false jumps straight to the page without a scroll. ViewPager clamps the index to the
        // adapter's range, so a position of 7 with five images lands on index 4.
        vpImage.setCurrentItem(position, false);
        // Reads the page back from the pager, so a clamped position still shows the right counter,
        // e.g. "5/5" in the case above.
        showIndicator(vpImage.getCurrentItem());
    }

    /**
     * "2/5" for the second of five images; hidden when there is only one.
     */
    private void showIndicator(int index) {
        tvIndicator.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        tvIndicator.setText((index + 1) + "/" + urls.size());
    }

    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Follows urls, so the page count is fixed at whatever list initView read.
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView, so the view and the key are the same
            // instance.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String url = urls.get(position);
            // Spaces are dropped from the address, as the thumbnails do.
            if (url != null) {
                ImageLoader.loadImage(imageView, url.replaceAll(" ", ""), R.drawable.icon_default);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // A null listener leaves the page without a touch handler; taps still reach the click
            // listener above.
            imageView.setOnTouchListener(pageTouchListener);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
        }
    }
}
