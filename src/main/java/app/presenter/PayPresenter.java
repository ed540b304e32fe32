/*
 * Handles payment requests: an Ali order and Wx pay data built from the same order bean, a bean
 * count, pay info and an order check. Each method subscribes to one mModel stream, registers the
 * subscriber with mRxManage and forwards a success to the matching mView return method. Only
 * loadPayInfo calls stopLoading, and it does so on both paths. loadAliOrder and checkOrderRequest
 * show failures with showErrorTip, and the other three only log them.
 */
package app.presenter;

import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.GetAliOrderBeanNew;
import com.torletia.parent.bean.WxPayData;

import app.mvp.PaymentPresenter;
import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class PayPresenter extends PaymentPresenter {

    @Override
    public void loadAliOrder(GetAliOrderBeanNew getAliOrderBeanNew) {
        mRxManage.add(mModel.getAliOrder(getAliOrderBeanNew)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse aliOrderBean) {
                        // The order reply is passed on as a raw BaseResponse and is not unwrapped
                        // here.
                        mView.returnAliOrder(aliOrderBean);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }

    @Override
    public void loadBeanCount(String userId) {
        mRxManage.add(mModel.getBeanCount(userId)
                .subscribeWith(new ProgressSubscriber<BeanCount>(mContext, false) {

                    @Override
                    public void _onNext(BeanCount beanCount) {
                        mView.returnBeanCount(beanCount);
                    }

                    @Override
                    public void _onError(String message) {
                        // A failure is only logged, so returnBeanCount is not called and the view
                        // gets no error tip.
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }

    @Override
    public void loadPayInfo(Object requestBody) {
        // The untyped request body goes to payInfoRequest as received.
        mRxManage.add(mModel.payInfoRequest(requestBody)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                         // Loading stops before the pay info is delivered, and the error path
                         // stops it too.
                         mView.stopLoading();
                        mView.returnPayInfo(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                       mView.stopLoading();
                        LogUtils.d("请求失败");
                    }
                }));
    }

    @Override
    public void checkOrderRequest(CheckAliPayBean checkAliPayBean) {
        mRxManage.add(mModel.checkOrder(checkAliPayBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        // The check result arrives as a raw BaseResponse, so any status check
                        // happens in the view.
                        mView.returnCheckOrder(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }

    @Override
    public void loadWxPayData(GetAliOrderBeanNew getAliOrderBeanNew) {
        // This takes the same GetAliOrderBeanNew as loadAliOrder but receives a typed WxPayData
        // instead of a BaseResponse.
        mRxManage.add(mModel.getWxPayData(getAliOrderBeanNew)
                .subscribeWith(new ProgressSubscriber<WxPayData>(mContext, false) {

                    @Override
                    public void _onNext(WxPayData payData) {
                        mView.returnWxPayData(payData);
                    }

                    @Override
                    public void _onError(String message) {
                        // A failure is only logged, and no tip or loading change follows.
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }
}
