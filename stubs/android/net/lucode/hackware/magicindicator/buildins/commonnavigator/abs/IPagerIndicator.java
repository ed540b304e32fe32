// Stand-in for MagicIndicator's IPagerIndicator: the view that marks the current page under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * A View drawn over the row of titles that marks the current page, following the pager's scrolling.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The title views, in page order, laid out in the same coordinates as the indicator. */
    void onPositionDataProvide(List<View> titleViews);
}
