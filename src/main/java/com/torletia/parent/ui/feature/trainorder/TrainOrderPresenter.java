/*
 * Sends train-order requests through mModel and passes each result to mView: checking an Alipay
 * order, creating Alipay or WeChat Pay orders, loading train info and loading the child list. Each
 * method subscribes a ProgressSubscriber to the model's stream and registers the subscription with
 * mRxManage. The subscriber routes success to a mView return method and failure to _onError. The
 * two payment-order methods also call mView.stopLoading on both outcomes, so the view's loading
 * state is cleared whether the request succeeds or fails.
 */
package com.torletia.parent.ui.feature.trainorder;

import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.bean.TrainBuyBean;
import com.torletia.parent.bean.TrainInfo;

import app.util.LogUtils;
import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;

public class TrainOrderPresenter extends TrainOrderContract.Presenter {
    /**
     * Forwards the check response to mView.returnCheckOrder unchanged. A failure is shown via
     * showErrorTip and logged with its message, and this method makes no stopLoading call.
     */
    public void checkOrderRequest(CheckAliPayBean checkAliPayBean) {
        mRxManage.add(mModel.checkOrder(checkAliPayBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse model) {
                        mView.returnCheckOrder(model);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                })
        );
    }

    public void alipayRequest(TrainBuyBean trainBuyBean) {
        mRxManage.add(mModel.AlipayOrder(trainBuyBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse model) {
                        // stopLoading runs before returnAlipayOrder, so the view's loading state
                        // is already cleared when the view receives the order response.
                        mView.stopLoading();
                        mView.returnAlipayOrder(model);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败");
                    }
                })
        );
    }

    /**
     * Same flow as alipayRequest, but it calls mModel.WxpayOrder and delivers the response to
     * returnWxpayOrder.
     */
    public void wxpayRequest(TrainBuyBean trainBuyBean) {
        mRxManage.add(mModel.WxpayOrder(trainBuyBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse model) {
                        mView.stopLoading();
                        mView.returnWxpayOrder(model);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败");
                    }
                })
        );
    }

    public void trainPayInfo(String id) {
        mRxManage.add(mModel.trainInfo(id)
                .subscribeWith(new ProgressSubscriber<TrainInfo>(mContext, false) {
                    @Override
                    public void _onNext(TrainInfo model) {
                        mView.returnTrainInfo(model);
                    }

                    @Override
                    public void _onError(String message) {
                        // Failures of the train-info and child-list requests are only logged, and
                        // mView gets no call, so the view stays as it was.
                        LogUtils.d("请求失败");
                    }
                })
        );
    }

    public void getChildList(String userId) {
        mRxManage.add(mModel.getMyChild(userId)
                .subscribeWith(new ProgressSubscriber<MyChildBean>(mContext, false) {
                    @Override
                    public void _onNext(MyChildBean myChildBean) {
                        mView.returnMyChild(myChildBean);
                    }

                    @Override
                    public void _onError(String message) {
                        LogUtils.d("请求失败" + message);
                    }

                })
        );
    }
}
