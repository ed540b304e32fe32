/*
 * Callbacks for the login screen. They receive the UserBean and the contact list. setViewEnabled
 * passes a boolean that the implementing view applies as it chooses.
 */
package app.mvp;

import com.torletia.parent.bean.ContactDetailsBean;
import com.torletia.parent.bean.UserBean;

import app.base.BaseView;

import java.util.List;

public interface LoginView extends BaseView {
    void returnUserInfo(UserBean userBean);
    void setViewEnabled(boolean enabled);

    /**
     * Receives the contact list returned by LoginApi.contactDetails.
     */
    void returnContactDetails(List<ContactDetailsBean> contacts);
}
