package com.torletia.parent.ui.feature.news.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.ArrangementBean;
import com.torletia.parent.bean.GetArrangementBean;
import com.torletia.parent.ui.feature.news.contract.ReviewContract;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import h.a.a.b.o_2;

public class ReviewModel implements ReviewContract.Model {
    @Override
    public o_2<ArrangementBean> getReviewList(GetArrangementBean bean) {
        // Uses the arrangement request bean. The map returns each bean unchanged, and the
        // schedulers come from SchedulerTransformers, as in the other news models.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getReviewList(ApiClient.getCacheControl(), App.getClientType(), bean)
                .map(new h.a.a.e.o_2<ArrangementBean, ArrangementBean>() {
                    @Override
                    public ArrangementBean apply(ArrangementBean bean) {
                        return bean;
                    }
                }).compose(SchedulerTransformers.applySchedulers());
    }
}
