/*
 * Feeds a ViewPager the pages of a caller's list: position i is list element i, and the count is
 * the list size, read each time the pager asks.
 */
package lib.app.base.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments; only the current page is resumed.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept, not copied, so later changes by the caller reach getCount and getItem;
        // the pager only notices them after notifyDataSetChanged.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
