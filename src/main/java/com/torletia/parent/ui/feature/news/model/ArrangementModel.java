/*
 * Loads the activity plan list. getArrangement calls getActivityPlanList on the ApiClient service
 * with the cache-control value, the client type and the request bean, then composes the Observable
 * with SchedulerTransformers.applySchedulers before the presenter receives it.
 */
package com.torletia.parent.ui.feature.news.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.ArrangementBean;
import com.torletia.parent.bean.GetArrangementBean;
import com.torletia.parent.ui.feature.news.contract.ArrangementContract;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class ArrangementModel implements ArrangementContract.Model {

    @Override
    public Observable<ArrangementBean> getArrangement(GetArrangementBean bean) {
        // Uses the same service arguments as the other models in this package; only the endpoint
        // method and the bean types differ.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getActivityPlanList(ApiClient.getCacheControl(), App.getClientType(), bean)
                .map(new io.reactivex.rxjava3.functions.Function<ArrangementBean, ArrangementBean>() {
                    @Override
                    public ArrangementBean apply(ArrangementBean bean) {
                        return bean;
                    }
                }).compose(SchedulerTransformers.applySchedulers());
    }
}
