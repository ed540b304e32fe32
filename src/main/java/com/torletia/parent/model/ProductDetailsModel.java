/*
 * Builds two product requests that take a free-form Map of parameters: creating an order and
 * fetching product details. Each uses the usual chain of service, endpoint, identity map and
 * shared scheduler transformer.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.ProductDetailsBean;

import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.mvp.ProductDetailsModel2;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class ProductDetailsModel implements ProductDetailsModel2 {

    public Observable<BaseResponse<String>> addOrder(Map<String, Object> params) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .addOrder(ApiClient.getCacheControl(), App.getClientType(), params)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The map goes to getProductDetails unchanged, and the payload is read as ProductDetailsBean.
     */
    @Override
    public Observable<BaseResponse<ProductDetailsBean>> details(Map<String, Object> params) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getProductDetails(ApiClient.getCacheControl(), App.getClientType(), params)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

}
