/*
 * Builds a centered dialog on top of ConfirmDialog.BaseDialog from a fixed layout that has a
 * title, a content container, and cancel and confirm buttons. The constructor sets the layout and
 * looks up its views. After that, setContent, addContentView and setTitle fill the dialog, and
 * each returns the builder typed as B, so chained calls keep the subclass type. Clicks go to
 * onClick. Subclasses close the dialog through dismissIfEnabled, which follows dismissOnAction.
 */
package e.p.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import e.p.resources.ConfirmDialog;
import com.torletia.parent.R;
import e.p.support.AnimStyles;
import e.p.support.ClickListeners;

public class BaseDialogBuilder<B extends BaseDialogBuilder<?>> extends ConfirmDialog.BaseDialog<B> {
    public final ViewGroup container; // 自定义容器
    public final TextView titleView; // 标题
    public final TextView cancelView; // 取消按钮
    public final TextView confirmView; // 确定按钮
    /**
     * When false, dismissIfEnabled leaves the dialog open after a button action; it starts as
     * true.
     */
    public boolean dismissOnAction = true;

    public BaseDialogBuilder(Context context) {
        super(context);

        // The view lookups below rely on this layout being set before them.
        setLayout(R.layout.ui_dialog);
        // 设置动画样式
        setAnimStyle(AnimStyles.iosAnim);
        // 设置重力
        setGravity(Gravity.CENTER);

        container = (ViewGroup) findViewById(R.id.ll_ui_container);
        titleView = (TextView) findViewById(R.id.tv_ui_title);
        cancelView = (TextView) findViewById(R.id.tv_ui_cancel);
        findViewById(R.id.v_ui_line);
        confirmView = (TextView) findViewById(R.id.tv_ui_confirm);

        // 绑定监听
        bindViews(cancelView, confirmView);
    }

    /**
     * 如果允许的话，关闭窗口
     */
    public void dismissIfEnabled() {
        if (dismissOnAction) {
            dismiss();
        }
    }

    /**
     * 设置自定义布局
     *
     * @param id  布局 id
     */
    public B setContent(@LayoutRes int id) {
        // Inflates against the container with attachToRoot false, so the new root gets the
        // container's layout params; addContentView then attaches it.
        addContentView(LayoutInflater.from(getContext()).inflate(id, container, false));
        //noinspection unchecked
        return (B) this;
    }

    /**
     * 添加一个 View 对象
     */
    public B addContentView(View view) {
        // Inserts at index 1, so adding A and then B gives the order first child, B, A. The
        // container must already hold at least one child, or addView throws
        // IndexOutOfBoundsException.
        container.addView(view, 1);
        //noinspection unchecked
        return (B) this;
    }

    /**
     * 设置标题
     */
    public B setTitle(CharSequence text) {
        titleView.setText(text);
        //noinspection unchecked
        return (B) this;
    }

    /**{@inheritDoc}*/
    @Override
    public void onClick(View view) {
        ClickListeners.onClick(this, view);
    }
}
