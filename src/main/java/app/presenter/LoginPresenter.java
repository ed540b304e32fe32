/*
 * Logs a user in and fetches customer-service contacts, registering each subscription with
 * mRxManage. login disables the view for the length of the request and re-enables it on both
 * outcomes. getContactDetails checks the contact server's own status code before passing data on.
 */
package app.presenter;

import com.torletia.parent.bean.ContactDetailsBean;
import com.torletia.parent.bean.KefuResponse;
import com.torletia.parent.bean.LoginBean;
import com.torletia.parent.bean.UserBean;

import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

import java.util.List;

public class LoginPresenter extends app.mvp.LoginPresenter {

    @Override
    public void login(LoginBean loginBean) {
        // The view is disabled before subscribing, and each callback below re-enables it. Any new
        // outcome path must do the same, or the view stays disabled.
        mView.setViewEnabled(false);
        mRxManage.add(mModel.userLogin(loginBean)
                .subscribeWith(new ProgressSubscriber<UserBean>(mContext, true) {

                    @Override
                    public void _onNext(UserBean userBean) {
                        mView.returnUserInfo(userBean);
                        // The user is delivered first, and the controls are re-enabled after
                        // returnUserInfo has run.
                        mView.setViewEnabled(true);
                    }

                    @Override
                    public void _onError(String message) {
                        // The view is re-enabled before the tip, so it is usable again while the
                        // message shows.
                        mView.setViewEnabled(true);
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }

    /**
     * Asks for the customer-service contacts. The kefu server answers with rspCode, so only
     * "200" hands the list to the view; anything else shows rspMsg.
     */
    public void getContactDetails() {
        mRxManage.add(mModel.contactDetails()
                .subscribeWith(new ProgressSubscriber<KefuResponse<List<ContactDetailsBean>>>(mContext, false) {

                    @Override
                    public void _onNext(KefuResponse<List<ContactDetailsBean>> response) {
                        // The comparison is written as "200".equals, so a null rspCode falls to
                        // the else branch instead of throwing.
                        if ("200".equals(response.rspCode)) {
                            mView.returnContactDetails(response.data);
                        } else {
                            mView.showErrorTip(response.rspMsg);
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        // A transport failure shows its message just as a non-200 rspCode shows
                        // rspMsg.
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }
}
