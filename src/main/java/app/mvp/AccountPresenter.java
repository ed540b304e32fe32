/*
 * Abstract presenter pairing AccountView with AccountApi. login and bindByPhone2 take the same
 * beans as the two AccountApi calls.
 */
package app.mvp;

import com.torletia.parent.bean.BindChildBean;
import com.torletia.parent.bean.LoginBean;

import app.base.BasePresenter;

public abstract class AccountPresenter extends BasePresenter<AccountView, AccountApi> {

    public abstract void bindByPhone2(BindChildBean bindChildBean);

    public abstract void login(LoginBean loginBean);
}
