package e.p.support;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Lets helpers reach the resources, strings and system services of a Context.
 */
public interface ResourceContext {
    /**
     * 获取上下文对象
     */
    Context getContext();
    Resources getResources();

    /**
     * 获取字符串
     *
     * @param id      资源 id
     */
    String getString(@StringRes int id);

    /**
     * 获取系统服务
     *
     * @param serviceClass 服务类
     */

    <S> S getSystemService(@NonNull Class<S> serviceClass);
}
