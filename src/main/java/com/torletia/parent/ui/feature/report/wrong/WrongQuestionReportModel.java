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

import h.a.a.b.o_2;

import java.util.List;
import java.util.Map;

/**
 * 描述：错题报告
 */
public class WrongQuestionReportModel implements WrongQuestionReportContract.Model {


    /**
     * Every method here reaches the same service (arguments 0 and "2001") and sends cache control
     * and client type along with the map. It also applies the shared schedulers, so callers get
     * results on the threads those schedulers pick.
     */
    @Override
    public o_2<BaseResponse<WrongQuestionBasicBean>> reportWrongQuestionBasic(Map<String, Object> map) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .reportWrongQuestionBasic(ApiClient.getCacheControl(), App.getClientType(), map)
                .compose(SchedulerTransformers.<BaseResponse<WrongQuestionBasicBean>>applySchedulers());
    }

    @Override
    public o_2<BaseResponse<WrongQuestionAnalysisBean>> reportWrongQuestionAnalysis(Map<String, Object> map) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .reportWrongQuestionAnalysis(ApiClient.getCacheControl(), App.getClientType(), map)
                .compose(SchedulerTransformers.<BaseResponse<WrongQuestionAnalysisBean>>applySchedulers());
    }

    @Override
    public o_2<BaseResponse<WrongQuestionScoreIntervalBean>> reportWrongQuestionScoreInterval(Map<String, Object> map) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .reportWrongQuestionScoreInterval(ApiClient.getCacheControl(), App.getClientType(), map)
                .compose(SchedulerTransformers.<BaseResponse<WrongQuestionScoreIntervalBean>>applySchedulers());
    }

    @Override
    public o_2<BaseResponse<List<QuestionBean>>> reportWrongQuestionList(Map<String, Object> map) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .reportWrongQuestionList(ApiClient.getCacheControl(), App.getClientType(), map)
                .compose(SchedulerTransformers.<BaseResponse<List<QuestionBean>>>applySchedulers());
    }
}
