/*
 * Abstract presenter bound to ForgetPasswordView and ForgetPasswordModel, whose subclasses
 * implement forgetPasswd2 for one ForgetPassword bean.
 */
package app.mvp;

import com.torletia.parent.bean.ForgetPassword;

import app.base.BasePresenter;

public abstract class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView, ForgetPasswordModel> {

    public abstract void forgetPasswd2(ForgetPassword forgetPassword);
}
