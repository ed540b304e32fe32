/*
 * Fetches wrong-question data over the network for the presenter. Both methods build the API
 * service with the same arguments, pass the shared cache-control value and client type, and apply
 * the shared scheduler transformer before returning, so callers only subscribe.
 */
package com.torletia.parent.ui.feature.readtask.evaluationdata.lookwrong;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetWrongTestListBean;
import com.torletia.parent.bean.WrongTest;
import com.torletia.parent.bean.WrongTestList;

import app.network.ApiClient;
import lib.common.base.app.BaseApplication;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class LookWrongModel implements LookWrongContract.Model {
    @Override
    public Observable<BaseResponse<WrongTest>> wrongQuestionView(Map<String, Object> params) {
        return ApiClient.getApiService(0, BaseApplication.getContext(), "2001")
                .getWrongQuestionView(ApiClient.getCacheControl(), App.getClientType(), params)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<WrongTestList>> getWrongTestList(GetWrongTestListBean getWrongTestListBean) {
        return ApiClient.getApiService(0, BaseApplication.getContext(), "2001")
                .queryWrongQuestions(ApiClient.getCacheControl(), App.getClientType(), getWrongTestListBean)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
