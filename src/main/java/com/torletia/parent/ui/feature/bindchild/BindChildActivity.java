/*
 * Lets a logged-in parent bind a child account by entering the child's name, password and phone
 * number. Three text watchers keep the bind button enabled only while all three trimmed fields are
 * non-empty, and the name watcher also rolls back multi-character inserts that contain emoji.
 * bindRequest validates the fields, encrypts the child password and passes a BindChildBean to the
 * presenter, and returnBindByPhone handles the result. When the screen was opened with the
 * "Register" action, a successful bind goes on to loginRequest, and returnUserInfo stores the
 * session in SpUtils before opening either this screen or MainActivity.
 */
package com.torletia.parent.ui.feature.bindchild;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.bean.BindChildBean;
import com.torletia.parent.bean.LoginBean;
import com.torletia.parent.bean.NewBindData;
import com.torletia.parent.bean.UserBean;
import com.torletia.parent.model.BindChildModel;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.feature.login.LoginActivity;
import com.torletia.parent.ui.feature.register.RegisterActivity;

import app.config.Constants;
import app.mvp.AccountView;
import app.presenter.BindPresenter;
import app.ui.dialog.DismissDialogListener;
import app.common.RsaUtils;
import app.common.StringUtils;
import app.common.click.ClickUtils;
import e.p.c.m.update.MessageDialog;
import app.obvavex.RxBus;
import app.core.ActivityStack;
import app.base.BaseActivity;
import lib.frame.common.utils.EmojiUtils;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.common.ToastUtils2;

/**
 * 绑定账号的界面
 */
public class BindChildActivity extends BaseActivity<BindPresenter, BindChildModel> implements AccountView {

    @BindView(R.id.bt_bind)
    public Button bt_bind;
    @BindView(R.id.et_username)
    public EditText et_username;
    @BindView(R.id.et_password)
    public EditText et_password;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Set while the name field is being rolled back, so the watcher skips the change fired by its
     * own setText; the nested onTextChanged call clears it again.
     */
    private boolean resetText;
    private int cursorPos;
    /**
     * Holds the text as it was before the current edit, and this is what gets restored when emoji
     * is rejected.
     */
    private String inputAfterText;
    private String childName, childPwd, childPhone;
    /**
     * The phone and loginPwd values come from intent extras and are used only by the login that
     * follows a bind in the Register flow.
     */
    private String phone;//登录的账号
    private String parentPwd;
    private String loginPwd;//登录的密码
    /**
     * Compared with "Register" in returnBindByPhone to decide whether a successful bind also logs
     * in.
     */
    private String mAction;//隐式跳转的action

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindchild;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("绑定账号");
        // These extras are read without a null check; they are only sent when the action is
        // "Register".
        phone = getIntent().getStringExtra("loginPhone");
        loginPwd = getIntent().getStringExtra("loginPwd");
        mAction = getIntent().getAction();

        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!resetText) {
                    cursorPos = et_username.getSelectionEnd();
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!resetText) {
                    // Only inserts that grow the text by two or more chars are checked, such as a
                    // paste or an emoji stored as a surrogate pair (count 2, before 0); typing one
                    // plain char skips the check.
                    if (count - before >= 2) {
                        // For a 3-char paste at position 2 that replaces nothing (before 0, count
                        // 3), this reads s from index 2 to 5.
                        String inputStr = s.subSequence(start + before, start + count).toString();
                        if (EmojiUtils.containsEmoji(inputStr)) {
                            resetText = true;
                            Toast.makeText(mContext,
                                    "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                            // Restoring the earlier text fires the watcher again, and resetText
                            // makes that nested pass skip the check; the cursor is then moved to
                            // the end of the text.
                            et_username.setText(inputAfterText);
                            CharSequence text = et_username.getText();
                            if (text instanceof Spannable) {
                                Selection.setSelection((Spannable) text, text.length());
                            }
                        }
                    }
                } else {
                    // This branch runs on the nested call caused by setText above, which re-arms
                    // the filter for the next real edit.
                    resetText = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each of the three watchers re-reads all three fields, so the button always
                // reflects the current state of every field, whichever one changed.
                childName = et_username.getText().toString().trim();
                childPwd = et_password.getText().toString().trim();
                childPhone = et_phone.getText().toString().trim();

                if (!TextUtils.isEmpty(childName) && !TextUtils.isEmpty(childPwd)
                        && !TextUtils.isEmpty(childPhone)) {
                    bt_bind.setEnabled(true);
                    bt_bind.setClickable(true);
                } else {
                    bt_bind.setEnabled(false);
                    bt_bind.setClickable(false);
                }
            }
        });
        // Same enable rule as the name watcher, but with no emoji filtering.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                childName = et_username.getText().toString().trim();
                childPwd = et_password.getText().toString().trim();
                childPhone = et_phone.getText().toString().trim();

                if (!TextUtils.isEmpty(childName) && !TextUtils.isEmpty(childPwd)
                        && !TextUtils.isEmpty(childPhone)) {
                    bt_bind.setEnabled(true);
                    bt_bind.setClickable(true);
                } else {
                    bt_bind.setEnabled(false);
                    bt_bind.setClickable(false);
                }
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                childName = et_username.getText().toString().trim();
                childPwd = et_password.getText().toString().trim();
                childPhone = et_phone.getText().toString().trim();

                if (!TextUtils.isEmpty(childName) && !TextUtils.isEmpty(childPwd)
                        && !TextUtils.isEmpty(childPhone)) {
                    bt_bind.setEnabled(true);
                    bt_bind.setClickable(true);
                } else {
                    bt_bind.setEnabled(false);
                    bt_bind.setClickable(false);
                }
            }
        });

        // The bind button has no fast-click guard, unlike ll_back, so each enabled tap sends a
        // request.
        bt_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindRequest();
            }
        });
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick flags for this view id are dropped before the switch.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 发起绑定的请求
     */
    private void bindRequest() {
        // The fields are read and the enable rule applied again, then checks run in order: emoji
        // in name or password, blank name, blank password, phone format. The first failure shows a
        // toast and stops.
        childName = et_username.getText().toString().trim();
        childPwd = et_password.getText().toString().trim();
        childPhone = et_phone.getText().toString().trim();
        if (!TextUtils.isEmpty(childName) && !TextUtils.isEmpty(childPwd)
                && !TextUtils.isEmpty(childPhone)) {
            bt_bind.setEnabled(true);
            bt_bind.setClickable(true);
        } else {
            bt_bind.setEnabled(false);
            bt_bind.setClickable(false);
        }
        if (EmojiUtils.containsEmoji(childName) || EmojiUtils.containsEmoji(childPwd)) {
            ToastUtils2.show("不能输入表情哦");
            return;
        }
        if (StringUtils.isBlank(childName)) {
            ToastUtils2.show(et_username.getHint().toString());
            return;
        }
        if (StringUtils.isBlank(childPwd)) {
            ToastUtils2.show(et_username.getHint().toString());
            return;
        }
        if (!StringUtils.isPhoneNumber(childPhone)) {
            ToastUtils2.show("请输入有效的手机号");
            return;
        }
        // Any exception from encryption or from the presenter call is only printed, so the user
        // gets no message.
        try {
            //加密
            String newData = RsaUtils.encrypt(childPwd,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDfdGUAyigve7S59ASQjlwGn+yFiHOMOzUuhxitT2VkKkMjGHRykGaLVEAEsmSWebolh/NQmgkZ/qfiXqYk4MHA5dD3bEysFn//tgDDh7cB/Pxya6IZy0Ge00BgWHo2SioprUyc778RawYXRX+tXvhxdJkfcDmRzH47ZflmL0RIsQIDAQAB");
            // The token saved in SpUtils is sent together with the encrypted password, the name
            // and the phone.
            mPresenter.bindByPhone2(new BindChildBean(SpUtils.get(this, "TOKEN"), newData, childName, childPhone));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定信息
     */
    @Override
    public void returnBindByPhone(NewBindData data) {
        LogUtils.debug("绑定成功返回的孩子信息为" + data.toString());
        // The Register and Login screens are closed before the result code is checked, so they are
        // gone even when the bind fails.
        ActivityStack.getInstance().finishActivity(RegisterActivity.class);
        ActivityStack.getInstance().finishActivity(LoginActivity.class);
        // Any code other than the string "200" counts as a failure, and its msg is shown in a
        // dialog that cannot be cancelled.
        if (!"200".equals(data.code)) {
            MessageDialog dialog = new MessageDialog(mContext);
            dialog.setMessage(data.msg);
            dialog.setConfirm(mContext.getString(R.string.common_confirm));
            dialog.setOnConfirmListener(null);
            dialog.setCancelable(false);
            dialog.setOnDismissListener(DismissDialogListener.INSTANCE);
            dialog.show();
        } else {
            if (data.data != null && data.data.childrenId != null) {
                // The new child id is posted on RxBus under BIND_SUCCEED_EVENT; this is skipped
                // when the reply has no data or no id.
                RxBus.getInstance().post(Constants.BIND_SUCCEED_EVENT, data.data.childrenId);
            }
            // Only a flow started with the "Register" action goes on to log in with the
            // credentials from the intent; otherwise the screen just closes.
            if ("Register".equals(mAction)) {
                loginRequest();
            } else {
                finish();
            }
        }
    }

    /**
     * 登录请求
     */
    private void loginRequest() {
        LogUtils.debug("登录的账号" + phone);
        try {
            // Same encryption as the bind request, applied to the login password taken from the
            // intent.
            String newData = RsaUtils.encrypt(loginPwd,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDfdGUAyigve7S59ASQjlwGn+yFiHOMOzUuhxitT2VkKkMjGHRykGaLVEAEsmSWebolh/NQmgkZ/qfiXqYk4MHA5dD3bEysFn//tgDDh7cB/Pxya6IZy0Ge00BgWHo2SioprUyc778RawYXRX+tXvhxdJkfcDmRzH47ZflmL0RIsQIDAQAB");
            mPresenter.login(new LoginBean(phone, newData));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户登录成功返回的信息
     */
    @Override
    public void returnUserInfo(UserBean bean) {
        LogUtils.debug("返回的用户数据" + bean.toString());
        // The token, account, login password as received, nickname and avatar are stored under
        // fixed SpUtils keys.
        SpUtils.put(mContext, "TOKEN", bean.data.token);
        SpUtils.put(mContext, "USERNAME", phone);
        SpUtils.put(mContext, "PASSWORD", loginPwd);
        SpUtils.put(mContext, "NICKNAME", bean.data.nickname);
        SpUtils.put(mContext, "HEADER_URL", bean.data.avatar);
        //如果是以定点数1.0表示的。去掉.0
        if (bean.data.childId.contains(".")) {
            SpUtils.put(mContext, "CHILD_ID", bean.data.childId.split("\\.")[0]);
        } else {
            SpUtils.put(mContext, "CHILD_ID", bean.data.childId);
        }

        //如果这个值为0.0或者0，说明没有绑定孩子，跳转到绑定页面。其他值说明绑定过，跳转到首页
        Class tempclass;
        // A hasChild of "1" or "2.0" opens MainActivity, while only the exact strings "0" and
        // "0.0" open this screen again.
        if (bean.data.hasChild.contains(".")) {
            if (bean.data.hasChild.equals("0.0")) {
                tempclass = BindChildActivity.class;
            } else {
                tempclass = MainActivity.class;
            }
        } else {
            if (bean.data.hasChild.equals("0")) {
                tempclass = BindChildActivity.class;
            } else {
                tempclass = MainActivity.class;
            }
        }
        startActivity(tempclass);
    }

    @Override
    public void showErrorTip(String msg) {
        SpannableString span = new SpannableString(msg);
        // The whole message is made bold; the span ends at msg.length(), so an empty msg gives a
        // zero-length span.
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, msg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        MessageDialog dialog = new MessageDialog(mContext);
        dialog.setTitle("错误提示?");
        dialog.setMessage(span);
        dialog.setConfirm(mContext.getString(R.string.common_confirm));
        dialog.setOnConfirmListener(null);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(DismissDialogListener.INSTANCE);
        dialog.show();
    }

    /**
     * The loading hooks are left empty, so no progress indicator appears while requests run.
     */
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
