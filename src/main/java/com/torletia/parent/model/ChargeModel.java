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
import h.a.a.b.o_2;

public class ChargeModel implements BaseModel {

    /**
     * The check result is a plain BaseResponse, and reading its outcome is left to the caller.
     */
    public o_2<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean) {
       return ApiClient.getApiService(0, App2.getContext(), "2001")
               .checkOrder(ApiClient.getCacheControl(), App.getClientType(), checkAliPayBean)
               .map(baseResponse -> baseResponse)
               .compose(SchedulerTransformers.applySchedulers());
    }

    public o_2<BaseResponse> getAliOrder(GetAliOrderBean getAliOrderBean){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getAliOrder(ApiClient.getCacheControl(), App.getClientType(), getAliOrderBean)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    public o_2<BaseResponse> getTradeNo(TokenBean tokenBean){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getTradeNo(ApiClient.getCacheControl(), App.getClientType(), tokenBean)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * This takes the same GetAliOrderBean as getAliOrder but returns WxPayData, so that one bean
     * must carry the fields both calls need.
     */
    public o_2<WxPayData> getWxPayData(GetAliOrderBean getAliOrderBean){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getWxPayData(ApiClient.getCacheControl(), App.getClientType(), getAliOrderBean)
                .map(wxPayBean -> wxPayBean)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
