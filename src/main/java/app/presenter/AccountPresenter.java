/*
 * Handles three account requests: sending a verification code, registering, and checking a code.
 * Each one subscribes to the matching mModel call with a ProgressSubscriber built from mContext
 * and false. On success the response goes to the matching returnX method on mView. On failure the
 * message goes to showErrorTip and is also written to the debug log after a fixed prefix.
 */
package app.presenter;

import com.torletia.parent.bean.GetVerificationCodeBean;
import com.torletia.parent.bean.RegisterBean;

import app.mvp.RegisterPresenter;
import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class AccountPresenter extends RegisterPresenter {
    @Override
    public void verificationCodeRequest(GetVerificationCodeBean verificationCodeBean) {
        // Each subscription is kept in mRxManage.
        mRxManage.add(mModel.getVerificationCode(verificationCodeBean).subscribeWith(
                new ProgressSubscriber<BaseResponse>(mContext,false){
                    @Override
                    public void _onNext(BaseResponse response) {
                        // The response reaches the view as received; this presenter does not
                        // inspect its status or body.
                        mView.returnVerificationCode(response);
                    }

                    @Override
                    public void _onError(String message) {
                        // The view gets the message first, then the same string is appended to the
                        // fixed prefix for the log.
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败"+message);
                    }

                }));
    }

    @Override
    public void registerRequest(RegisterBean registerBean) {
        // Same flow as the verification-code request, with the register call on success going to
        // returnRegister instead.
        mRxManage.add(mModel.register(registerBean).subscribeWith(
                new ProgressSubscriber<BaseResponse>(mContext,false){
                    @Override
                    public void _onNext(BaseResponse response) {
                        mView.returnRegister(response);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败"+message);
                    }

                }));
    }

    @Override
    public void CheckCodeRequest(String mobile, String verifyCode, String type,String token) {
        // The four strings go to mModel.checkCode in the same order they arrive; nothing here
        // checks them for null or empty values.
        mRxManage.add(mModel.checkCode(mobile, verifyCode, type,token).subscribeWith(
                new ProgressSubscriber<BaseResponse>(mContext,false){
                    @Override
                    public void _onNext(BaseResponse response) {
                        mView.returnCheckCode(response);
                    }

                    @Override
                    public void _onError(String message) {
                        // As in the other two requests, the error tip is shown before the log line
                        // is written.
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败"+message);
                    }

                }));
    }

}
