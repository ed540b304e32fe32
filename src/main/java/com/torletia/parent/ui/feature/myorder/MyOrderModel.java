/*
 * Wraps the order network calls. Both methods get the API service with the same arguments and pass
 * the app's client type plus a cache-control value from ApiClient. Each applies
 * SchedulerTransformers before returning the Observable, so subscribers such as MyOrderPresenter
 * get it already scheduled.
 */
package com.torletia.parent.ui.feature.myorder;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetRemoveOrderBean;
import com.torletia.parent.bean.MyOrderBean;
import com.torletia.parent.bean.OrderResponse;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import app.module.base.core.BaseApp;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

public class MyOrderModel implements MyOrderContract.Model {

    @Override
    public Observable<OrderResponse> getMyOrderList(MyOrderBean myOrderBean) {
        // The map step returns each OrderResponse unchanged; only the scheduler transform alters
        // how the stream runs.
        return ApiClient.getApiService(0, BaseApp.getAppContext(), "2001").getOrderList(ApiClient.getCacheControl(), App.getClientType(), myOrderBean).map(new Function<OrderResponse, OrderResponse>() {
            @Override
            public OrderResponse apply(OrderResponse response) {
                return response;
            }
        }).compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> removeOrder(GetRemoveOrderBean bean) {
        // Same pattern as getMyOrderList, with the request body taken from bean and a BaseResponse
        // as the result.
        return ApiClient.getApiService(0, BaseApp.getAppContext(), "2001").removeOrder(ApiClient.getCacheControl(), App.getClientType(), bean).map(new Function<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse apply(BaseResponse response) {
                return response;
            }
        }).compose(SchedulerTransformers.applySchedulers());
    }
}
