/*
 * Runs the phone change as a chain of presenter calls, whose answers come back through the
 * contract methods. A successful code request starts the resend timer, a passing code check
 * triggers the update, and a successful update saves the number and closes the screen. The number
 * and code are captured once, at submit, in mPhone and mCode and reused by the later steps, so
 * edits made while a request is pending are not sent.
 */
package com.torletia.parent.ui.feature.changephone;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ChangePhoneBean;
import com.torletia.parent.bean.GetVerificationCodeBean;
import com.torletia.parent.model.ChangePhoneModel;
import com.torletia.parent.ui.feature.mine.contract.ChangePhoneContract;
import com.torletia.parent.ui.feature.mine.presenter.ChangePhonePresenter;

import app.base.BaseActivity;
import app.common.StringUtils;
import app.common.ToastUtils2;
import app.common.click.ClickUtils;
import app.core.base.util.SpUtils;
import app.page.BaseResponse;

/**
 * 修改手机号. A code is sent to the new number; on submit the code is checked and, if it holds,
 * the account's phone is changed to the new number.
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter, ChangePhoneModel> implements ChangePhoneContract.View {

    /**
     * The sms type sent with both the code request and the code check of this screen.
     */
    private static final String CODE_TYPE = "4";

    public LinearLayout llBack;
    public TextView tvTitle;
    public EditText et_phone;
    public EditText et_code;
    public Button bt_getCode;
    public Button bt_submit;

    /**
     * Read at the submit tap and kept, so the update sends the number and code that were checked.
     */
    private String mPhone;
    private String mCode;

    /**
     * A 60-second resend countdown that ticks every second, started when the code request answers.
     */
    public CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            bt_getCode.setEnabled(false);
            // Shows whole seconds left, since the division truncates; for example, 59999 ms shows
            // 59.
            bt_getCode.setText(millisUntilFinished / 1000 + "秒后可重新发送");
        }

        @Override
        public void onFinish() {
            bt_getCode.setEnabled(true);
            bt_getCode.setText("获取验证码");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_changephone;
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this view and the model before any click can send a request.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        bt_getCode = findViewById(R.id.bt_getCode);
        bt_submit = findViewById(R.id.bt_submit);
        llBack.setOnClickListener(this::onViewClicked);
        bt_getCode.setOnClickListener(this::onViewClicked);
        bt_submit.setOnClickListener(this::onViewClicked);
        tvTitle.setText("修改手机号");
    }

    public void onViewClicked(View view) {
        // ClickUtils.isFastClick is asked per view id, and when it reports a fast click the tap is
        // ignored.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            //获取验证码
            case R.id.bt_getCode:
                // The code request reads the field directly and leaves mPhone alone, so submit
                // uses the number present at that moment.
                String phone = et_phone.getText().toString().trim();
                if (StringUtils.isPhoneNumber(phone)) {
                    mPresenter.verificationCodeRequest(new GetVerificationCodeBean(phone, CODE_TYPE, App.getSavedToken()));
                } else {
                    ToastUtils2.show("请输入有效的手机号");
                }
                break;
            //提交
            case R.id.bt_submit:
                mPhone = et_phone.getText().toString().trim();
                mCode = et_code.getText().toString().trim();
                // Checks the number first and then for a non-empty code; either failure stops
                // before any request is sent.
                if (!StringUtils.isPhoneNumber(mPhone)) {
                    ToastUtils2.show("请输入有效的手机号");
                    return;
                }
                if (StringUtils.isEmpty(mCode)) {
                    ToastUtils2.show("请输入验证码");
                    return;
                }
                // Same argument order as the other code checks: phone, code, type, token.
                mPresenter.CheckCodeRequest(mPhone, mCode, CODE_TYPE, App.getSavedToken());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling removes pending ticks, so onTick no longer changes the button once the screen
        // is gone.
        timer.cancel();
    }

    @Override
    public void returnVerificationCode(BaseResponse response) {
        // The server message is shown whatever the result; the timer starts only on success, so a
        // failed request can be retried at once.
        ToastUtils2.show(response.msg);
        if (response.success()) {
            timer.start();
        }
    }

    @Override
    public void returnCheckCode(BaseResponse response) {
        if (response.success()) {
            // The update reuses the checked mPhone and mCode, with the token read again.
            mPresenter.updatePhoneRequest(new ChangePhoneBean(mPhone, App.getSavedToken(), mCode));
        } else {
            // A failed check shows the server message and ends the chain.
            ToastUtils2.show(response.msg);
        }
    }

    /**
     * The new number becomes the saved account name, which the login screen fills in next time.
     */
    @Override
    public void returnUpdatePhone(BaseResponse response) {
        ToastUtils2.show(response.msg);
        if (response.success()) {
            SpUtils.put(mContext, "USERNAME", mPhone);
            finish();
        }
    }

    /**
     * The loading hooks do nothing; errors are only shown as toasts.
     */
    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils2.show(msg);
    }
}
