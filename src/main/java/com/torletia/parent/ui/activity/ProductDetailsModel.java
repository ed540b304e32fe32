package com.torletia.parent.ui.activity;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.ProductDetailsBean;

import app.module.base.core.BaseApp;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * Both requests use the same getApiService arguments and pass the map through as given.
 */
public class ProductDetailsModel implements ProductDetailsContract.Model {

    @Override
    public Observable<BaseResponse<String>> addOrder(Map<String, Object> map) {
        // The identity map leaves the response unchanged. applySchedulers is composed before the
        // presenter subscribes.
        return ApiClient.getApiService(0, BaseApp.getContext(), "2001").addOrder(ApiClient.getCacheControl(), App.getClientType(), map)
                .map(response -> response)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<ProductDetailsBean>> details(Map<String, Object> map) {
        return ApiClient.getApiService(0, BaseApp.getContext(), "2001").getProductDetails(ApiClient.getCacheControl(), App.getClientType(), map)
                .map(response -> response)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * ProductDetailsFirstFunction and ProductDetailsMapper call this at the map step of addOrder;
     * the response goes on unchanged.
     */
    public static BaseResponse passThrough(BaseResponse response) {
        return response;
    }

    /**
     * ProductDetailsSecondFunction and ProductDetailsStatusMapper call this at the map step of
     * details; the response goes on unchanged.
     */
    public static BaseResponse echoResult(BaseResponse response) {
        return response;
    }
}
