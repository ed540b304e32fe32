/*
 * Sends a GetReadTaskBean to the service's getReadCount call and returns the ReadTaskBean reply as
 * an Observable, with the transformer from SchedulerTransformers applied.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetReadTaskBean;
import com.torletia.parent.bean.ReadTaskBean;

import app.base.BaseModel;
import app.core.App2;
import app.network.ApiClient;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class ReadCountModel implements BaseModel {


    /**
     * The anonymous Function is an identity map, so the subscriber gets the very ReadTaskBean the
     * service emits; the cache control from ApiClient and the client type from App go with the
     * request.
     */
    public Observable<ReadTaskBean> getReadCount(GetReadTaskBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getReadCount(ApiClient.getCacheControl(), App.getClientType(), bean)
                .map(new Function<ReadTaskBean, ReadTaskBean>() {
                    @Override
                    public ReadTaskBean apply(ReadTaskBean response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }
}
