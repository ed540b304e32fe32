/*
 * Fetches one book's details by sending a GetBookDetailBean to getBookDetail. The chain runs
 * through the service, the endpoint, an identity map and the shared scheduler transformer.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetBookDetailBean;
import com.torletia.parent.bean.HotPushBookDetail;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;
import app.mvp.BookDetailApi;

import io.reactivex.rxjava3.core.Observable;

public class HotPushModel implements BookDetailApi {

    @Override
    public Observable<HotPushBookDetail> bookDetail(GetBookDetailBean getBookDetailBean) {
        // The request bean goes out unchanged and the HotPushBookDetail comes back as received;
        // nothing is kept between calls.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getBookDetail(ApiClient.getCacheControl(), App.getClientType(), getBookDetailBean)
                .map(hotPushBookDetail -> hotPushBookDetail)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The step of the HotPushDetailMapper singleton: hands the detail on unchanged, as the map
     * step above does.
     */
    public static HotPushBookDetail identityBookDetail(HotPushBookDetail detail) {
        return detail;
    }
}
