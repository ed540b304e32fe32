/*
 * Runs the settlement screen's network calls. Each public method gets an Observable from mModel,
 * subscribes a ProgressSubscriber to it, and adds the resulting subscription to mRxManage.
 * Successful results go unchanged to a matching mView.return... callback. Failures go to
 * showErrorTip, returnErrorTip, stopLoading or only a log line, depending on the method. The
 * shared mView, mModel, mContext and mRxManage come from the base presenter and must be set before
 * any method runs. No method depends on another having run first.
 */
package com.torletia.parent.ui.feature.paybook;

import com.torletia.parent.bean.AlipayOrder;
import com.torletia.parent.bean.BookOrder;
import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.CouponPackBean;
import com.torletia.parent.bean.GetAlipayBean;
import com.torletia.parent.bean.GetRemoveProductBean;
import com.torletia.parent.bean.WxpayOrder;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

import java.util.List;
import java.util.Map;

public class SettlementPresenter extends SettlementContract.Presenter {

    /**
     * Fetches the coupons available for param. The whole BaseResponse, including its status, is
     * handed to the view, so returnAvailable has to check success itself.
     */
    @Override
    public void getAvailableRequest(String param) {
        mRxManage.add(mModel.available(param)
                .subscribeWith(new ProgressSubscriber<BaseResponse<List<CouponPackBean>>>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse<List<CouponPackBean>> o) {
                        mView.returnAvailable(o);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }

    /**
     * Asks the server to remove a product. The raw, untyped BaseResponse goes to
     * returnRemoveProduct, and failures surface through showErrorTip.
     */
    public void removeBook(GetRemoveProductBean param) {
        mRxManage.add(mModel.removeProduct(param)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        mView.returnRemoveProduct(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                }));

    }

    /**
     * The settlement result arrives as a BookOrder, not wrapped in BaseResponse. On failure only a
     * fixed log line is written, without the message, and the view gets no callback at all.
     */
    public void settleAccount(Map<String, Object> param) {
        mRxManage.add(mModel.settleAccount(param)
                .subscribeWith(new ProgressSubscriber<BookOrder>(mContext, false) {

                    @Override
                    public void _onNext(BookOrder accountBean) {
                        mView.returnSettleAccount(accountBean);
                    }

                    @Override
                    public void _onError(String message) {
                        LogUtils.d("请求失败");
                    }
                }));

    }

    /**
     * This is the only method in the class that passes true as ProgressSubscriber's second
     * argument; all the others pass false. As in settleAccount, a failure reaches only the log.
     */
    public void updateOrder(Map<String, Object> map) {
        mRxManage.add(mModel.updateOrder(map)
                .subscribeWith(new ProgressSubscriber<BaseResponse<Map<String, Object>>>(mContext, true) {

                    @Override
                    public void _onNext(BaseResponse<Map<String, Object>> baseResponse) {
                        mView.returnUpdateOrder(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        LogUtils.d("请求失败");
                    }
                }));
    }

    /**
     * stopLoading runs on both success and failure, so any loading state the view showed before
     * the call is cleared either way. On success it is cleared before returnAllAddress receives
     * the data.
     */
    public void getAllAddress() {
        mRxManage.add(mModel.getAllAddress()
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse allAddressBean) {
                        mView.stopLoading();
                        mView.returnAllAddress(allAddressBean);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                    }
                }));
    }

    /**
     * Unlike the coupon, remove and check calls, the two payment-order requests report failures
     * through returnErrorTip rather than showErrorTip, after stopping loading.
     */
    public void alipayRequest(GetAlipayBean param) {
        mRxManage.add(mModel.alipayOrder(param)
                .subscribeWith(new ProgressSubscriber<AlipayOrder>(mContext, false) {

                    @Override
                    public void _onNext(AlipayOrder o) {
                        mView.stopLoading();
                        mView.returnAlipayOrder(o);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.returnErrorTip(message);
                        LogUtils.d("请求失败");
                    }
                }));
    }

    /**
     * Takes the same GetAlipayBean parameter type as alipayRequest, but hands the result to
     * returnWxpayOrder as a WxpayOrder.
     */
    public void wxpayRequest(GetAlipayBean param) {
        mRxManage.add(mModel.wxpayOrder(param)
                .subscribeWith(new ProgressSubscriber<WxpayOrder>(mContext, false) {

                    @Override
                    public void _onNext(WxpayOrder o) {
                        mView.stopLoading();
                        mView.returnWxpayOrder(o);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.returnErrorTip(message);
                        LogUtils.d("请求失败");
                    }
                }));
    }

    /**
     * Sends a CheckAliPayBean and passes the untyped response to returnCheckOrder. Failures go to
     * showErrorTip and are logged with their message.
     */
    public void checkOrderRequest(CheckAliPayBean param) {
        mRxManage.add(mModel.checkOrder(param)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse o) {
                        mView.returnCheckOrder(o);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }
}
