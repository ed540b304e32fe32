/*
 * Contract for lightening and darkening ARGB colors, each paired with a flag that says whether
 * that adjustment is switched on.
 */
package app.ui.color;

public interface ColorAdjuster {

    int lighten(final int color);

    boolean isLightenEnabled();

    int darken(final int color);

    boolean isDarkenEnabled();

}
