/*
 * Signs a parent in and routes them on. The account and password fields start from values kept in
 * SpUtils; loginRequest checks them, encrypts the password and sends both through LoginPresenter,
 * and the answer comes back in returnUserInfo. A good answer stores the session values and opens
 * either BindChildActivity or MainActivity depending on hasChild. Every message, from input
 * checks, the server, the "message" event or the contact list, goes to one in-page dialog through
 * showMessage. mPhone and mPassword carry the typed values from a request to its answer, so
 * returnUserInfo relies on loginRequest having run first.
 */
package com.torletia.parent.ui.feature.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ContactDetailsBean;
import com.torletia.parent.bean.LoginBean;
import com.torletia.parent.bean.UserBean;
import com.torletia.parent.model.LoginModel;
import com.torletia.parent.ui.activity.ForgetPasswordActivity;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.feature.bindchild.BindChildActivity;
import com.torletia.parent.ui.feature.register.RegisterActivity;

import app.base.BaseActivity;
import app.common.RsaUtils;
import app.common.click.ClickUtils;
import app.core.base.util.SpUtils;
import app.mvp.LoginView;
import app.presenter.LoginPresenter;
import app.util.LogUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginView {

    /**
     * Assigned by LoginActivity_ViewBinding, so they must not be private.
     */
    @BindView(R.id.et_username)
    public EditText etUsername;
    @BindView(R.id.iv_clear_account)
    public ImageView ivClearAccount;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.iv_clear_pwd)
    public ImageView ivClearPwd;
    @BindView(R.id.bt_login)
    public Button btLogin;
    @BindView(R.id.tv_forget)
    public TextView tvForget;
    @BindView(R.id.tv_register)
    public TextView tvRegister;
    @BindView(R.id.tv_version_name)
    public TextView tv_version_name;
    @BindView(R.id.tv_message)
    public TextView tv_message;
    @BindView(R.id.tv_ui_confirm)
    public TextView tv_ui_confirm;
    @BindView(R.id.ll_dialog)
    public LinearLayoutCompat ll_dialog;

    /**
     * Both are set in loginRequest before the request and read in returnUserInfo, so what is
     * stored and passed on is exactly what was sent, trimmed.
     */
    private String mPhone;//登录的账号
    private String mPassword;//登录的密码

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The version label is prefixed with "V", giving for example "V1.2.0".
        tv_version_name.setText("V" + App.getVersionName());
        // RegisterActivity saves the new account under these keys before it opens this screen.
        etUsername.setText(SpUtils.getString(mContext, "USERNAME"));
        etPassword.setText(SpUtils.getString(mContext, "PASSWORD"));
        // The watchers only react to later edits, so the clear icons are set here for the
        // prefilled text.
        ivClearAccount.setVisibility(etUsername.length() > 0 ? View.VISIBLE : View.GONE);
        ivClearPwd.setVisibility(etPassword.length() > 0 ? View.VISIBLE : View.GONE);
        etUsername.addTextChangedListener(new ClearWatcher(ivClearAccount));
        etPassword.addTextChangedListener(new ClearWatcher(ivClearPwd));

        // The in-page dialog is closed by its own confirm text.
        ll_dialog.setVisibility(View.GONE);
        tv_ui_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_dialog.setVisibility(View.GONE);
            }
        });

        // SessionInterceptor posts the server's message here before it sends the user back to
        // this screen.
        mRxManager.on("message", new Consumer<String>() {
            @Override
            public void accept(String message) {
                showMessage(message);
            }
        });
    }

    /**
     * tv_kefu is handled although it has no field; it only starts the contact request.
     */
    @OnClick({R.id.iv_clear_account, R.id.iv_clear_pwd, R.id.bt_login, R.id.tv_forget, R.id.tv_register, R.id.tv_kefu})
    public void onViewClicked(View view) {
        // Taps repeated too fast on the same view are dropped, which also stops double login
        // requests.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_clear_account:
                etUsername.setText("");
                break;
            case R.id.iv_clear_pwd:
                etPassword.setText("");
                break;
            case R.id.bt_login:
                loginRequest();
                break;
            case R.id.tv_forget:
                startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.tv_kefu:
                mPresenter.getContactDetails();
                break;
        }
    }

    /**
     * 登录请求
     */
    private void loginRequest() {
        // Both inputs are trimmed, so a password made only of spaces counts as empty.
        mPhone = etUsername.getText().toString().trim();
        mPassword = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            showMessage("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(mPassword)) {
            showMessage("请输入密码");
            return;
        }
        // Only the password is RSA-encrypted, with the same key BindChildActivity uses.
        try {
            // If encryption throws, no request is sent and the exception message, when there is
            // one, goes to the dialog.
            String newData = RsaUtils.encrypt(mPassword,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDfdGUAyigve7S59ASQjlwGn+yFiHOMOzUuhxitT2VkKkMjGHRykGaLVEAEsmSWebolh/NQmgkZ/qfiXqYk4MHA5dD3bEysFn//tgDDh7cB/Pxya6IZy0Ge00BgWHo2SioprUyc778RawYXRX+tXvhxdJkfcDmRzH47ZflmL0RIsQIDAQAB");
            // LoginBean carries the account as typed and the password only in encrypted form.
            mPresenter.login(new LoginBean(mPhone, newData));
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(e.getMessage());
        }
    }

    /**
     * 用户登录成功返回的信息
     */
    @Override
    public void returnUserInfo(UserBean bean) {
        LogUtils.d("返回的用户数据" + bean.toString());
        // Any code other than "200", or a missing data object, ends here with the server's message
        // and stores nothing.
        if (!"200".equals(bean.code) || bean.data == null) {
            showMessage(bean.msg);
            return;
        }
        // The keys the other screens read: the token for every request, the account for the
        // bind and order screens, the names and avatar for the mine tab.
        SpUtils.put(mContext, "TOKEN", bean.data.token);
        SpUtils.put(mContext, "USERNAME", mPhone);
        SpUtils.put(mContext, "PASSWORD", mPassword);
        SpUtils.put(mContext, "NICKNAME", bean.data.nickname);
        SpUtils.put(mContext, "HEADER_URL", bean.data.avatar);
        SpUtils.put(mContext, "MD5", bean.data.md5);
        //如果是以定点数1.0表示的。去掉.0
        if (bean.data.childId != null) {
            // The value is cut at the first dot: "12.0" becomes "12" and "12" stays "12"; when
            // childId is null the key keeps its earlier value.
            SpUtils.put(mContext, "CHILD_ID", bean.data.childId.split("\\.")[0]);
        }

        //如果这个值为0.0或者0，说明没有绑定孩子，跳转到绑定页面。其他值说明绑定过，跳转到首页
        if ("0".equals(bean.data.hasChild) || "0.0".equals(bean.data.hasChild)) {
            // This screen stays open; BindChildActivity closes it once the bind is done and, for
            // its "Register" action, logs in again with this account and opens the main screen.
            Intent intent = new Intent(mContext, BindChildActivity.class);
            // The "Register" action and the two extras are what BindChildActivity uses to log in
            // again after binding.
            intent.setAction("Register");
            intent.putExtra("loginPhone", mPhone);
            intent.putExtra("loginPwd", mPassword);
            startActivity(intent);
        } else {
            // Finishing keeps the back button from returning to the login screen.
            startActivity(MainActivity.class);
            finish();
        }
    }

    @Override
    public void setViewEnabled(boolean enabled) {
        btLogin.setEnabled(enabled);
    }

    /**
     * Shows each contact's text, one per line, in the in-page dialog.
     */
    @Override
    public void returnContactDetails(List<ContactDetailsBean> contacts) {
        // With no contacts the dialog is not opened at all.
        if (contacts == null || contacts.isEmpty()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (ContactDetailsBean contact : contacts) {
            // A newline is added only between entries, so two contacts "A" and "B" give "A\nB".
            if (text.length() > 0) {
                text.append("\n");
            }
            text.append(contact.getShowValue());
        }
        showMessage(text.toString());
    }

    private void showMessage(String message) {
        // Null or empty text never opens an empty dialog; any other text replaces what the dialog
        // showed.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        tv_message.setText(message);
        ll_dialog.setVisibility(View.VISIBLE);
    }

    /**
     * Loading shows nothing here; stopLoading likewise does nothing.
     */
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors share the dialog with the other messages.
        showMessage(msg);
    }

    /**
     * Shows a field's clear button only while the field has text.
     */
    private static class ClearWatcher implements TextWatcher {
        private final View clearView;

        ClearWatcher(View clearView) {
            this.clearView = clearView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text cleared by the icon also runs through here, which hides the icon again.
            clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
