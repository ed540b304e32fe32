/*
 * Runs the parent sign-up screen: it collects a phone number, SMS code, password, confirmation, an
 * agreement tick and a father/mother choice, checks them locally, then passes requests to
 * AccountPresenter, which answers through the RegisterView callbacks below. getVerificationCode
 * sends the code request, and only a successful reply in returnVerificationCode starts the
 * 60-second resend countdown on tv_getCode. register validates the fields in a fixed order,
 * encrypts the password and sends a RegisterBean. returnRegister then stores the token and offers
 * either login or child binding. The m-prefixed fields hold the last submitted values so that a
 * later callback can read them.
 */
package com.torletia.parent.ui.feature.register;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torletia.parent.R;
import com.torletia.parent.bean.GetVerificationCodeBean;
import com.torletia.parent.bean.RegisterBean;
import com.torletia.parent.model.RegisterModel;
import com.torletia.parent.ui.feature.bindchild.BindChildActivity;
import com.torletia.parent.ui.feature.login.LoginActivity;
import com.torletia.parent.ui.feature.mine.activity.UserAgreementActivity;
import com.torletia.parent.ui.html5.UserPrivacyActivity;

import app.base.BaseActivity;
import app.common.RsaUtils;
import app.common.StringUtils;
import app.common.click.ClickUtils;
import e.p.resources.ConfirmDialog;
import app.mvp.RegisterView;
import app.page.BaseResponse;
import app.presenter.AccountPresenter;
import app.util.LogUtils;
import app.util.PhoneUtils;
import app.core.base.util.SpUtils;
import app.common.ToastUtils2;
import e.p.c.m.update.DialogClickListener;
import e.p.c.m.update.MessageDialog;
import app.ui.dialog.exit.ExitDialogListener;
import lib.util.ActivityStarter;

/**
 * mPresenter and mModel come from BaseActivity; initPresenter hands this view and the model to the
 * presenter, which is how its results reach the return methods below.
 */
public class RegisterActivity extends BaseActivity<AccountPresenter, RegisterModel> implements RegisterView {

    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.tv_getCode)
    public TextView tv_getCode;
    @BindView(R.id.et_password)
    public EditText et_password;
    @BindView(R.id.et_confirm)
    public EditText et_confirm;
    @BindView(R.id.cb_agreement)
    public CheckBox cb_agreement;
    @BindView(R.id.tv_user_agreement)
    public TextView tv_user_agreement;
    @BindView(R.id.bt_register)
    public Button bt_register;
    @BindView(R.id.iv_father)
    public ImageView iv_father;
    @BindView(R.id.iv_mother)
    public ImageView iv_mother;

    //请求的手机号
    private String mPhone;
    //请求的验证码
    private String mCode;
    //请求的密码
    private String mPassword;
    //请求的确认密码
    private String mConfirm;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_user_privacy)
    public TextView tvUserPrivacy;
    @BindView(R.id.ll_father)
    public View llFather;
    @BindView(R.id.ll_mother)
    public View llMother;
    @BindView(R.id.tv_father)
    public TextView tvFather;
    @BindView(R.id.tv_mother)
    public TextView tvMother;


    /**
     * Runs for 60 000 ms and ticks every 1 000 ms. While it runs, tv_getCode is disabled, so no
     * second code can be requested; onFinish restores the original label and re-enables it.
     */
    public CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_getCode.setEnabled(false);
            tv_getCode.setClickable(false);
            // Integer division gives whole seconds: with 42 500 ms left the label starts with 42.
            tv_getCode.setText(millisUntilFinished / 1000 + "秒后可重新发送");
        }

        @Override
        public void onFinish() {
            tv_getCode.setEnabled(true);
            tv_getCode.setClickable(true);
            tv_getCode.setText("获取验证码");

        }
    };
    /**
     * Sent in the RegisterBean. It starts as "M", the same value the ll_mother choice sets;
     * choosing ll_father sets "F".
     */
    private String gender = "M";

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * The register button is enabled here and again after every edit to any of the four inputs, so
     * the button state never blocks a tap; all field checks happen in register() when it is
     * clicked.
     */
    @Override
    public void initView() {
        String code = et_code.getText().toString();
        String phone = et_phone.getText().toString();
        String pwd = et_password.getText().toString();
        String confirm = et_confirm.getText().toString();
        if (!StringUtils.isEmpty(code) && !StringUtils.isEmpty(phone) && !StringUtils.isEmpty(pwd) && !StringUtils.isEmpty(confirm)) {
        }
        bt_register.setEnabled(true);
        bt_register.setClickable(true);
        // Each of the four watchers re-reads all four inputs after a change to its own field and
        // ends by leaving the button enabled.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = et_code.getText().toString();
                String phone = et_phone.getText().toString();
                String pwd = et_password.getText().toString();
                String confirm = et_confirm.getText().toString();
                if (!StringUtils.isEmpty(code) && !StringUtils.isEmpty(phone) && !StringUtils.isEmpty(pwd) && !StringUtils.isEmpty(confirm)) {
                }
                bt_register.setEnabled(true);
                bt_register.setClickable(true);
            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = et_code.getText().toString();
                String phone = et_phone.getText().toString();
                String pwd = et_password.getText().toString();
                String confirm = et_confirm.getText().toString();
                if (!StringUtils.isEmpty(code) && !StringUtils.isEmpty(phone) && !StringUtils.isEmpty(pwd) && !StringUtils.isEmpty(confirm)) {
                }
                bt_register.setEnabled(true);
                bt_register.setClickable(true);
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
                String code = et_code.getText().toString();
                String phone = et_phone.getText().toString();
                String pwd = et_password.getText().toString();
                String confirm = et_confirm.getText().toString();
                if (!StringUtils.isEmpty(code) && !StringUtils.isEmpty(phone) && !StringUtils.isEmpty(pwd) && !StringUtils.isEmpty(confirm)) {
                }
                bt_register.setEnabled(true);
                bt_register.setClickable(true);
            }
        });
        et_confirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = et_code.getText().toString();
                String phone = et_phone.getText().toString();
                String pwd = et_password.getText().toString();
                String confirm = et_confirm.getText().toString();
                if (!StringUtils.isEmpty(code) && !StringUtils.isEmpty(phone) && !StringUtils.isEmpty(pwd) && !StringUtils.isEmpty(confirm)) {
                }
                bt_register.setEnabled(true);
                bt_register.setClickable(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick/onFinish calls, which would otherwise keep writing to
        // tv_getCode after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }//关掉定时器
    }


    @OnClick({R.id.ll_back, R.id.tv_getCode, R.id.bt_register, R.id.tv_user_agreement,R.id.tv_user_privacy,R.id.ll_agreement,
            R.id.ll_father,R.id.ll_mother})
    public void onViewClicked(View view) {
        // A click that ClickUtils reports as a fast repeat for the same view id is dropped, so one
        // tap cannot send two code or register requests.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_getCode:
                getVerificationCode();
                break;
            case R.id.bt_register:
                register();
                break;
                case R.id.tv_user_agreement:
                startActivity(UserAgreementActivity.class);
                    break;
                case R.id.tv_user_privacy:
                    ActivityStarter.startActivity(UserPrivacyActivity.class);
                    break;
                    // Tapping anywhere on the agreement row toggles the checkbox, not only the box
                    // itself.
                    case R.id.ll_agreement:
                        cb_agreement.setChecked(!cb_agreement.isChecked());
                        break;
                        // Each parent choice sets gender and swaps both icons and both label
                        // colours, so only one side shows the selected state at a time.
                        case R.id.ll_father:
                            gender="F";
                            iv_father.setImageResource(R.mipmap.icon_register_man_selected);
                            iv_mother.setImageResource(R.mipmap.icon_register_women_default);
                            tvFather.setTextColor(getResources().getColor(R.color.app_color));
                            tvMother.setTextColor(getResources().getColor(R.color.black));
                            break;
                            case R.id.ll_mother:
                                gender="M";
                                iv_mother.setImageResource(R.mipmap.icon_register_women_selected);
                                iv_father.setImageResource(R.mipmap.icon_register_man_default);
                                tvFather.setTextColor(getResources().getColor(R.color.black));
                                tvMother.setTextColor(getResources().getColor(R.color.app_color));
                                break;

        }
    }


    @Override
    public void showErrorTip(String msg) {
        ToastUtils2.show(msg);
    }

    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * 校验验证码
     */
    private void checkCode(String phone, String code) {
        mPresenter.CheckCodeRequest(phone, code, "1", "");
    }

    /**
     * 请求获取验证码
     */
    private void getVerificationCode() {
        // The number is trimmed before the format check, and only a number that PhoneUtils accepts
        // is sent, with "1" and an empty string as the other two bean arguments. The countdown is
        // not started here; it waits for a successful reply.
        mPhone = et_phone.getText().toString().trim();
        if (PhoneUtils.isPhoneNumber(mPhone)) {
            mPresenter.verificationCodeRequest(new GetVerificationCodeBean(mPhone,"1",""));
        } else {
            ToastUtils2.show("请输入合法的手机号码");
        }
    }

    /**
     * 请求注册
     */
    private void register() {
        // All four inputs are trimmed and stored in the m-fields, which returnCheckCode also reads
        // later.
        mPhone = et_phone.getText().toString().trim();
        mCode = et_code.getText().toString().trim();
        mPassword = et_password.getText().toString().trim();
        mConfirm = et_confirm.getText().toString().trim();

        // The checks run in this order and stop at the first failure with a single toast: empty
        // phone, bad phone format, empty code, empty password, empty confirmation, then mismatch.
        // For example, a valid phone with no code shows only the code message.
        if (StringUtils.isEmpty(mPhone)) {
            ToastUtils2.show("请输入手机号");
            return;
        } else {
            if (!PhoneUtils.isPhoneNumber(mPhone)) {
                ToastUtils2.show("请输入合法的手机号码");
                return;
            }
        }
        if (StringUtils.isEmpty(mCode)) {
            ToastUtils2.show("验证码不能为空");
            return;
        }
        if (StringUtils.isEmpty(mPassword)) {
            ToastUtils2.show("密码不能为空");
            return;
        }
        if (StringUtils.isEmpty(mConfirm)) {
            ToastUtils2.show("请再次输入密码");
            return;
        } else {
            if (!mPassword.equals(mConfirm)) {
                ToastUtils2.show("两次输入的密码不一致");
                return;
            }
        }


        // The agreement tick is checked last, so its toast appears only after every field has
        // passed.
        if (cb_agreement.isChecked()) {
            try {
                // The password is encrypted with RsaUtils and the fixed key string before it goes
                // into RegisterBean; the phone and code are sent trimmed but not encrypted.
                String mNewPwd = RsaUtils.encrypt(mPassword, "MIGfMA0GCSrAYLm1PTJKRQSAB5NXNHGDfVYIvTHzbEAXtpbex1F93VXDnwjCd+kKkNYEEdGooluiS6PzLuSqJPMiyBhCKVMCmiQKssaai/FKphsC/fhsWvRy7RPU7tD9hXoxAi//ouTGb5uH/Oxjh6POk3Ft11JhGMy2LsjahFuk121SchSUZC+eOwrjmQimbUyTcR42LkutB9DAdKLOHIDT"); //原密码经过加密
                LogUtils.d("加密后的密码");
                mPresenter.registerRequest(new RegisterBean(mPhone, mNewPwd, mCode,gender));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ToastUtils2.show("请勾选同意用户使用协议");
            return;
        }
    }

    /**
     * 校验验证码返回结果
     */
    @Override
    public void returnCheckCode(BaseResponse baseResponse) {
        // Re-runs the password checks on the values stored by the last register() call; when the
        // two match, nothing further happens.
        LogUtils.d("校验结果" + baseResponse.toString());
        if (StringUtils.isEmpty(mPassword)) {
            ToastUtils2.show("密码不能为空");
            return;
        }
        if (StringUtils.isEmpty(mConfirm)) {
            ToastUtils2.show("请再次输入密码");
            return;
        } else {
            if (mPassword.equals(mConfirm)) {

            } else {
                ToastUtils2.show("两次输入的密码不一致");
            }
        }

    }
    /**
     * 注册返回结果
     */
    @Override
    public void returnRegister(BaseResponse baseResponse) {
        // Only a successful response moves on; otherwise the server's msg is shown as a toast and
        // the user stays on this screen to try again.
        if (baseResponse.success()) {
            // String.valueOf turns the response data into text before it is stored under TOKEN, so
            // a null data would be stored as "null".
            SpUtils.put(mContext, "TOKEN", String.valueOf(baseResponse.data));
            // Phone and password are read again from the fields without trimming, replacing the
            // trimmed values; these are the values both dialog buttons pass on.
            mPhone = et_phone.getText().toString();
            mPassword = et_password.getText().toString();
            MessageDialog messageDialog = new MessageDialog(mContext);
            // The dialog cannot be cancelled with back or an outside tap, so the user must pick
            // one of the two routes, and both close this screen.
            messageDialog.setTitle("注册成功").setMessage("恭喜你，账号注册成功，绑定孩子后，可以体验更多功能").setConfirmText("去登录").setCancelText("绑定孩子").setCancelable(false).setClickListener(new DialogClickListener() {
                @Override
                public void onConfirm(ConfirmDialog dialog) {//去登录
                    dialog.dismiss();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    // The phone and the plain password are saved under USERNAME and PASSWORD
                    // before the login screen opens.
                    SpUtils.put(mContext, "USERNAME", mPhone);
                    SpUtils.put(mContext, "PASSWORD", mPassword);
                    startActivity(intent);
                    finish();

                }

                @Override
                public void onCancel(ConfirmDialog dialog) {
                    dialog.dismiss();
                    Intent intent = new Intent(mContext, BindChildActivity.class);
                    LogUtils.d("传过去的" + mPhone);
                    // BindChildActivity receives the action "Register" plus the phone and password
                    // as the loginPhone and loginPwd extras.
                    intent.setAction("Register");
                    intent.putExtra("loginPhone", mPhone);
                    intent.putExtra("loginPwd", mPassword);
                    startActivity(intent);
                    finish();

                }
            }).show();
        }else{
            ToastUtils2.show(baseResponse.msg);
        }
    }

    @Override
    public void returnVerificationCode(BaseResponse baseResponse) {
        LogUtils.d("返回的验证码"+baseResponse.toString());
        if (baseResponse.success()) {
            // The countdown starts only after the server accepts the request, so a failed send
            // leaves tv_getCode usable.
            timer.start();
            ToastUtils.showShort(baseResponse.msg);
        } else {
            // Code "201" opens a non-cancellable dialog with the cancel text set to null and
            // ExitDialogListener.INSTANCE handling its clicks; any other failure only shows msg as
            // a toast.
            if ("201".equals(baseResponse.code)) {
                MessageDialog messageDialog = new MessageDialog(mContext).setMessage(baseResponse.msg).setConfirmText(mContext.getString(R.string.common_confirm)).setCancelText(null)
                        .setCancelable(false).setClickListener(ExitDialogListener.INSTANCE);
                messageDialog.show();
            } else {
                ToastUtils.showShort(baseResponse.msg);
            }
        }
    }


}
