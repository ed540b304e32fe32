/*
 * Click listener that also declares bindViews for attaching to several views at once.
 */
package e.p.support;

import android.view.View;

public interface MultiClickListener extends View.OnClickListener {
    /**
     * 绑定点击事件
     */
    void bindViews(View... views);

    @Override
    void onClick(View view);
}
