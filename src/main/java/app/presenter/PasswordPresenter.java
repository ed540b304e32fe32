/*
 * Submits a password change from a ChangePwdBean and passes the server's BaseResponse to
 * mView.returnUpdatePasswd.
 */
package app.presenter;

import com.torletia.parent.bean.ChangePwdBean;

import app.mvp.PasswordApi;
import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

/**
 * 设置新密码
 *
 */
public class PasswordPresenter extends app.mvp.PasswordPresenter {

    @Override
    public void updatePasswd2(ChangePwdBean bean) {
        mRxManage.add(mModel.updatePasswd(bean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        mView.returnUpdatePasswd(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        // A failure shows the message through showErrorTip and logs it. Loading
                        // state is not touched on either path.
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }
}
