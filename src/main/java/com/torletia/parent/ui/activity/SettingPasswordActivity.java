/*
 * Sets a new password for the phone number passed in the "phone" intent extra. Two text watchers
 * keep the submit button enabled only while both fields hold text. The submit handler then checks
 * the trimmed values, encrypts the password with RsaUtils and a fixed key string, and sends it
 * through the presenter together with the phone number. When the presenter answers through
 * returnForgetPasswd, this screen and ForgetPasswordActivity are both closed.
 */
package com.torletia.parent.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.bean.ForgetPassword;
import com.torletia.parent.model.ForgetPwdModel;

import app.base.BaseActivity;
import app.core.ActivityStack;
import app.page.BaseResponse;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.common.RsaUtils;
import app.common.StringUtils;
import app.common.click.ClickUtils;
import app.mvp.ForgetPasswordView;
import app.presenter.ForgetPasswordPresenter;

public class SettingPasswordActivity extends BaseActivity<ForgetPasswordPresenter,ForgetPwdModel> implements ForgetPasswordView {

    @BindView(R.id.et_password)
    public EditText et_password;
    @BindView(R.id.et_confirm)
    public EditText et_confirm;
    @BindView(R.id.bt_submit)
    public Button bt_submit;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Read once in initView. It is null if the intent has no "phone" extra, and is then passed to
     * ForgetPassword as it is.
     */
    private String mPhone;
    /**
     * Hold the trimmed field values from the last submit tap.
     */
    private String password;
    private String confirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settingpassword;
    }

    @Override
    public void initPresenter() {
      mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("修改密码");
        mPhone = getIntent().getStringExtra("phone");
        // Both watchers run the same check, so editing either field updates the button.
        et_confirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // These checks use untrimmed text, so a field holding only spaces still enables
                // the button. The trimmed checks in the submit handler catch that case.
                boolean empty = StringUtils.isEmpty(et_password.getText().toString());
                boolean empty1 = StringUtils.isEmpty(et_confirm.getText().toString());
                if (empty||empty1){
                    //禁用
                    bt_submit.setEnabled(false);
                    bt_submit.setClickable(false);
                }else {
                    //可用
                    bt_submit.setEnabled(true);
                    bt_submit.setClickable(true);
                }
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty = StringUtils.isEmpty(et_password.getText().toString());
                boolean empty1 = StringUtils.isEmpty(et_confirm.getText().toString());
                if (empty||empty1){
                    //禁用
                    bt_submit.setEnabled(false);
                    bt_submit.setClickable(false);
                }else {
                    //可用
                    bt_submit.setEnabled(true);
                    bt_submit.setClickable(true);
                }
            }
        });
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                password = et_password.getText().toString().trim();
                confirm = et_confirm.getText().toString().trim();
                // For example, a password of three spaces trims to "" and shows the enter-password
                // toast without sending anything.
                if (StringUtils.isEmpty(password)){
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                if (StringUtils.isEmpty(confirm)){
                    ToastUtils.showToast("请再次输入密码");
                    return;
                }
                // Compared after trimming, so "abc " and "abc" count as a match.
                if (!password.equals(confirm)){
                    ToastUtils.showToast("两次输入密码不一致,请重新输入");
                    return;
                }
                // If encryption throws, the stack trace is printed and no request is sent; the
                // user sees no message.
                try {
                    mPresenter.forgetPasswd2(new ForgetPassword(mPhone, RsaUtils.encrypt(password,"MIGfMA0GCSrAYLm1PTJKRQSAB5NXNHGDfVYIvTHzbEAXtpbex1F93VXDnwjCd+kKkNYEEdGooluiS6PzLuSqJPMiyBhCKVMCmiQKssaai/FKphsC/fhsWvRy7RPU7tD9hXoxAi//ouTGb5uH/Oxjh6POk3Ft11JhGMy2LsjahFuk121SchSUZC+eOwrjmQimbUyTcR42LkutB9DAdKLOHIDT")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showErrorTip(String msg) {

    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void returnForgetPasswd(BaseResponse baseResponse) {
        // The response content is only logged, not checked; both screens are closed whatever it
        // holds.
        LogUtils.debug("修改密码返回结果"+baseResponse.toString());
        //关闭界面
        //忘记密码界面
        ActivityStack.getInstance().finishActivity(SettingPasswordActivity.class);
        ActivityStack.getInstance().finishActivity(ForgetPasswordActivity.class);
    }
}
