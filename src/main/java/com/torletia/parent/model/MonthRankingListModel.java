/*
 * Builds four ranking queries that take the same GetRankingListBean and return RankBean. They
 * differ only in the endpoint called: getReadingRank, getAidouRank, getTestRank and getNoteRank.
 * Each chain uses the same service arguments, an anonymous identity Function and the shared
 * scheduler transformer, so one bean can be sent to any of the four endpoints.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetRankingListBean;
import com.torletia.parent.bean.RankBean;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;
import app.mvp.RankModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class MonthRankingListModel implements RankModel {

  @Override
  public Observable<RankBean> rankRead(GetRankingListBean getRankingListBean) {
    // Calls getReadingRank; the RankBean passes through unchanged.
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .getReadingRank(ApiClient.getCacheControl(), App.getClientType(), getRankingListBean)
        .map(new Function<RankBean, RankBean>() {
          @Override
          public RankBean apply(RankBean rankBean) {
            return rankBean;
          }
        }).compose(SchedulerTransformers.applySchedulers());
  }

  /**
   * The capital R must match RankModel. The service method it calls is getAidouRank.
   */
  @Override
  public Observable<RankBean> RankAiDou(GetRankingListBean getRankingListBean) {
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .getAidouRank(ApiClient.getCacheControl(), App.getClientType(), getRankingListBean)
        .map(new Function<RankBean, RankBean>() {
          @Override
          public RankBean apply(RankBean rankBean) {
            return rankBean;
          }
        }).compose(SchedulerTransformers.applySchedulers());
  }

  @Override
  public Observable<RankBean> rankScore(GetRankingListBean getRankingListBean) {
    // Calls getTestRank with the same bean type, so the endpoint alone decides which ranking comes
    // back.
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .getTestRank(ApiClient.getCacheControl(), App.getClientType(), getRankingListBean)
        .map(new Function<RankBean, RankBean>() {
          @Override
          public RankBean apply(RankBean rankBean) {
            return rankBean;
          }
        }).compose(SchedulerTransformers.applySchedulers());
  }

  @Override
  public Observable<RankBean> rankNote(GetRankingListBean getRankingListBean) {
    // Calls getNoteRank; its chain is the same as the other three apart from the endpoint.
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .getNoteRank(ApiClient.getCacheControl(), App.getClientType(), getRankingListBean)
        .map(new Function<RankBean, RankBean>() {
          @Override
          public RankBean apply(RankBean rankBean) {
            return rankBean;
          }
        }).compose(SchedulerTransformers.applySchedulers());
  }
}
