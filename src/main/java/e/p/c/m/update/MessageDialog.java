/*
 * A message dialog built on BaseDialogBuilder. Its setters fill the message, confirm and cancel
 * views and return this. onClick routes the two button ids to the one stored DialogClickListener.
 * The many listener setters all store that same listener, so the last call wins. Confirm and
 * cancel each dismiss first, then pass getDialog() to the listener.
 */
package e.p.c.m.update;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torletia.parent.R;

import e.p.dialog.BaseDialogBuilder;

/**
 * 消息对话框：标题、消息和确定按钮；取消按钮只在给出文本后显示
 */
public final class MessageDialog extends BaseDialogBuilder<MessageDialog> {
    private final TextView messageView;
    private final View lineView;
    private DialogClickListener listener;

    public MessageDialog(Context context) {
        super(context);
        setContent(R.layout.dialog_message);
        messageView = findViewById(R.id.tv_message);
        lineView = findViewById(R.id.v_ui_line);
        // Starts with the cancel button and its divider hidden, so a new dialog shows confirm
        // only.
        setCancel(null);
    }

    public MessageDialog setMessage(CharSequence text) {
        messageView.setText(text);
        return this;
    }

    /**
     * 设置确定按钮文本
     */
    public MessageDialog setConfirm(CharSequence text) {
        confirmView.setText(text);
        return this;
    }

    public MessageDialog setConfirmText(CharSequence text) {
        return setConfirm(text);
    }

    /**
     * 设置取消按钮文本，null 或空文本则不显示取消按钮
     */
    public MessageDialog setCancel(CharSequence text) {
        cancelView.setText(text);
        // TextUtils.isEmpty treats null and "" alike, so both hide the cancel button together with
        // its divider.
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        cancelView.setVisibility(visibility);
        lineView.setVisibility(visibility);
        return this;
    }

    public MessageDialog setCancelText(CharSequence text) {
        return setCancel(text);
    }

    /**
     * 设置按钮监听；null 则按钮只关闭对话框
     */
    public MessageDialog setListener(DialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    public MessageDialog setClickListener(DialogClickListener listener) {
        return setListener(listener);
    }

    public MessageDialog setOnDialogClickListener(DialogClickListener listener) {
        return setListener(listener);
    }

    /**
     * Stores the single listener used for both buttons, the same as the other listener setters
     * here.
     */
    public MessageDialog setOnDismissListener(DialogClickListener listener) {
        return setListener(listener);
    }

    public MessageDialog setOnConfirmListener(DialogClickListener listener) {
        return setListener(listener);
    }

    public MessageDialog setCancelListener(DialogClickListener listener) {
        return setListener(listener);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_ui_confirm) {
            // The dismiss step runs before the listener in both branches; with a null listener the
            // button only dismisses.
            dismissIfEnabled();
            if (listener != null) {
                listener.onConfirm(getDialog());
            }
        } else if (viewId == R.id.tv_ui_cancel) {
            dismissIfEnabled();
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
    }
}
