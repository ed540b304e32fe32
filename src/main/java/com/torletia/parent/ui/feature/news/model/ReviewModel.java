/*
 * Requests the activity review list and reuses the arrangement request and response beans.
 * getReviewList calls getActivityReviewList on the ApiClient service with the cache-control value,
 * the client type and the GetArrangementBean, then applies the shared scheduler transformer to the
 * returned Observable.
 */
package com.torletia.parent.ui.feature.news.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.ArrangementBean;
import com.torletia.parent.bean.GetArrangementBean;
import com.torletia.parent.ui.feature.news.contract.ReviewContract;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class ReviewModel implements ReviewContract.Model {
    @Override
    public Observable<ArrangementBean> getReviewList(GetArrangementBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001").getActivityReviewList(ApiClient.getCacheControl(), App.getClientType(), bean)
                .map(new io.reactivex.rxjava3.functions.Function<ArrangementBean, ArrangementBean>() {
                    @Override
                    public ArrangementBean apply(ArrangementBean bean) {
                        return bean;
                    }
                }).compose(SchedulerTransformers.applySchedulers());
    }
}
