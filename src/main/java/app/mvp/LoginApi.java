/*
 * Declares two RxJava Observable requests. userLogin sends a LoginBean and yields a UserBean.
 * contactDetails takes no arguments, and its reply wraps a list of ContactDetailsBean in a
 * KefuResponse.
 */
package app.mvp;

import com.torletia.parent.bean.ContactDetailsBean;
import com.torletia.parent.bean.KefuResponse;
import com.torletia.parent.bean.LoginBean;
import com.torletia.parent.bean.UserBean;

import app.base.BaseModel;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface LoginApi extends BaseModel {
    Observable<UserBean> userLogin(LoginBean bean);

    /**
     * Customer-service contacts shown from the login screen.
     */
    Observable<KefuResponse<List<ContactDetailsBean>>> contactDetails();
}
