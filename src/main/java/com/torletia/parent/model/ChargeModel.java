/*
 * Handles integral payments through the API service. It gets a trade number from a TokenBean, asks
 * for an Alipay or WeChat Pay order with a GetAliOrderBean, and checks an Alipay order afterwards.
 * The calls don't depend on each other here, so the caller must feed one response into the next
 * request. Two static helpers return a BaseResponse unchanged.
 */
package com.torletia.parent.model;

import app.base.BaseModel;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.GetAliOrderBean;
import com.torletia.parent.bean.TokenBean;
import com.torletia.parent.bean.WxPayData;
import io.reactivex.rxjava3.core.Observable;

public class ChargeModel implements BaseModel {

    public Observable<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean) {
       // checkOrder takes a CheckAliPayBean, separate from the GetAliOrderBean used to create the
       // order.
       return ApiClient.getApiService(0, App2.getContext(), "2001")
               .checkAlipayOrder(ApiClient.getCacheControl(), App.getClientType(), checkAliPayBean)
               .map(baseResponse -> baseResponse)
               .compose(SchedulerTransformers.applySchedulers());
    }

    public Observable<BaseResponse> getAliOrder(GetAliOrderBean getAliOrderBean){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .toPayIntegralAlipayOrder(ApiClient.getCacheControl(), App.getClientType(), getAliOrderBean)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    public Observable<BaseResponse> getTradeNo(TokenBean tokenBean){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getIntegralOrderNo(ApiClient.getCacheControl(), App.getClientType(), tokenBean)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * Reuses GetAliOrderBean for the WeChat order, but the result is typed WxPayData instead of
     * BaseResponse.
     */
    public Observable<WxPayData> getWxPayData(GetAliOrderBean getAliOrderBean){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .toPayIntegralWxOrder(ApiClient.getCacheControl(), App.getClientType(), getAliOrderBean)
                .map(wxPayBean -> wxPayBean)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The pass-through steps of ChargeMapper and ChargeRecordMapper: each hands the response on
     * unchanged, as the map steps above do.
     */
    public static BaseResponse echoPayResult(BaseResponse response) {
        // The same reference comes back, null included.
        return response;
    }

    public static BaseResponse echoOrderResult(BaseResponse response) {
        // Has the same body as echoPayResult and returns the argument itself, null included.
        return response;
    }
}
