/*
 * Builds the four wrong-question report requests on the API client and hands them back as
 * Observables for the presenter to subscribe to. Every method has the same shape: get the API
 * service with the same fixed arguments, call one endpoint with the cache-control value, the
 * client type and the caller's map, then compose the shared scheduler transformer.
 */
package com.torletia.parent.ui.feature.report.wrong;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.QuestionBean;
import com.torletia.parent.bean.WrongQuestionAnalysisBean;
import com.torletia.parent.bean.WrongQuestionBasicBean;
import com.torletia.parent.bean.WrongQuestionScoreIntervalBean;

import app.core.App2;
import app.network.ApiClient;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

/**
 * 描述：错题报告
 */
public class WrongQuestionReportModel implements WrongQuestionReportContract.Model {


    @Override
    public Observable<BaseResponse<WrongQuestionBasicBean>> reportWrongQuestionBasic(Map<String, Object> map) {
        // The map is passed through unchanged, so its keys and values are exactly what the
        // presenter's caller supplied; nothing here checks for missing parameters.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getWrongQuestionBasic(ApiClient.getCacheControl(), App.getClientType(), map)
                .compose(SchedulerTransformers.<BaseResponse<WrongQuestionBasicBean>>applySchedulers());
    }

    @Override
    public Observable<BaseResponse<WrongQuestionAnalysisBean>> reportWrongQuestionAnalysis(Map<String, Object> map) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getWrongQuestionAnalysis(ApiClient.getCacheControl(), App.getClientType(), map)
                .compose(SchedulerTransformers.<BaseResponse<WrongQuestionAnalysisBean>>applySchedulers());
    }

    @Override
    public Observable<BaseResponse<WrongQuestionScoreIntervalBean>> reportWrongQuestionScoreInterval(Map<String, Object> map) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getWrongQuestionScoreInterval(ApiClient.getCacheControl(), App.getClientType(), map)
                .compose(SchedulerTransformers.<BaseResponse<WrongQuestionScoreIntervalBean>>applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<QuestionBean>>> reportWrongQuestionList(Map<String, Object> map) {
        // The explicit type argument on applySchedulers keeps the list element type, so the result
        // matches the interface's Observable of BaseResponse of a QuestionBean list.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getWrongQuestionList(ApiClient.getCacheControl(), App.getClientType(), map)
                .compose(SchedulerTransformers.<BaseResponse<List<QuestionBean>>>applySchedulers());
    }
}
