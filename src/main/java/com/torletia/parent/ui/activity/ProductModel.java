/*
 * Fetches the list of sales types from the API service, passing the cache-control value and client
 * type but no other parameters. The shared scheduler transformer is then applied to the stream.
 */
package com.torletia.parent.ui.activity;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.SalesTypeBean;

import app.module.base.core.BaseApp;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class ProductModel implements ProductContract.Model {

    @Override
    public Observable<BaseResponse<List<SalesTypeBean>>> salesType() {
        return ApiClient.getApiService(0, BaseApp.getContext(), "2001").getSalesTypes(ApiClient.getCacheControl(), App.getClientType())
                .compose(SchedulerTransformers.applySchedulers());
    }
}
