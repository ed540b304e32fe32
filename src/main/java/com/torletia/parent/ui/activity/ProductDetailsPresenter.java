/*
 * Subscribes to the model's details and add-order streams, adds each subscription to mRxManage,
 * and passes each reply unchanged to the matching view callback. On failure both requests only
 * log, so the view gets no callback and its loading and error methods are never called from here.
 */
package com.torletia.parent.ui.activity;

import com.torletia.parent.bean.ProductDetailsBean;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

import java.util.Map;

public class ProductDetailsPresenter extends ProductDetailsContract.Presenter {

    @Override
    public void detailsRequest(Map<String, Object> map) {
        // Each call to detailsRequest starts a new subscription; earlier ones stay in mRxManage.
        mRxManage.add(mModel.details(map)
                .subscribeWith(new ProgressSubscriber<BaseResponse<ProductDetailsBean>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<ProductDetailsBean> detailsBean) {
                        mView.returnDetails(detailsBean);
                    }

                    @Override
                    public void _onError(String message) {
                        // Only logs the message; the view is not told, so the screen stays as it
                        // was.
                        LogUtils.logError("请求失败" + message);
                    }
                }));
    }


    /**
     * Not declared in the contract's Presenter, so callers need this concrete type.
     */
    public void addOrder(Map<String, Object> map) {
        mRxManage.add(mModel.addOrder(map)
                .subscribeWith(new ProgressSubscriber<BaseResponse<String>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<String> addOrderBean) {
                        mView.returnAddOrder(addOrderBean);
                    }

                    @Override
                    public void _onError(String message) {
                        // Unlike detailsRequest, the error message itself is left out of the log.
                        LogUtils.logError("请求失败");
                    }
                }));
    }
}
