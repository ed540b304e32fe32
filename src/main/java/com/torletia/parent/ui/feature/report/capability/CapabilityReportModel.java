/*
 * Supplies the three capability report requests as Observables. Each method builds the API service
 * with the same arguments and calls one endpoint with the shared request header, the client type
 * and the caller's map. Each then applies SchedulerTransformers.applySchedulers, and no request is
 * sent until someone subscribes.
 */
package com.torletia.parent.ui.feature.report.capability;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.AbilityBasicBean;
import com.torletia.parent.bean.AnalysisBean;
import com.torletia.parent.bean.CorrectRateBean;

import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class CapabilityReportModel implements CapabilityReportContract.Model {

    @Override
    public Observable<BaseResponse<AnalysisBean>> reportAbilityAnalysis(Map<String, Object> map) {
        // The service is built again on every call rather than cached, using the current host type
        // from App2 each time.
        return ApiClient.getApiService(0, App2.getHostType(), "2001")
                .getAbilityAnalysis(ApiClient.getHeader(),App.getClientType(),map)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<AbilityBasicBean>> reportAbilityBasic(Map<String, Object> map) {
        return ApiClient.getApiService(0, App2.getHostType(), "2001")
                .getAbilityBasic(ApiClient.getHeader(),App.getClientType(),map)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<CorrectRateBean>> reportAbilityCorrectRate(Map<String, Object> map) {
        return ApiClient.getApiService(0, App2.getHostType(), "2001")
                .getCorrectRate(ApiClient.getHeader(),App.getClientType(),map)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
