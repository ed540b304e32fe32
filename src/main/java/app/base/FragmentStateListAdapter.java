/*
 * Serves a fixed list of fragments to a ViewPager2, one page per entry, in list order.
 */
package app.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages from a list of fragments.
 */
public class FragmentStateListAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public FragmentStateListAdapter(FragmentManager fm, Lifecycle lifecycle, List<Fragment> fragments) {
        super(fm, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Hands back the list's instance rather than a new one, so a page recreated at a position
        // gets the same fragment object again.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
