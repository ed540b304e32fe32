/*
 * Collects a phone number and SMS code as the first step of resetting a password. A get-code tap
 * checks the phone and asks the AccountPresenter to send a code. The presenter answers through
 * returnVerificationCode, which starts a 60-second countdown that locks the button. A next tap
 * trims both fields and checks that neither is empty, then asks the presenter to verify them.
 * returnCheckCode opens SettingPasswordActivity with the phone on success. Views and clicks are
 * wired by ForgetPasswordActivity_ViewBinding, which sends every click to onViewClicked.
 */
package com.torletia.parent.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torletia.parent.R;
import com.torletia.parent.bean.GetVerificationCodeBean;
import com.torletia.parent.model.RegisterModel;

import app.page.BaseResponse;
import app.base.BaseActivity;
import app.util.LogUtils;
import app.core.base.util.PhoneValidator;
import app.core.base.util.ToastUtil;
import app.mvp.RegisterView;
import app.presenter.AccountPresenter;
import app.common.StringUtils;
import app.common.click.ClickUtils;

public class ForgetPasswordActivity extends BaseActivity<AccountPresenter, RegisterModel> implements RegisterView {


    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.bt_getCode)
    public Button bt_getCode;
    @BindView(R.id.bt_next)
    public Button bt_next;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Set by the most recent get-code or next tap; returnCheckCode forwards this stored value
     * rather than the field's current text.
     */
    private String mCode;
    private String mPhone;

    /**
     * Runs 60 seconds in one-second ticks. Each tick keeps the button disabled and shows the whole
     * seconds left: 45500 ms remaining shows 45. onFinish re-enables it and restores the label.
     * The timer starts only in returnVerificationCode.
     */
    public CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
    @Override
    public void onTick(long millisUntilFinished) {
        bt_getCode.setEnabled(false);
        bt_getCode.setClickable(false);
        bt_getCode.setText(millisUntilFinished / 1000 + "秒后可重新发送");

    }

    @Override
    public void onFinish() {
        bt_getCode.setEnabled(true);
        bt_getCode.setClickable(true);
        bt_getCode.setText("获取验证码");
    }
};

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a running countdown from writing to bt_getCode after the activity is
        // destroyed.
        timer.cancel();
    }

    /**
     * 点击事件的处理
     * @param view
     */
    @OnClick({R.id.bt_getCode, R.id.bt_next, R.id.ll_back})
    public void onViewClicked(View view) {
        // A click that ClickUtils flags as fast for this view id is ignored, so a quick double tap
        // can't fire a second request.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //获取验证码
            case R.id.bt_getCode:
                getVerificationCode();
                break;
            //下一步
            case R.id.bt_next:
                // Trimming makes a field holding only spaces count as empty in checkCode.
                mPhone = et_phone.getText().toString().trim();
                mCode = et_code.getText().toString().trim();

                checkCode(mPhone,mCode);
                break;

            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 校验验证码
     * @param phone
     * @param code
     */
    private void checkCode(String phone,String code) {
        if(StringUtils.isEmpty(phone)){
            ToastUtil.show("请输入手机号码");
            return;
        }

        if(StringUtils.isEmpty(mCode)){
            ToastUtil.show("请输入验证码");
            return;
        }

        // The result comes back later through returnCheckCode, not as a return value here.
        mPresenter.CheckCodeRequest(phone,code,"2","");
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        mPhone = et_phone.getText().toString().trim();
        // If the phone fails PhoneValidator, only a toast appears: no request is sent and the
        // countdown never starts.
        if (PhoneValidator.isValid(mPhone)) {
            mPresenter.verificationCodeRequest(new GetVerificationCodeBean(mPhone,"3",""));
        } else {
            ToastUtil.show("请输入手机号码");
        }
    }

    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    public void returnVerificationCode(BaseResponse response) {
        LogUtils.debug("返回的验证码" + response.toString());
        // The server message is shown and the countdown starts whatever the response says, unlike
        // returnCheckCode, which checks success().
        ToastUtils.showShort(response.msg);
        timer.start();
    }

    @Override
    public void returnRegister(BaseResponse response) {

    }

    /**
     * 校验手机号和验证码结果
     * @param response
     */
    @Override
    public void returnCheckCode(BaseResponse response) {
        LogUtils.debug("校验结果" + response.toString());
        // On failure the server message is shown and the user stays on this screen to retry.
        if (!response.success()) {
            ToastUtil.show(response.msg);
            return;
        }
        Intent intent =new Intent(mContext, SettingPasswordActivity.class);
        intent.putExtra("phone",mPhone);
        startActivity(intent);
    }
}
