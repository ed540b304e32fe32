/*
 * Fetches task score data for the given request body through the shared API client and returns an
 * Observable for the presenter to subscribe to.
 */
package com.torletia.parent.ui.feature.readtask.evaluationdata;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.EvaluationData;
import com.torletia.parent.bean.LookWrongBean;

import app.network.ApiClient;
import app.core.App2;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;

public class EvaluationDataModel implements EvaluationDataContract.Model {
    @Override
    public Observable<EvaluationData> evaluationData(LookWrongBean lookWrongBean) {
        // The map returns each EvaluationData unchanged. compose applies the shared scheduler
        // transformer, so the threads the request and its callbacks run on come from
        // SchedulerTransformers and not from the caller.
        return ApiClient.getApiService(0, App2.getAppContext(), "2001")
                .getTaskScore(ApiClient.getCacheControl(), App.getClientType(), lookWrongBean)
                .map(new io.reactivex.rxjava3.functions.Function<EvaluationData, EvaluationData>() {
                    @Override
                    public EvaluationData apply(EvaluationData data) {
                        return data;
                    }
                }).compose(SchedulerTransformers.applySchedulers());
    }
}
