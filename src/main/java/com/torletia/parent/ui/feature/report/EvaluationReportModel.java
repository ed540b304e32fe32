/*
 * Requests the report list from the API service with the cache-control value, the client type and
 * the paging map. It composes the shared scheduler transformer so that subscribers get a
 * ready-to-use Observable.
 */
package com.torletia.parent.ui.feature.report;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.ReportListResponse;

import app.core.App2;
import app.network.ApiClient;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class EvaluationReportModel implements EvaluationReportContract.Model {
    @Override
    public Observable<ReportListResponse> getList(Map<String, Object> body) {
        return ApiClient.getApiService(0, App2.getContext(), "2001").getReportList(ApiClient.getCacheControl(),  App.getClientType(),body).compose(SchedulerTransformers.applySchedulers());
    }

}
