/*
 * Abstract presenter for LoginView and LoginApi; subclasses implement only login.
 */
package app.mvp;

import com.torletia.parent.bean.LoginBean;

import app.base.BasePresenter;

public abstract class LoginPresenter extends BasePresenter<LoginView, LoginApi> {

    public abstract void login(LoginBean loginBean);
}
