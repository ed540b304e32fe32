package app.mvp;

import com.torletia.parent.bean.UserBean;

import app.base.BaseView;

public interface LoginView extends BaseView {
    /**
     * Receives the user returned by LoginApi.userLogin.
     */
    void returnUserInfo(UserBean userBean);
    void setViewEnabled(boolean enabled);
}
