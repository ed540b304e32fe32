/*
 * Binds a child by phone and logs a user in through mModel, forwarding each server reply to the
 * view. Both requests register their subscriber with mRxManage. On failure each one shows the
 * error message and logs it, and neither touches the loading state.
 */
package app.presenter;

import com.torletia.parent.bean.BindChildBean;
import com.torletia.parent.bean.LoginBean;
import com.torletia.parent.bean.NewBindData;
import com.torletia.parent.bean.UserBean;

import app.mvp.AccountApi;
import app.mvp.AccountPresenter;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

/**
 * 绑定
 *
 */
public class BindPresenter extends AccountPresenter {

    @Override
    public void bindByPhone2(BindChildBean bindChildBean) {
        mRxManage.add(mModel.bindByPhone(bindChildBean)
                .subscribeWith(new ProgressSubscriber<NewBindData>(mContext, false) {
                    @Override
                    public void _onNext(NewBindData bindByPhoneBean) {
                        // The NewBindData result goes to returnBindByPhone without its contents
                        // being checked here.
                        mView.returnBindByPhone(bindByPhoneBean);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }

    @Override
    public void login(LoginBean loginBean) {

        // Unlike LoginPresenter.login, this login neither disables the view while the request runs
        // nor passes true to ProgressSubscriber.
        mRxManage.add(mModel.userLogin(loginBean)
                .subscribeWith(new ProgressSubscriber<UserBean>(mContext, false) {

                    @Override
                    public void _onNext(UserBean userBean) {
                        mView.returnUserInfo(userBean);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }


}
