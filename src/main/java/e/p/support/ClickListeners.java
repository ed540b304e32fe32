/*
 * Static click helpers that take a MultiClickListener; bindClickListeners sets that single
 * listener on every view it is given.
 */
package e.p.support;

import android.view.View;

public final class ClickListeners {
    /**
     * 点击事件会被回调到这个方法中
     *
     * @param view 被点击的 View 对象
     */
    public static void onClick(MultiClickListener listener, View view) {
    }

    /**
     * 绑定点击事件
     */
    public static void bindClickListeners(MultiClickListener listener, View... views) {
        // An empty array binds nothing, and a null element throws NullPointerException.
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }
}
