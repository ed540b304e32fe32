package app.mvp;

import com.torletia.parent.bean.BindChildBean;
import com.torletia.parent.bean.LoginBean;
import com.torletia.parent.bean.NewBindData;
import com.torletia.parent.bean.UserBean;

import app.base.BaseModel;
import h.a.a.b.o_2;

public interface AccountApi extends BaseModel {
    /**
     * Same signature as LoginApi.userLogin.
     */
    o_2<UserBean> userLogin(LoginBean bean);

    o_2<NewBindData> bindByPhone(BindChildBean res);
}
