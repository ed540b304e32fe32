/*
 * Shows a reward dialog for a named student: the user picks one of three cached preset honey
 * amounts or types an amount, then confirms. showDialog builds and shows the dialog and calls
 * setupViews, which reads the presets and balance and attaches the listeners. selectedCount,
 * customInput, totalBeans and the dialog reference are static fields shared by those listeners,
 * while the preset list stays local to setupViews. Confirm compares the amount with the balance,
 * then either opens the charge screen or posts a RewardStudentBean on RxBus under REWARD_STUDENT.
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
import com.torletia.parent.bean.RewardStudentBean;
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
 * All state is static, so opening another dialog replaces the references the earlier listeners
 * would use.
 */
public class RewardDialog {

    /**
     * Preset amount used when the field has not been touched. It starts at the middle option and
     * changes on each option click.
     */
    public static int selectedCount;
    /**
     * Dialog created by the latest showDialog call; cancelDialog and the back key close this one.
     */
    public static Dialog dialog;

    /**
     * True after the amount field is touched. Confirm then reads the typed text instead of
     * selectedCount.
     */
    public static boolean customInput;
    /**
     * Balance string from SpUtils, parsed on confirm; it must be a decimal integer or parsing
     * throws.
     */
    public static String totalBeans;

    public static Dialog getDialog() {
        return dialog;
    }

    public static int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Updates the shared field and returns the value passed in.
     */
    public static int setSelectedCount(int selectedCount) {
        RewardDialog.selectedCount = selectedCount;
        return selectedCount;
    }


    /**
     * Has no effect before the first showDialog call, while dialog is null.
     */
    public static void cancelDialog() {
        if (null != dialog) {
            dialog.cancel();
        }
    }

    /**
     * The preset list stays local and is captured by the option listeners, so each dialog uses the
     * list it loaded. Those listeners need it non-null, with three entries.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupViews(final Activity activity, View view, BigDecimal studentId, final String name) {

        final ArrayList<Integer> beanOptions = (ArrayList<Integer>) DataCacheUtils.get(activity).getAsObject(Constants.BEAN_OPTIONS);

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        final RelativeLayout rlLeft = view.findViewById(R.id.rl_left);
        final RelativeLayout rlCenter = view.findViewById(R.id.rl_center);
        final RelativeLayout rLRight = view.findViewById(R.id.rl_right);
        final TextView tvLeft = view.findViewById(R.id.tv_left);
        final TextView tvCenter = view.findViewById(R.id.tv_center);
        final TextView tvRight = view.findViewById(R.id.tv_right);
        ImageView ivClose = view.findViewById(R.id.iv_award_close);
        TextView tvTotalBeans = view.findViewById(R.id.tv_total_beans);
        // Final copy of studentId so the confirm listener can read it.
        final BigDecimal curstudentId = studentId;
        final EditText editText = view.findViewById(R.id.et_bean_num);

        // Touching the field switches to typed mode and clears every option's highlight. Returning
        // false keeps the EditText's own focus and cursor handling.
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
                // Hides the keyboard on the search action or Enter and reports the event as
                // handled; anything else is left to the default.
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
                // Clears a field that holds only "0", so a typed amount cannot begin with zero.
                // The follow-up call sees "", so it stops there.
                if (s.toString().equals("0")) {
                    editText.setText("");
                }
            }
        });


        //设置：选择选项
        if (null != beanOptions) {
            // Defaults the selection to the middle preset whenever a list is cached.
            selectedCount = beanOptions.get(1);
        }
        //设置：总蜂蜜数
        totalBeans = SpUtils.getString(activity, Constants.TOTAL_BEANS);
        tvTotalBeans.setText(totalBeans);
        // All three labels are set together, so the list must have at least three entries.
        if (null != beanOptions) {
            tvLeft.setText(beanOptions.get(0) + "蜂蜜");
            tvCenter.setText(beanOptions.get(1) + "蜂蜜");
            tvRight.setText(beanOptions.get(2) + "蜂蜜");
        }


        //监听： 确认
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customInput) {

                    // An empty field shows a toast and returns without closing the dialog or
                    // leaving typed mode.
                    if (StringUtils.isEmpty(editText.getText().toString())) {
                        ToastUtils2.show("请输入打赏数量");
                        return;
                    }
                    // Parsed as long here, so a typed value beyond int range is still compared;
                    // e.g. "120" minus "150" is -30, which opens the charge screen.
                    long beans = Long.parseLong(totalBeans) - Long.parseLong(editText.getText().toString());
                    LogUtils.logi("蜂蜜差值 0: " + totalBeans + " , " + editText.getText().toString() + " , " + beans);
                    if (beans < 0) {
                        activity.startActivity(new Intent(activity, HoneyChargeActivity.class)
                                .putExtra("beanCount", SpUtils.getString(activity, "beancount")));
                    } else {
                        // The amount is posted as the raw typed string.
                        String childId = SpUtils.getString(activity, "CHILD_ID");
                        LogUtils.logd("蜂蜜数 0 = " + editText.getText().toString());
                        //Decimal+ 去除小数点
                        String studentId = curstudentId.setScale(0).toString();
                        // RewardStudentBean takes the id before the name, unlike the order of this
                        // method's own parameters.
                        RxBus.getInstance().post(Constants.REWARD_STUDENT, new RewardStudentBean(App.getSavedToken(), childId, studentId, name, editText.getText().toString()));
                    }
                } else {
                    LogUtils.logd("蜂蜜数 1 = " + getSelectedCount());
                    LogUtils.logi("蜂蜜差值 1: " + totalBeans + " , " + getSelectedCount());
                    // This path parses the balance as int; e.g. balance 30 with selection 50 opens
                    // the charge screen, and balance 50 with selection 50 posts.
                    if (Integer.parseInt(totalBeans) < getSelectedCount()) {
                        activity.startActivity(new Intent(activity, HoneyChargeActivity.class)
                                .putExtra("beanCount", SpUtils.getString(activity, "beancount")));
                    } else {
                        String childId = SpUtils.getString(activity, "CHILD_ID");
                        //Decimal+ 去除小数点
                        String studentId = curstudentId.setScale(0).toString();
                        // Sends the selected preset as a decimal string, e.g. 50 becomes "50".
                        RxBus.getInstance().post(Constants.REWARD_STUDENT, new RewardStudentBean(App.getSavedToken(), childId, studentId, name, (getSelectedCount() + "")));
                    }
                }
                // Resets typed mode and closes the dialog after either outcome, including after
                // launching the charge screen.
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
                // Picking the left preset ends typed mode, empties the field and hides its cursor
                // before applying index 0.
                customInput = false;
                editText.setText("");
                editText.setCursorVisible(false);
                setSelectedCount(beanOptions.get(0));
                // Highlights only the tapped option, with the selected shape and white text, and
                // resets the other two.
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
                // Center option: same steps with index 1.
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
                // Right option: same steps with index 2.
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
     * @param activity   Activity
     * @param cancelable boolean 设置dialog是否可以取消
     * @param name       String 打赏多少蜂蜜给谁
     */
    public static Dialog showDialog(final Activity activity, boolean cancelable, BigDecimal studentId, final String name) {

        // Inflated without a parent; full-size layout params are given in setContentView.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_recitetask_reward, null);
        // Assigned before any listener exists, so cancelDialog and getDialog refer to this new
        // dialog.
        dialog = new Dialog(activity, R.style.CustomProgressDialog);
        dialog.getWindow().setDimAmount(0.5f);
        dialog.setCancelable(cancelable); //这个需要参数控制
        // Only the close icon, confirm or the back key close it; outside touches are ignored.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            //监听返回按键
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // On the first back event it clears typed mode and dismisses, whatever cancelable
                // is; returning false keeps the default back handling.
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

        // Runs after show() on the already inflated view to fill labels and attach listeners.
        setupViews(activity, view, studentId, name);

        return dialog;
    }


}
