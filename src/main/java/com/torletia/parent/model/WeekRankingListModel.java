/*
 * Gives RankApiModel four ranking queries, each taking a GetRankingListBean and returning a
 * RankBean Observable: getNoteRank, getReadingRank, getTestRank and getAidouRank on the service
 * got from ApiClient. All four are built the same way: cache control and client type first, an
 * identity map on the reply, and the transformer from SchedulerTransformers last. No fields are
 * kept, so the same bean can be passed to more than one of them.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetRankingListBean;
import com.torletia.parent.bean.RankBean;

import app.core.App2;
import app.mvp.RankApiModel;
import app.network.ApiClient;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 *
 * @title   服务器交互操作
 */
public class WeekRankingListModel implements RankApiModel {

    /**
     * rankNote calls getNoteRank; the reply type is the same RankBean for all four queries, so
     * callers tell the results apart only by which method they called.
     */
    @Override
    public Observable<RankBean> rankNote(GetRankingListBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getNoteRank(ApiClient.getCacheControl(), App.getClientType(),bean)
                .map(new Function<RankBean, RankBean>() {
                    @Override
                    public RankBean apply(RankBean response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * rankRead calls getReadingRank and sends the bean unchanged.
     */
    @Override
    public Observable<RankBean> rankRead(GetRankingListBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getReadingRank(ApiClient.getCacheControl(), App.getClientType(),bean)
                .map(new Function<RankBean, RankBean>() {
                    @Override
                    public RankBean apply(RankBean response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * rankScore calls the service's getTestRank, so a score ranking is traced to its request under
     * that name rather than one mentioning scores.
     */
    @Override
    public Observable<RankBean> rankScore(GetRankingListBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getTestRank(ApiClient.getCacheControl(), App.getClientType(),bean)
                .map(new Function<RankBean, RankBean>() {
                    @Override
                    public RankBean apply(RankBean response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The capitalised name comes from the RankApiModel method it overrides; it calls the service's
     * getAidouRank.
     */
    @Override
    public Observable<RankBean> RankAiDou(GetRankingListBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getAidouRank(ApiClient.getCacheControl(), App.getClientType(),bean)
                .map(new Function<RankBean, RankBean>() {
                    @Override
                    public RankBean apply(RankBean response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }
}
