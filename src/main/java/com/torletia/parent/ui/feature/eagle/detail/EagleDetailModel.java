/*
 * Builds the two network calls for the detail screen, each an Observable from the ApiClient
 * service, passing the cache-control value, the client type as a string and the request bean.
 */
package com.torletia.parent.ui.feature.eagle.detail;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.EagleDetail;
import com.torletia.parent.bean.EagleDetailBean;
import com.torletia.parent.bean.PlayCountBean;

import lib.common.base.app.BaseApplication;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class EagleDetailModel implements EagleDetailContract.Model {
    @Override
    public Observable<EagleDetail> getEagleDetail(EagleDetailBean eagleDetailBean) {
        // Each call builds the service through getApiService, posts eagleDetailBean, returns each
        // response object as it is and applies SchedulerTransformers.applySchedulers().
        return ApiClient.getApiService(0, BaseApplication.getContext(), "2001").getEagleDetail(ApiClient.getCacheControl(), App.getClientType() + "", eagleDetailBean)
                .map(new Function<EagleDetail, EagleDetail>() {
                    @Override
                    public EagleDetail apply(EagleDetail reason) {
                        return reason;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> getPlayCount(PlayCountBean playCountBean) {
        // Same pipeline as getEagleDetail, but it calls updateEagleView with the play-count bean.
        return ApiClient.getApiService(0, BaseApplication.getContext(), "2001").updateEagleView(ApiClient.getCacheControl(), App.getClientType() + "", playCountBean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse reason) {
                        return reason;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }
}
