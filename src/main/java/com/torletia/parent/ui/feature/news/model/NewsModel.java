/*
 * Retrieves education news. getEducationNewsList sends the GetNewsBean through getEducationNews on
 * the ApiClient service, together with the cache-control value and the client type, and returns
 * the Observable with the shared scheduler transformer applied.
 */
package com.torletia.parent.ui.feature.news.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetNewsBean;
import com.torletia.parent.bean.NewsBean;
import com.torletia.parent.ui.feature.news.contract.NewsContract;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class NewsModel implements NewsContract.Model {


    @Override
    public Observable<NewsBean> getEducationNewsList(GetNewsBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001").getEducationNews(ApiClient.getCacheControl(), App.getClientType(), bean)
                .map(new io.reactivex.rxjava3.functions.Function<NewsBean, NewsBean>() {
                    @Override
                    public NewsBean apply(NewsBean bean) {
                        return bean;
                    }
                }).compose(SchedulerTransformers.applySchedulers());
    }
}
