/*
 * Implements the checkout model by building one network request per method. Each method gets the
 * API service from ApiClient with the same three arguments. It calls a single endpoint with the
 * cache-control value and the client type, plus that method's body or string. It passes the
 * response through unchanged and applies the shared scheduler transformer before returning the
 * stream to its caller.
 */
package com.torletia.parent.ui.feature.trainorder;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.bean.TrainBuyBean;
import com.torletia.parent.bean.TrainInfo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import app.page.BaseResponse;
import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

public class TrainOrderModel implements TrainOrderContract.Model {
    @Override
    public Observable<BaseResponse> AlipayOrder(TrainBuyBean trainBuyBean) {

        // The map returns its input unchanged, so subscribers receive the server's BaseResponse
        // exactly as parsed. The activity judges success and message later.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .toPayTrainOrder(ApiClient.getCacheControl(), App.getClientType(), trainBuyBean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) {
                        return baseResponse;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> WxpayOrder(TrainBuyBean trainBuyBean) {

        // WeChat Pay uses toPayTrainOrderAsync while Alipay uses toPayTrainOrder. Both are sent
        // the same kind of TrainBuyBean built by the activity.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .toPayTrainOrderAsync(ApiClient.getCacheControl(), App.getClientType(), trainBuyBean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) {
                        return baseResponse;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean) {

        // Sends the token and the order number carried in the CheckAliPayBean.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .checkAlipayOrder(ApiClient.getCacheControl(), App.getClientType(), checkAliPayBean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) {
                        return baseResponse;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<MyChildBean> getMyChild(String token) {

        // Unlike the order calls, the token goes in as a plain string rather than inside a body
        // object.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getMyChildren(ApiClient.getCacheControl(), App.getClientType(), token)
                .map(new Function<MyChildBean, MyChildBean>() {
                    @Override
                    public MyChildBean apply(MyChildBean baseResponse) {
                        return baseResponse;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<TrainInfo> trainInfo(String traiCourse) {
        // Returns the course info whose data supplies the cover, name and price shown on the
        // checkout screen.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getTrainPayInfo(ApiClient.getCacheControl(), App.getClientType(), traiCourse)
                .map(new Function<TrainInfo, TrainInfo>() {
                    @Override
                    public TrainInfo apply(TrainInfo trainInfo) {
                        return trainInfo;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }
}
