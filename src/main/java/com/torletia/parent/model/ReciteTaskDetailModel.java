/*
 * Implements ReciteApi with two service calls. getReciteTaskInfo returns a ReciteTaskDetail for a
 * GetReciteTaskDetailBean, and giveReciteIntegral posts a RewardStudentBean and returns a
 * BaseResponse. Both get the service from ApiClient on every call, pass the reply through an
 * identity map and apply the transformer from SchedulerTransformers; neither keeps state.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetReciteTaskDetailBean;
import com.torletia.parent.bean.ReciteTaskDetail;
import com.torletia.parent.bean.RewardStudentBean;

import app.core.App2;
import app.mvp.ReciteApi;
import app.network.ApiClient;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * @title   服务器交互操作
 */
public class ReciteTaskDetailModel implements ReciteApi {

    @Override
    public Observable<ReciteTaskDetail> getReciteTaskDetail(GetReciteTaskDetailBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getReciteTaskInfo(ApiClient.getCacheControl(), App.getClientType(),bean)
                .map(new Function<ReciteTaskDetail, ReciteTaskDetail>() {
                    @Override
                    public ReciteTaskDetail apply(ReciteTaskDetail response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * rewardStudent goes to the service's giveReciteIntegral, not the giveIntegral that
     * ReadShareModel.noteRewardStudent calls, so changing one reward request leaves the other
     * untouched.
     */
    @Override
    public Observable<BaseResponse> rewardStudent(RewardStudentBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .giveReciteIntegral(ApiClient.getCacheControl(), App.getClientType(),bean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }


}
