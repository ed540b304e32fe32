/*
 * Requests a page of the Aidou log list from the API service and returns it as an Observable of
 * AidouListBean, with the shared scheduler transformer applied as the last step.
 */
package com.torletia.parent.model;

import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import app.mvp.HoneyListApi;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.AidouListBean;
import io.reactivex.rxjava3.core.Observable;

public class AiDouListModel implements HoneyListApi {
    @Override
    public Observable<AidouListBean> getHoneyList(String kid, String page, String pageSize) {
        // Page and page size arrive as strings and are passed on without any check.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getAidouLogList(ApiClient.getCacheControl(), App.getClientType(), kid, page, pageSize)
                .map(bean -> bean)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
