package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetRankingListBean;
import com.torletia.parent.bean.RankBean;

import app.core.App2;
import app.mvp.RankApiModel;
import app.network.ApiClient;
import app.obvavex.SchedulerTransformers;

import h.a.a.b.o_2;

/**
 *
 * @title   服务器交互操作
 */
public class WeekRankingListModel implements RankApiModel {

    /**
     * rankNote, rankRead, rankScore and RankAiDou take the same bean type and return RankBean;
     * only the endpoint method differs.
     */
    @Override
    public o_2<RankBean> rankNote(GetRankingListBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .rankNote(ApiClient.getCacheControl(), App.getClientType(),bean)
                .map(new h.a.a.e.o_2<RankBean, RankBean>() {
                    @Override
                    public RankBean apply(RankBean response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public o_2<RankBean> rankRead(GetRankingListBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .rankRead(ApiClient.getCacheControl(), App.getClientType(),bean)
                .map(new h.a.a.e.o_2<RankBean, RankBean>() {
                    @Override
                    public RankBean apply(RankBean response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public o_2<RankBean> rankScore(GetRankingListBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .rankScore(ApiClient.getCacheControl(), App.getClientType(),bean)
                .map(new h.a.a.e.o_2<RankBean, RankBean>() {
                    @Override
                    public RankBean apply(RankBean response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The capitalised name comes from the RankApiModel method it overrides; it calls the service's
     * rankAiDou.
     */
    @Override
    public o_2<RankBean> RankAiDou(GetRankingListBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .rankAiDou(ApiClient.getCacheControl(), App.getClientType(),bean)
                .map(new h.a.a.e.o_2<RankBean, RankBean>() {
                    @Override
                    public RankBean apply(RankBean response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }
}
