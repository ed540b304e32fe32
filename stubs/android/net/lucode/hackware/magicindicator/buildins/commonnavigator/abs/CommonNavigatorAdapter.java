// Stand-in for MagicIndicator's CommonNavigatorAdapter: supplies a navigator's titles and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Supplies a navigator's titles (one per page) and its indicator.
 */
public abstract class CommonNavigatorAdapter {

    /**
     * The library's adapter has notifyDataSetChanged; this one does not, so a changed count only
     * shows once setAdapter is called again.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn under the titles, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
