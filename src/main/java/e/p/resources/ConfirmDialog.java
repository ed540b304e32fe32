/*
 * Builds dialogs in two stages. A BaseDialog first collects a layout, window options, click
 * bindings, and key and show listeners. create() then builds one ConfirmDialog and applies all of
 * them to it and its window. Setters called before create only record values; called after, they
 * also change the live dialog. show() creates lazily, so configure first and then show. The
 * builder also reports a lifecycle that is CREATED after create, RESUMED on show and DESTROYED on
 * dismiss, and it never leaves DESTROYED.
 */
package e.p.resources;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.torletia.parent.R;

import e.p.support.ClickListeners;
import e.p.support.MultiClickListener;
import e.p.support.Poster;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog that {@link BaseDialog} builds. It keeps the content view the builder inflated.
 */
public class ConfirmDialog extends AppCompatDialog {
    /**
     * The same view the builder inflated, so builder.findViewById and getView search one tree.
     */
    private final View view;

    /**
     * Private, so only the nested builder can make one; it always applies BaseDialogStyle.
     */
    private ConfirmDialog(Context context, View view) {
        super(context, R.style.BaseDialogStyle);
        this.view = view;
        setContentView(view);
    }

    /**
     * 获取布局
     */
    public View getView() {
        return view;
    }

    /**
     * Builds a {@link ConfirmDialog} from a layout. B is the concrete subclass, so the chained
     * setters return that type. Its lifecycle follows the dialog: created, resumed while shown,
     * destroyed once dismissed, so work tied to it (a download) ends with the dialog.
     */
    public static class BaseDialog<B extends BaseDialog<?>> implements MultiClickListener, LifecycleOwner {
        private final Context context;
        /**
         * Null until create(); setters check it to decide whether to apply a change right away.
         */
        private ConfirmDialog dialog;
        /**
         * Must be set through setContentView before findViewById, setText, bindClick or create,
         * all of which read it.
         */
        private View contentView;
        private int animStyle = R.style.ScaleAnimStyle;
        private int gravity = Gravity.CENTER;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        /**
         * Click listeners by view id; a second listener for the same id replaces the first. create
         * replays them onto the views.
         */
        private final SparseArray<OnClickListener<?>> clickArray = new SparseArray<>();
        /**
         * create copies this list, so listeners added afterwards do not reach that dialog.
         */
        private final List<Listener> listeners = new ArrayList<>();
        private OnKeyListener keyListener;
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        public BaseDialog(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        /**
         * 设置布局，其父布局的参数决定窗口的宽高
         */
        public B setContentView(@LayoutRes int id) {
            // Inflating against a throwaway FrameLayout without attaching gives the root view
            // FrameLayout params, and create reads those as the window size. A root with
            // match_parent width yields a full-width window.
            contentView = LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
            // After create, the live dialog's content is replaced too; views found earlier belong
            // to the old tree.
            if (dialog != null) {
                dialog.setContentView(contentView);
            }
            //noinspection unchecked
            return (B) this;
        }

        public B setLayout(@LayoutRes int id) {
            return setContentView(id);
        }

        public B setLayoutRes(@LayoutRes int id) {
            return setContentView(id);
        }

        /**
         * 设置动画样式
         */
        public B setAnimStyle(int id) {
            animStyle = id;
            if (dialog != null) {
                dialog.getWindow().setWindowAnimations(id);
            }
            //noinspection unchecked
            return (B) this;
        }

        /**
         * 设置重力
         */
        public B setGravity(int gravity) {
            this.gravity = gravity;
            if (dialog != null) {
                dialog.getWindow().setGravity(gravity);
            }
            //noinspection unchecked
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            //noinspection unchecked
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            }
            //noinspection unchecked
            return (B) this;
        }

        /**
         * 设置文本，id 须指向布局中的 TextView
         */
        public B setText(@IdRes int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            //noinspection unchecked
            return (B) this;
        }

        public B setMovementMethod(@IdRes int id, MovementMethod method) {
            ((TextView) findViewById(id)).setMovementMethod(method);
            //noinspection unchecked
            return (B) this;
        }

        /**
         * 设置点击事件，回调时带上对话框和被点击的 View
         */
        public B setOnClickListener(@IdRes int id, OnClickListener<?> listener) {
            // Kept even after binding, so a later create binds it again on the new dialog.
            clickArray.put(id, listener);
            if (dialog != null) {
                bindClick(id, listener);
            }
            //noinspection unchecked
            return (B) this;
        }

        /**
         * 由本对象的 onClick 处理这些 View 的点击
         */
        public void setOnClickListener(View... views) {
            // Routes through bindViews, so the views must already exist; call it after
            // setContentView.
            bindViews(views);
        }

        public B setOnKeyListener(OnKeyListener listener) {
            keyListener = listener;
            //noinspection unchecked
            return (B) this;
        }

        /**
         * 添加显示监听
         */
        public B addListener(Listener listener) {
            listeners.add(listener);
            //noinspection unchecked
            return (B) this;
        }

        /**
         * Searches the builder's content view, so it works before create as well.
         */
        public <V extends View> V findViewById(@IdRes int id) {
            return contentView.findViewById(id);
        }

        @Override
        public void bindViews(View... views) {
            ClickListeners.bindClickListeners(this, views);
        }

        @Override
        public void onClick(View view) {
            ClickListeners.onClick(this, view);
        }

        /**
         * 延迟执行，在主线程运行
         */
        public boolean postDelayed(Runnable runnable, long delayMillis) {
            // Runs on the shared Poster handler rather than on the dialog's views, so it runs
            // whether or not the dialog is showing.
            return Poster.handler.postDelayed(runnable, delayMillis);
        }

        /**
         * 创建对话框；窗口的宽高取自布局根 View 的参数
         */
        public ConfirmDialog create() {
            // Every call builds a new ConfirmDialog around the same contentView and replaces the
            // stored reference.
            dialog = new ConfirmDialog(context, contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // A final copy for the lambdas, so callbacks receive this dialog even if the field is
            // replaced later.
            final ConfirmDialog created = dialog;
            if (keyListener != null) {
                final OnKeyListener onKey = keyListener;
                // Adapts Android's key listener to OnKeyListener, dropping the key code because
                // the event carries it. Returning true consumes the key, so returning true for
                // BACK keeps the dialog open.
                dialog.setOnKeyListener((d, keyCode, event) -> onKey.onKey(created, event));
            }
            final List<Listener> shown = new ArrayList<>(listeners);
            dialog.setOnShowListener(d -> {
                // Resumes before the listeners run, so an observer started in onShow already sees
                // RESUMED.
                moveTo(Lifecycle.State.RESUMED);
                for (Listener listener : shown) {
                    listener.onShow(created);
                }
            });
            // Ends the lifecycle for good; showing again will not bring it back, because moveTo
            // ignores changes after DESTROYED.
            dialog.setOnDismissListener(d -> moveTo(Lifecycle.State.DESTROYED));
            // If create runs again after a dismiss, this request is ignored and the state stays
            // DESTROYED.
            moveTo(Lifecycle.State.CREATED);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            // Without layout params the window wraps its content.
            params.width = layoutParams != null ? layoutParams.width : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = layoutParams != null ? layoutParams.height : WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            params.windowAnimations = animStyle;
            window.setAttributes(params);
            // Replays every click listener registered so far onto the new dialog's views.
            for (int i = 0; i < clickArray.size(); i++) {
                bindClick(clickArray.keyAt(i), clickArray.valueAt(i));
            }
            return dialog;
        }

        public ConfirmDialog build() {
            return create();
        }

        /**
         * 显示对话框，尚未创建时先创建
         */
        public ConfirmDialog show() {
            // An existing dialog is reused, so settings changed since create apply only if their
            // setter also updated the live dialog.
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            // Does nothing before create.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public ConfirmDialog getDialog() {
            return dialog;
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        /**
         * A destroyed lifecycle stays destroyed.
         */
        private void moveTo(Lifecycle.State state) {
            // Example: CREATED, RESUMED, DESTROYED, and then a second show asks for RESUMED, which
            // is ignored.
            if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                lifecycle.setCurrentState(state);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void bindClick(int id, OnClickListener listener) {
            View view = contentView.findViewById(id);
            // Captured once, so the callback gets the dialog that was current when it was bound.
            final ConfirmDialog target = dialog;
            view.setOnClickListener(v -> listener.onClick(target, v));
        }
    }

    /**
     * 点击监听
     */
    public interface OnClickListener<V extends View> {
        /**
         * V is the clicked view's type and is cast unchecked at binding, so declare the type of
         * the view at that id.
         */
        void onClick(ConfirmDialog dialog, V view);
    }

    /**
     * 按键监听；返回 true 表示已处理
     */
    public interface OnKeyListener {
        /**
         * Called for each key event the dialog receives, both down and up.
         */
        boolean onKey(ConfirmDialog dialog, KeyEvent event);
    }

    /**
     * 显示监听
     */
    public interface Listener {
        void onShow(ConfirmDialog dialog);
    }
}
