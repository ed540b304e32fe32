package e.p.support;

import android.app.Activity;
import android.content.Context;

/**
 * Implementers expose the Activity and Context they belong to.
 */
public interface ActivityHolder {
    /**
     * 获取 Activity 对象
     */
    Activity getActivity();

    /**
     * 获取 Context 对象
     */
    Context getContext();
}
