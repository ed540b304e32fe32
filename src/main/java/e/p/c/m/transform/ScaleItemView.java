/*
 * Pager title view that scales itself between minScale and full size as its tab is entered or
 * left, on top of the parent's color transition.
 */
package e.p.c.m.transform;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleItemView extends ColorTransitionPagerTitleView {

    private float minScale = 0.75f;

    public ScaleItemView(Context context) {
        super(context);
    }

    /**
     * state change to selected
     */
    @Override
    public void onEnter(int index, int totalSize, float enterProgress, boolean leftToRight) {
        super.onEnter(index, totalSize, enterProgress, leftToRight);
        // With minScale 0.75 and enterProgress 0.4, the scale is 0.75 + 0.25 × 0.4 = 0.85;
        // progress 1 gives full size.
        setScaleX(minScale + (1 - minScale) * enterProgress);
        setScaleY(minScale + (1 - minScale) * enterProgress);
    }

    /**
     * state change to unselected
     */
    @Override
    public void onLeave(int index, int totalSize, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalSize, leavePercent, leftToRight);
        // leavePercent 0.4 gives 1 - 0.25 × 0.4 = 0.9, and leavePercent 1 reaches minScale.
        setScaleX(1 + (minScale - 1) * leavePercent);
        setScaleY(1 + (minScale - 1) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        // A new value shows only on the next onEnter or onLeave.
        this.minScale = minScale;
    }
}
