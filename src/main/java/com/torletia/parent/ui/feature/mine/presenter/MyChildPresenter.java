/*
 * Runs three child-related requests through the model: loading the user's children, changing a
 * binding, and binding a child by code. Each response is passed straight to the matching view
 * callback. Only the child-list request reports errors to the view; the other two only log them.
 * Every subscription is added to mRxManage.
 */
package com.torletia.parent.ui.feature.mine.presenter;

import com.torletia.parent.bean.ChangeBindBean;
import com.torletia.parent.bean.ChildBindDataBean;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.ui.feature.mine.contract.MyChildContract;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class MyChildPresenter extends MyChildContract.Presenter {
    @Override
    public void myChildRequest(String token) {
        mRxManage.add(mModel.getMyChild(token)
                .subscribeWith(new ProgressSubscriber<MyChildBean>(mContext, false) {
                    @Override
                    public void _onNext(MyChildBean res) {
                        mView.returnMyChild(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        // Here the view gets showErrorTip; in the other two requests errors are only
                        // logged and the view gets no callback.
                        LogUtils.d("请求失败" + msg);
                        // Called after logging, so the log line is written even if the view's
                        // handler throws.
                        mView.showErrorTip(msg);
                    }
                }));
    }

    @Override
    public void changeBindRequest(ChangeBindBean changeBindBean) {
        mRxManage.add(mModel.changeBind(changeBindBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse res) {
                        mView.returnChangeBind(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }

    @Override
    public void childBindRequest(String vipCode) {
        mRxManage.add(mModel.childBind(vipCode)
                .subscribeWith(new ProgressSubscriber<ChildBindDataBean>(mContext, false) {
                    @Override
                    public void _onNext(ChildBindDataBean res) {
                        mView.returnChildBind(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }
}
