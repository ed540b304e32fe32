package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.GetAliOrderBeanNew;
import com.torletia.parent.bean.ParentBean;
import com.torletia.parent.bean.TokenBean;
import com.torletia.parent.bean.WxPayData;

import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.mvp.PaymentApi;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * Payment requests behind PaymentApi. Every call uses the service arguments (0, context, "2001").
 */
public class HoneyChargeModel implements PaymentApi {


    public Observable<ParentBean> getParentInfo(String user_id) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getUserInfo(ApiClient.getCacheControl(), App.getClientType(), user_id)
                .map(parentBean -> parentBean)
                .compose(SchedulerTransformers.applySchedulers());
    }

    public Observable<BaseResponse> getTradeNo(TokenBean body) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getIntegralOrderNo(ApiClient.getCacheControl(), App.getClientType(), body)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }


    /**
     * The body is typed Object and goes to getReciteePayInfo unchanged. Nothing here checks its
     * fields.
     */
    @Override
    public Observable<BaseResponse> payInfoRequest(Object object) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getReciteePayInfo(ApiClient.getCacheControl(), App.getClientType(), object)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }



    /**
     * This takes the same GetAliOrderBeanNew type as getWxPayData, so one bean type serves both
     * order requests.
     */
    @Override
    public Observable<BaseResponse> getAliOrder(GetAliOrderBeanNew body) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .payReciteIntegral(ApiClient.getCacheControl(), App.getClientType(), body)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }




    /**
     * Unlike getAliOrder, this reads a typed WxPayData instead of a BaseResponse.
     */
    @Override
    public Observable<WxPayData> getWxPayData(GetAliOrderBeanNew body) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .createReciteIntegralWxOrder(ApiClient.getCacheControl(), App.getClientType(), body)
                .map(wxPayData -> wxPayData)
                .compose(SchedulerTransformers.applySchedulers());
    }


    /**
     * The CheckAliPayBean is sent as is; the BaseResponse that comes back carries no typed
     * payload.
     */
    @Override
    public Observable<BaseResponse> checkOrder(CheckAliPayBean body) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .checkAlipayOrder(ApiClient.getCacheControl(), App.getClientType(), body)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }


    /**
     * This is the same request as getBeanCount in HomePageModel, MarkModel and MineModel.
     */
    @Override
    public Observable<BeanCount> getBeanCount(String userId) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getBeanCount(ApiClient.getCacheControl(),
                        App.getClientType(),
                        userId)
                .map(beanCount -> beanCount)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The pass-through step of app.parent.mapper.WxPayMapper: hands the WeChat pay data on
     * unchanged, as the map steps above do.
     */
    public static WxPayData identityWxPayData(WxPayData wxPayData) {
        return wxPayData;
    }
}
