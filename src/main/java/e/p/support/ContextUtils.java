/*
 * Static helpers that read colors, drawables, resources, strings and system services through a
 * ResourceContext. Most of them go through its getContext, and ContextCompat resolves colors,
 * drawables and services. getFormattedString uses the holder's own getResources instead.
 */
package e.p.support;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public final class ContextUtils {
    /**
     * 获取颜色值
     */

    public static int getColor(@NonNull ResourceContext resourceContext, @ColorRes int id) {
        // ContextCompat picks the color lookup that fits the running API level.
        return ContextCompat.getColor(resourceContext.getContext(), id);
    }

    /**
     * 获取绘制对象
     */

    public static Drawable getDrawable(@NonNull ResourceContext resourceContext, @DrawableRes int id) {
        return ContextCompat.getDrawable(resourceContext.getContext(), id);
    }

    /**
     * 获取资源对象
     */

    public static Resources getResources2(@NonNull ResourceContext resourceContext) {
        return resourceContext.getContext().getResources();
    }

    /**
     * 获取字符串
     *
     * @param id      资源 id
     */

    public static String getString2(@NonNull ResourceContext resourceContext, @StringRes int id) {
        return resourceContext.getContext().getString(id);
    }

    /**
     * 获取字符串
     *
     * @param id      资源 id
     * @param args    参数
     */

    public static String getFormattedString(@NonNull ResourceContext resourceContext, @StringRes int id, Object... args) {
        // Substitutes args into the string's format placeholders; for example, %1$d with 5 gives
        // 5.
        return resourceContext.getResources().getString(id, args);
    }

    /**
     * 获取系统服务
     *
     * @param serviceClass 服务类
     */

    public static <S> S getSystemService(@NonNull ResourceContext resourceContext, @NonNull Class<S> serviceClass) {
        return ContextCompat.getSystemService(resourceContext.getContext(), serviceClass);
    }
}
