/*
 * Abstract presenter for RegisterView and RegisterApi. CheckCodeRequest's parameters (mobile,
 * verifyCode, type, token) differ in name and order from those of checkCode (s, type, key, code).
 */
package app.mvp;

import com.torletia.parent.bean.GetVerificationCodeBean;
import com.torletia.parent.bean.RegisterBean;

import app.base.BasePresenter;

public abstract class RegisterPresenter extends BasePresenter<RegisterView, RegisterApi> {

    public abstract void verificationCodeRequest(GetVerificationCodeBean verificationCodeBean);

    public abstract void registerRequest(RegisterBean registerBean);

    public abstract void CheckCodeRequest(String mobile, String verifyCode, String type, String token);
}
