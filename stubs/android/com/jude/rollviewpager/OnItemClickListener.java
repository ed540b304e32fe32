// Stand-in for RollViewPager's OnItemClickListener: a tap on a page of a RollPagerView.
package com.jude.rollviewpager;

/**
 * A tap on a page of a RollPagerView; position is the page's index in the adapter's data (for a
 * looping adapter, its real position).
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
