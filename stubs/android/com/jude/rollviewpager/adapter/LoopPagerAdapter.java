// Stand-in for RollViewPager's LoopPagerAdapter: a pager adapter whose pages go round endlessly.
package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jude.rollviewpager.RollPagerView;

/**
 * Pages that go round endlessly. With two or more real pages the pager sees a very long run of them
 * and starts in its middle; getView is asked for real positions only.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {

    private static final int ROUNDS = 10000;

    private final RollPagerView mRollPagerView;

    public LoopPagerAdapter(RollPagerView rollPagerView) {
        mRollPagerView = rollPagerView;
    }

    /** How many distinct pages there are. */
    public abstract int getRealCount();

    /** Makes the page for a real position; the pager adds it to the container. */
    public abstract View getView(ViewGroup container, int position);

    @Override
    public int getCount() {
        int realCount = getRealCount();
        return realCount <= 1 ? realCount : realCount * ROUNDS;
    }

    /** The real position of a pager position. */
    public int toRealPosition(int position) {
        int realCount = getRealCount();
        return realCount == 0 ? 0 : position % realCount;
    }

    /** A pager position in the middle of the run that shows the first real page. */
    public int getStartPosition() {
        int realCount = getRealCount();
        return realCount <= 1 ? 0 : realCount * (ROUNDS / 2);
    }

    /** Besides the usual refresh, the pager view goes back to the first page and redraws its hint. */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        mRollPagerView.onAdapterChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getView(container, toRealPosition(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
