package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetRankingListBean;
import com.torletia.parent.bean.RankBean;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;
import app.mvp.RankModel;

import h.a.a.b.o_2;

/**
 * All four rankings take GetRankingListBean and return RankBean. Only the service method differs.
 */
public class MonthRankingListModel implements RankModel {

  @Override
  public o_2<RankBean> rankRead(GetRankingListBean getRankingListBean) {
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .rankRead(ApiClient.getCacheControl(), App.getClientType(), getRankingListBean)
        .map(new h.a.a.e.o_2<RankBean, RankBean>() {
          @Override
          public RankBean apply(RankBean rankBean) {
            return rankBean;
          }
        }).compose(SchedulerTransformers.applySchedulers());
  }

  /**
   * The capital R must match RankModel. The service method it calls is the lower-case rankAiDou.
   */
  @Override
  public o_2<RankBean> RankAiDou(GetRankingListBean getRankingListBean) {
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .rankAiDou(ApiClient.getCacheControl(), App.getClientType(), getRankingListBean)
        .map(new h.a.a.e.o_2<RankBean, RankBean>() {
          @Override
          public RankBean apply(RankBean rankBean) {
            return rankBean;
          }
        }).compose(SchedulerTransformers.applySchedulers());
  }

  @Override
  public o_2<RankBean> rankScore(GetRankingListBean getRankingListBean) {
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .rankScore(ApiClient.getCacheControl(), App.getClientType(), getRankingListBean)
        .map(new h.a.a.e.o_2<RankBean, RankBean>() {
          @Override
          public RankBean apply(RankBean rankBean) {
            return rankBean;
          }
        }).compose(SchedulerTransformers.applySchedulers());
  }

  @Override
  public o_2<RankBean> rankNote(GetRankingListBean getRankingListBean) {
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .rankNote(ApiClient.getCacheControl(), App.getClientType(), getRankingListBean)
        .map(new h.a.a.e.o_2<RankBean, RankBean>() {
          @Override
          public RankBean apply(RankBean rankBean) {
            return rankBean;
          }
        }).compose(SchedulerTransformers.applySchedulers());
  }
}
