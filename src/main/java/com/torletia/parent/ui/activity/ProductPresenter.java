/*
 * Requests the sales types on each salesTypeRequest call and passes the whole reply to the view's
 * salesTypeData. On error it both calls the view's showErrorTip and logs, whereas
 * ProductDetailsPresenter only logs. The subscription is added to mRxManage.
 */
package com.torletia.parent.ui.activity;

import com.torletia.parent.bean.SalesTypeBean;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

import java.util.List;

public class ProductPresenter extends ProductContract.Presenter {

    @Override
    public void salesTypeRequest() {
        mRxManage.add(mModel.salesType()
                .subscribeWith(new ProgressSubscriber<BaseResponse<List<SalesTypeBean>>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<List<SalesTypeBean>> listBaseResponse) {
                        mView.salesTypeData(listBaseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.logError("请求失败" + message);
                    }
                }));
    }
}
