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

import h.a.a.b.o_2;

/**
 * Payment requests behind PaymentApi. Every call uses the service arguments (0, context, "2001").
 */
public class HoneyChargeModel implements PaymentApi {


    public o_2<ParentBean> getParentInfo(String user_id) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getParentInfo(ApiClient.getCacheControl(), App.getClientType(), user_id)
                .map(parentBean -> parentBean)
                .compose(SchedulerTransformers.applySchedulers());
    }

    public o_2<BaseResponse> getTradeNo(TokenBean body) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getTradeNo(ApiClient.getCacheControl(), App.getClientType(), body)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }


    /**
     * The body is typed Object and goes to payInfoRequest unchanged. Nothing here checks its
     * fields.
     */
    @Override
    public o_2<BaseResponse> payInfoRequest(Object object) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .payInfoRequest(ApiClient.getCacheControl(), App.getClientType(), object)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }



    /**
     * This takes the same GetAliOrderBeanNew type as getWxPayData, so one bean type serves both
     * order requests.
     */
    @Override
    public o_2<BaseResponse> getAliOrder(GetAliOrderBeanNew body) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getAliOrder(ApiClient.getCacheControl(), App.getClientType(), body)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }




    /**
     * Unlike getAliOrder, this reads a typed WxPayData instead of a BaseResponse.
     */
    @Override
    public o_2<WxPayData> getWxPayData(GetAliOrderBeanNew body) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getWxPayData(ApiClient.getCacheControl(), App.getClientType(), body)
                .map(wxPayData -> wxPayData)
                .compose(SchedulerTransformers.applySchedulers());
    }


    /**
     * The CheckAliPayBean is sent as is; the BaseResponse that comes back carries no typed
     * payload.
     */
    @Override
    public o_2<BaseResponse> checkOrder(CheckAliPayBean body) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .checkOrder(ApiClient.getCacheControl(), App.getClientType(), body)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }


    /**
     * This is the same request as getBeanCount in HomePageModel, MarkModel and MineModel.
     */
    @Override
    public o_2<BeanCount> getBeanCount(String userId) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getBeanCount(ApiClient.getCacheControl(),
                        App.getClientType(),
                        userId)
                .map(beanCount -> beanCount)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
