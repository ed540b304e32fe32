/*
 * Fetches share content over the network. getShareContent takes the API service from ApiClient,
 * sends the GetShareBean along with the cache-control value and the client type, and returns the
 * resulting Observable after the shared scheduler transformer is applied.
 */
package com.torletia.parent.ui.feature.news.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetShareBean;
import com.torletia.parent.bean.ShareContentBean;
import com.torletia.parent.ui.feature.news.contract.ActivityDetailContract;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class ActivityDetailModel implements ActivityDetailContract.Model {

    @Override
    public Observable<ShareContentBean> getShareContent(GetShareBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001").getShareContent(ApiClient.getCacheControl(), App.getClientType(), bean)
                .map(new io.reactivex.rxjava3.functions.Function<ShareContentBean, ShareContentBean>() {
                    @Override
                    public ShareContentBean apply(ShareContentBean bean) {
                        return bean;
                    }
                }).compose(SchedulerTransformers.applySchedulers());
    }
}
