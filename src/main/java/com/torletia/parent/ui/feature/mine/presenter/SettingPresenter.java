/*
 * Sends sign-out, account removal and share-content requests for the settings screen through the
 * model. Each response is forwarded to the matching view callback, and each subscription is added
 * to mRxManage. Sign-out and account removal report errors through showErrorTip and the log; share
 * content only logs.
 */
package com.torletia.parent.ui.feature.mine.presenter;

import com.torletia.parent.bean.AppShareBean;
import com.torletia.parent.bean.GetShareBean;
import com.torletia.parent.ui.feature.mine.contract.SettingContract;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class SettingPresenter extends SettingContract.Presenter {
    @Override
    public void loginOutRequest(String token) {
        mRxManage.add(mModel.loginOut(token)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse res) {
                        mView.returnLoginOut(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }

    @Override
    public void logoutUserRequest() {
        mRxManage.add(mModel.logoutUser()
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse res) {
                        mView.returnLogoutUser(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }

    @Override
    public void shareContentRequest(GetShareBean bean) {
        mRxManage.add(mModel.getShareContent(bean)
                .subscribeWith(new ProgressSubscriber<AppShareBean>(mContext, false) {
                    @Override
                    public void _onNext(AppShareBean res) {
                        mView.returnShareContent(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }
}
