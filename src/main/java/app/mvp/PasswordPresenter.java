/*
 * Abstract presenter for PasswordView and PasswordApi; updatePasswd2 takes updatePasswd's
 * ChangePwdBean.
 */
package app.mvp;

import com.torletia.parent.bean.ChangePwdBean;

import app.base.BasePresenter;

public abstract class PasswordPresenter extends BasePresenter<PasswordView, PasswordApi>{

    public abstract void updatePasswd2(ChangePwdBean bean);
}
