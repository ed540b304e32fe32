/*
 * Declares two account requests as RxJava Observables: userLogin sends a LoginBean and yields a
 * UserBean, and bindByPhone sends a BindChildBean and yields NewBindData.
 */
package app.mvp;

import com.torletia.parent.bean.BindChildBean;
import com.torletia.parent.bean.LoginBean;
import com.torletia.parent.bean.NewBindData;
import com.torletia.parent.bean.UserBean;

import app.base.BaseModel;
import io.reactivex.rxjava3.core.Observable;

public interface AccountApi extends BaseModel {
    Observable<UserBean> userLogin(LoginBean bean);

    Observable<NewBindData> bindByPhone(BindChildBean res);
}
