/*
 * Builds and runs a modal picker that gives an amount of honey to a named student, either by
 * tapping one of three preset amounts or by typing an amount. showDialog inflates the layout,
 * creates and shows the dialog, then passes the view to setupViews. setupViews loads the presets
 * from DataCacheUtils and the balance from SpUtils, then wires every listener. The listeners share
 * state only through the static fields: dialog, selectedCount, customInput, beanOptions and
 * totalBeans. On confirm the amount is checked against the balance; the app then either opens the
 * charge screen or posts a NoteRewardStudentBean on RxBus.
 */
package app.dialog.route;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.NoteRewardStudentBean;
import com.torletia.parent.ui.feature.pay.HoneyChargeActivity;

import app.obvavex.RxBus;
import app.main.base.util.DataCacheUtils;
import lib.frame.common.utils.EmojiUtils;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.common.ToastUtils2;
import app.common.StringUtils;
import app.config.Constants;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Every member is static, so only one dialog is tracked at a time and a second showDialog call
 * overwrites the first one's state. The listeners read these fields when they fire, not when they
 * are created.
 */
public class NoteRewardDialog {

    /**
     * Preset amount used by confirm when customInput is false. setupViews starts it at the middle
     * option, and each option click replaces it.
     */
    public static int selectedCount;
    /**
     * Most recent dialog created by showDialog. cancelDialog and the back-key listener act on this
     * reference.
     */
    public static Dialog dialog;
    /**
     * Set to true when the amount field is touched, so confirm uses the typed text. Option clicks,
     * a finished confirm and the back key set it back to false.
     */
    public static boolean customInput;
    /**
     * Preset amounts in left, center, right order. setupViews replaces this with the cached list,
     * which is null when nothing is cached.
     */
    public static ArrayList<Integer> beanOptions = new ArrayList<>();
    /**
     * Balance kept as a string. Confirm parses it as a decimal int, so a null or non-numeric value
     * makes parseInt throw.
     */
    public static String totalBeans;

    public static Dialog getDialog() {
        return dialog;
    }

    public static int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Stores the amount in the shared field and returns it unchanged, e.g. setSelectedCount(50)
     * returns 50.
     */
    public static int setSelectedCount(int selectedCount) {
        NoteRewardDialog.selectedCount = selectedCount;
        return selectedCount;
    }

    /**
     * Does nothing when showDialog has not run yet, because dialog is still null.
     */
    public static void cancelDialog() {
        if (null != dialog) {
            dialog.cancel();
        }
    }

    /**
     * view must contain every id looked up below; studentName and studentId are captured by the
     * confirm listener and sent with the event.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupViews(final Activity activity, View view, final String studentName, final BigDecimal studentId) {

        // Simple name of the host activity, appended to the RxBus key so the event is tagged with
        // the screen that opened the dialog; e.g. a host class Foo gives NOTE_REWARD_STUDENT +
        // "Foo".
        String className = activity.getClass().getSimpleName();
        // This is an unchecked cast of the cached object. Storing it in the static field means the
        // option listeners use whichever list was loaded last.
        beanOptions = (ArrayList<Integer>) DataCacheUtils.get(activity).getAsObject(Constants.BEAN_OPTIONS);

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        final RelativeLayout rlLeft = view.findViewById(R.id.rl_left);
        final RelativeLayout rlCenter = view.findViewById(R.id.rl_center);
        final RelativeLayout rLRight = view.findViewById(R.id.rl_right);
        final TextView tvLeft = view.findViewById(R.id.tv_left);
        final TextView tvCenter = view.findViewById(R.id.tv_center);
        final TextView tvRight = view.findViewById(R.id.tv_right);
        ImageView ivClose = view.findViewById(R.id.iv_award_close);
        TextView tvTotalBeans = view.findViewById(R.id.tv_total_beans);
        final EditText editText = view.findViewById(R.id.et_bean_num);

        // Touching the field switches to typed mode, and all three options are drawn unselected.
        // Returning false lets the EditText still handle the touch, so it still gains focus and
        // places the cursor.
        View.OnTouchListener otl = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //键盘响应点击事件
                customInput = true;

                editText.setCursorVisible(true);
                rlLeft.setBackgroundResource(R.drawable.shape_reward_normal);
                rlCenter.setBackgroundResource(R.drawable.shape_reward_normal);
                rLRight.setBackgroundResource(R.drawable.shape_reward_normal);
                tvLeft.setTextColor(activity.getResources().getColor(R.color.color_honey_default));
                tvCenter.setTextColor(activity.getResources().getColor(R.color.color_honey_default));
                tvRight.setTextColor(activity.getResources().getColor(R.color.color_honey_default));
                return false;
            }
        };
        editText.setOnTouchListener(otl);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search action or a hardware Enter hides the keyboard and consumes the
                // event; other actions get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    EmojiUtils.hideKeyboard(editText);//收起键盘
                    return true;
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.logd("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.logd("onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.logd("afterTextChanged");
                // A lone "0" is cleared, so the amount can never start with zero; e.g. typing "0"
                // then "5" leaves "5". The setText("") call runs this watcher again with an empty
                // string, which does not match, so it does not loop.
                if (s.toString().equals("0")) {
                    editText.setText("");
                }
            }
        });

        //设置：选择选项
        if (null != beanOptions) {
            // The default is the middle preset, which needs at least two entries in the list.
            selectedCount = beanOptions.get(1);
        }
        //设置：总蜂蜜数
        totalBeans = SpUtils.getString(activity, Constants.TOTAL_BEANS);
        tvTotalBeans.setText(totalBeans);

        // Each label is set only when the list and that element are non-null. Example: [10, 50,
        // 100] shows "10蜂蜜", "50蜂蜜", "100蜂蜜".
        if (null != beanOptions && null != beanOptions.get(0)) {
            tvLeft.setText(beanOptions.get(0) + "蜂蜜");
        }
        if (null != beanOptions && null != beanOptions.get(1)) {
            tvCenter.setText(beanOptions.get(1) + "蜂蜜");
        }
        if (null != beanOptions && null != beanOptions.get(2)) {
            tvRight.setText(beanOptions.get(2) + "蜂蜜");
        }

        //监听： 确认
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In typed mode an empty field shows a toast and returns early, so the dialog
                // stays open and customInput stays true.
                if (customInput) {
                    if (StringUtils.isEmpty(editText.getText().toString())) {
                        ToastUtils2.show("请输入打赏数量");
                        return;
                    }
                    // Example: balance "120" and typed "150" gives -30, which opens the charge
                    // screen; typed "80" gives 40, which posts the reward. Both strings must parse
                    // as int.
                    int beans = Integer.parseInt(totalBeans) - Integer.parseInt(editText.getText().toString());
                    LogUtils.logi("蜂蜜数 0: " + "蜂蜜数: " + totalBeans + " 输入值: " + editText.getText().toString());
                    LogUtils.logi("蜂蜜数 0: " + beans);
                    if (beans < 0) {
                        // The charge screen gets its beanCount extra from the "beancount" key, not
                        // from the TOTAL_BEANS value used for this check.
                        activity.startActivity(new Intent(activity, HoneyChargeActivity.class)
                                .putExtra("beanCount", SpUtils.getString(activity, "beancount")));
                    } else {
                        String childId = SpUtils.getString(activity, "CHILD_ID");
                        // setScale(0) drops a zero fraction, e.g. 1024.0 becomes "1024". A nonzero
                        // fraction such as 12.5 makes it throw ArithmeticException, because no
                        // rounding mode is given.
                        String idText = studentId.setScale(0).toString();
                        LogUtils.logi("学生id: " + idText + " , " + idText);
                        // The event carries the saved token, child id, student name, id text and
                        // the typed amount string exactly as entered.
                        RxBus.getInstance().post(Constants.NOTE_REWARD_STUDENT + className,
                                new NoteRewardStudentBean(App.getSavedToken(), childId, studentName ,idText, editText.getText().toString()));
                    }
                } else {
                    LogUtils.logd("蜂蜜数 1 = " + getSelectedCount());
                    LogUtils.logi("蜂蜜数 1: " + getSelectedCount());
                    // In preset mode, balance 20 with selection 50 opens the charge screen.
                    // Balance 50 with selection 50 posts the reward, because an equal balance
                    // passes.
                    if (Integer.parseInt(totalBeans) < getSelectedCount()) {
                        activity.startActivity(new Intent(activity, HoneyChargeActivity.class)
                                .putExtra("beanCount", SpUtils.getString(activity, "beancount")));
                    } else {
                        String childId = SpUtils.getString(activity, "CHILD_ID");
                        //Decimal 去除小数点
                        String idText = studentId.setScale(0).toString();
                        LogUtils.logi("学生id 1: " + studentId + " , " + idText);
                        RxBus.getInstance().post(Constants.NOTE_REWARD_STUDENT + className,
                                new NoteRewardStudentBean(App.getSavedToken(), childId, studentName,idText,  (getSelectedCount() + "")));
                    }
                }
                // This runs after both outcomes, so the dialog closes even after launching the
                // charge screen, and the next confirm starts in preset mode.
                customInput = false;
                cancelDialog();
            }
        });

        //监听： 关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog();
            }
        });

        //监听： 选择
        rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a preset leaves typed mode and empties the field. The list is read at
                // click time, so it must be loaded and have an entry at this index.
                customInput = false;
                editText.setText("");
                editText.setCursorVisible(false);
                setSelectedCount(beanOptions.get(0));
                // The chosen option gets the selected shape and white text and the other two are
                // reset, so only one option looks highlighted.
                rlLeft.setBackgroundResource(R.drawable.shape_reward_selected);
                rlCenter.setBackgroundResource(R.drawable.shape_reward_normal);
                rLRight.setBackgroundResource(R.drawable.shape_reward_normal);
                tvLeft.setTextColor(activity.getResources().getColor(R.color.white));
                tvCenter.setTextColor(activity.getResources().getColor(R.color.color_honey_default));
                tvRight.setTextColor(activity.getResources().getColor(R.color.color_honey_default));
            }
        });
        rlCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the left option, but it picks index 1 and highlights the center.
                customInput = false;
                editText.setText("");
                editText.setCursorVisible(false);
                setSelectedCount(beanOptions.get(1));
                rlLeft.setBackgroundResource(R.drawable.shape_reward_normal);
                rlCenter.setBackgroundResource(R.drawable.shape_reward_selected);
                rLRight.setBackgroundResource(R.drawable.shape_reward_normal);
                tvLeft.setTextColor(activity.getResources().getColor(R.color.color_honey_default));
                tvCenter.setTextColor(activity.getResources().getColor(R.color.white));
                tvRight.setTextColor(activity.getResources().getColor(R.color.color_honey_default));
            }
        });
        rLRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps again for index 2, the right option.
                customInput = false;
                editText.setText("");
                editText.setCursorVisible(false);
                setSelectedCount(beanOptions.get(2));
                rlLeft.setBackgroundResource(R.drawable.shape_reward_normal);
                rlCenter.setBackgroundResource(R.drawable.shape_reward_normal);
                rLRight.setBackgroundResource(R.drawable.shape_reward_selected);
                tvLeft.setTextColor(activity.getResources().getColor(R.color.color_honey_default));
                tvCenter.setTextColor(activity.getResources().getColor(R.color.color_honey_default));
                tvRight.setTextColor(activity.getResources().getColor(R.color.white));
            }
        });

    }

    /**
     * Creates a new dialog on every call and stores it in the static field, which confirm, close
     * and the back key rely on. Returns that same instance.
     */
    public static Dialog showDialog(final Activity activity, boolean cancelable, final String studentName,
                                    final BigDecimal studentId) {

        // Inflated with no parent; setContentView below supplies full-size layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_recitetask_reward, null);
        dialog = new Dialog(activity, R.style.CustomProgressDialog);
        dialog.getWindow().setDimAmount(0.5f);
        dialog.setCancelable(cancelable);
        // Touches outside never close it; only the close icon, confirm or the back key do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The first back press (repeat count 0) resets typed mode and dismisses, even when
                // cancelable is false. Returning false also lets the dialog's default back
                // handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getRepeatCount() == 0) {
                        customInput = false;
                        getDialog().dismiss();
                    }
                }
                return false;
            }

        });

        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.show();

        // Listeners are wired after show(). The view tree already exists from inflation, and
        // dialog is already assigned for cancelDialog.
        setupViews(activity, view, studentName, studentId);

        return dialog;
    }


}
