/*
 * Callbacks whose argument types match AccountApi's results: NewBindData and UserBean.
 */
package app.mvp;

import com.torletia.parent.bean.NewBindData;
import com.torletia.parent.bean.UserBean;

import app.base.BaseView;

public interface AccountView extends BaseView {
    void returnBindByPhone(NewBindData data);
    void returnUserInfo(UserBean user);
}
