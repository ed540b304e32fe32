package app.mvp;

import com.torletia.parent.bean.LoginBean;
import com.torletia.parent.bean.UserBean;

import app.base.BaseModel;
import h.a.a.b.o_2;

public interface LoginApi extends BaseModel {
    /**
     * Same signature as AccountApi.userLogin.
     */
    o_2<UserBean> userLogin(LoginBean bean);
}
