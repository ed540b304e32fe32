/*
 * Sends a password-reset request and passes the server's BaseResponse to mView.returnForgetPasswd.
 */
package app.presenter;

import com.torletia.parent.bean.ForgetPassword;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class ForgetPasswordPresenter extends app.mvp.ForgetPasswordPresenter {

    @Override
    public void forgetPasswd2(ForgetPassword forgetPassword) {
        mRxManage.add(mModel.forgetPasswd(forgetPassword)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        // No status check happens here, so success and rejection both arrive
                        // through this one callback.
                        mView.returnForgetPasswd(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        // A failure is only logged, so the view gets no callback and no error tip.
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }
}
