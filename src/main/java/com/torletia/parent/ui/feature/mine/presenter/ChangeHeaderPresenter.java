/*
 * Sends the header update through the model and hands each response to returnUpdateHeader. The
 * subscription is held in mRxManage with the presenter's other requests. Errors are only logged,
 * so the view gets no callback when the request fails.
 */
package com.torletia.parent.ui.feature.mine.presenter;

import com.torletia.parent.bean.ChangeHeaderBean;
import com.torletia.parent.ui.feature.mine.contract.ChangeHeaderContract;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class ChangeHeaderPresenter extends ChangeHeaderContract.Presenter {
    @Override
    public void updateHeaderRequest(ChangeHeaderBean headerBean) {
        mRxManage.add(mModel.updateHeader(headerBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse res) {
                        mView.returnUpdateHeader(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }
}
