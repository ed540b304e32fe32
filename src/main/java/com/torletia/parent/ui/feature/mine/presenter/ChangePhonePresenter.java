/*
 * Drives three phone-change requests through the model: fetching a verification code, checking a
 * code, and saving the new phone. Each response is handed to the matching view callback. Each
 * error goes to showErrorTip and is then logged. All three subscriptions are added to mRxManage,
 * so they share its lifetime.
 */
package com.torletia.parent.ui.feature.mine.presenter;

import com.torletia.parent.bean.ChangePhoneBean;
import com.torletia.parent.bean.GetVerificationCodeBean;
import com.torletia.parent.ui.feature.mine.contract.ChangePhoneContract;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class ChangePhonePresenter extends ChangePhoneContract.Presenter {
    @Override
    public void verificationCodeRequest(GetVerificationCodeBean codeBean) {
        mRxManage.add(mModel.getVerificationCode(codeBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse res) {
                        mView.returnVerificationCode(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }

    @Override
    public void CheckCodeRequest(String code,String key,String accid,String time) {
        mRxManage.add(mModel.checkCode(code,key,accid,time)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    public void _onNext(BaseResponse res) {
                        mView.returnCheckCode(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }

    @Override
    public void updatePhoneRequest(ChangePhoneBean phoneBean) {
        mRxManage.add(mModel.updatePhone(phoneBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse res) {
                        mView.returnUpdatePhone(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }
}
