/*
 * Adjusts colors in HSV space: lighten lowers saturation and raises value by 0.3 each, and darken
 * lowers value by 0.1. Both enabled flags default to false and are set through chainable setters.
 */
package app.ui.color;

import android.graphics.Color;

public class HsvColorAdjuster implements ColorAdjuster {

    public boolean lightenEnabled;

    @Override
    public int lighten(int color) {
        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // HSVToColor pins out-of-range values, so saturation 0.2 becomes -0.1 and is pinned to 0,
        // and value 0.9 becomes 1.2 and is pinned to 1. colorToHSV drops alpha, so even a
        // translucent input comes back opaque.
        hsv[1] -= 0.3f;
        hsv[2] += 0.3f;
        return Color.HSVToColor(hsv);
    }

    @Override
    public boolean isLightenEnabled() {
        return lightenEnabled;
    }

    public boolean darkenEnabled;

    @Override
    public int darken(int color) {
        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // A dark input such as value 0.05 drops to -0.05 and is pinned to 0, which gives black;
        // here too any alpha is lost.
        hsv[2] -= 0.1f;
        return Color.HSVToColor(hsv);
    }

    @Override
    public boolean isDarkenEnabled() {
        return darkenEnabled;
    }

    /**
     * Returns this so calls can be chained with setLightenEnabled.
     */
    public HsvColorAdjuster setDarkenEnabled(boolean eanbledDarken) {
        this.darkenEnabled = eanbledDarken;
        return this;
    }

    public HsvColorAdjuster setLightenEnabled(boolean enabled) {
        this.lightenEnabled = enabled;
        return this;
    }
}
