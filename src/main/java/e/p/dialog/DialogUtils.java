/*
 * Shows the soft keyboard for a view and provides InputDialog, a number-entry dialog built on
 * BaseDialogBuilder. InputDialog adds its own content layout and listens to its EditText for the
 * keyboard's done key. It also listens to its own show event, which opens the keyboard after a
 * delay. setMaxAmount attaches a watcher that clamps typed amounts. Button clicks close the dialog
 * when allowed, then report the text or the cancel to an optional InputDialogCallback.
 */
package e.p.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import e.p.resources.ConfirmDialog;
import com.torletia.parent.R;

public final class DialogUtils {
    public static void showKeyboard(View view) {
        showSoftInput(view);
    }

    public static void showSoftInput(View v) {
        // Returns without effect for a null view or when no input method service is available.
        if (v == null) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null) {
            return;
        }
        inputManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 输入型的弹窗
     */
    public final static class InputDialog extends BaseDialogBuilder<InputDialog> implements ConfirmDialog.Listener, TextView.OnEditorActionListener {
        public final EditText editText;
        public InputDialogCallback callback;

        public InputDialog(Context context) {
            super(context);
            // The added layout must contain etAmount, which is looked up and cast right after.
            setContent(R.layout.dialog_input_number);
            editText = (EditText) findViewById(R.id.etAmount);
            editText.setOnEditorActionListener(this);
            // Registers this dialog for its show event so that onShow can raise the keyboard.
            addListener(this);
        }

        private void showInputKeyboard() {
            showKeyboard(editText);
        }

        public InputDialog setMaxAmount(int maxAmount){
            // Each call adds one more watcher and does not replace an earlier one.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Log.d("OkHttp", "beforeTextChanged() called with: s = [" + s + "], start = [" + start + "], count = [" + count + "], after = [" + after + "]");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d("OkHttp", "onTextChanged() called with: s = [" + s + "], start = [" + start + "], before = [" + before + "], count = [" + count + "]");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.d("OkHttp", "afterTextChanged() called with: s = [" + s + "]");
                    // A leading zero clears the whole field, so typing 05 leaves it empty and the
                    // empty check below returns.
                    if (s.toString().startsWith("0")) {
                        s.clear();
                    }

                    if (s.toString().isEmpty()) {
                        return;
                    }
                    // Digits beyond the int range count as the largest int, so any cap still
                    // applies. Other text that does not parse is left as it is.
                    int amount;
                    try {
                        amount = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        if (!TextUtils.isDigitsOnly(s)) {
                            return;
                        }
                        amount = Integer.MAX_VALUE;
                    }
                    // With maxAmount 500, typing 300 is set back to 200. With maxAmount 150,
                    // typing 180 skips this branch and the next one sets 150. With maxAmount 0,
                    // neither branch runs, so there is no cap.
                    if (amount > 200 && maxAmount > 200) {
                        // setText fires this watcher again; the new text 200 passes both caps, so
                        // the nested call only moves the cursor.
                        getEditText(InputDialog.this).setText(String.valueOf(200));
                        Toast.makeText(getContext(), "最多只能购买200", Toast.LENGTH_SHORT).show();
                    } else if (maxAmount > 0 && amount > maxAmount) {
                        getEditText(InputDialog.this).setText(String.valueOf(maxAmount));
                        Toast.makeText(getContext(), "最多只能购买" + maxAmount, Toast.LENGTH_SHORT).show();
                    }
                    // Puts the cursor at the end, because setText moves it back to the start.
                    getEditText(InputDialog.this).setSelection(getEditText(InputDialog.this).getText().length());
                }
            });
            return this;
        }

        public static EditText getEditText(InputDialog inputDialog) {
            return inputDialog.editText;
        }

        /**
         * 设置初始文本
         */
        public InputDialog setInitialText(CharSequence text) {
            editText.setText(text);
            Editable editable = editText.getText();
            if (editable == null) {
                return this;
            }
            final int length = editable.length();
            // Focus and cursor placement happen only when the text is not empty.
            if (length <= 0) {
                return this;
            }
            editText.requestFocus();
            editText.setSelection(length);
            return this;
        }

        /**
         * 设置监听
         */
        public InputDialog setCallback(InputDialogCallback callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public void onShow(ConfirmDialog dialog) {
            // Opens the keyboard 500 ms after the dialog shows, through the base class's
            // postDelayed.
            postDelayed(this::showInputKeyboard, 500);
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // The dialog closes, when allowed, before the callback runs; with no callback, the
                // click only closes it.
                dismissIfEnabled();
                if (callback == null) {
                    return;
                }
                Editable editable = editText.getText();
                // A null Editable is reported as an empty string.
                callback.onConfirm(getDialog(), editable != null ? editable.toString() : "");

            } else if (viewId == R.id.tv_ui_cancel) {
                dismissIfEnabled();
                if (callback == null) {
                    return;
                }
                callback.onCancel(getDialog());
            }
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 软键盘的完成键等同于点击确定按钮
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Goes through onClick with the confirm view, so done acts exactly like the
                // button. Returning true consumes the action; other actions return false and get
                // default handling.
                onClick(findViewById(R.id.tv_ui_confirm));
                return true;
            }
            return false;
        }

    }

    public interface InputDialogCallback {
        void onCancel(ConfirmDialog dialog);

        void onConfirm(ConfirmDialog dialog, String text);
    }
}
