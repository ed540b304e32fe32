// Stand-in for MagicIndicator's IPagerTitleView: a page title told how far its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A page title (a View) told how far its page is coming into or going out of selection. A percent
 * of 1 means fully selected / fully left.
 */
public interface IPagerTitleView {

    /**
     * The library's title interface also has onSelected and onDeselected; here selection is told
     * only through onEnter and onLeave with a percent of 1.
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
