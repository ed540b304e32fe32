/*
 * Builds the scoring requests: the bean count, a recitation's details, giving a score and giving a
 * reward. Each uses the usual chain of ApiClient service, endpoint, identity map and shared
 * scheduler transformer. None of the methods carries @Override, and none depends on another, so
 * callers pass whatever one response provides into the next request. The static methods at the end
 * repeat the identity step as named functions.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.DaFenBean;
import com.torletia.parent.bean.GetPfBean;
import com.torletia.parent.bean.PingFenBean;
import com.torletia.parent.bean.RewardStudentBean;

import app.base.BaseModel;
import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class MarkModel implements BaseModel {

   /**
    * Same endpoint and arguments as getBeanCount in the other models; the user_id is sent as
    * given.
    */
   public Observable<BeanCount> getBeanCount(String user_id){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getBeanCount(ApiClient.getCacheControl(), App.getClientType(),
                        user_id)
                .map(beanCount -> beanCount)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * Sends a GetPfBean to getReciteDetail and returns the PingFenBean as received.
     */
    public Observable<PingFenBean> getPingFen(GetPfBean body){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getReciteDetail(ApiClient.getCacheControl(), App.getClientType(),body)
                .map(pingFenBean -> pingFenBean)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * daFen and rewardStudent both return a raw BaseResponse, calling giveReciteScore and
     * giveReciteIntegral.
     */
    public Observable<BaseResponse> daFen(DaFenBean body){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .giveReciteScore(ApiClient.getCacheControl(), App.getClientType(),body)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    public Observable<BaseResponse> rewardStudent(RewardStudentBean body){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .giveReciteIntegral(ApiClient.getCacheControl(), App.getClientType(),body)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The steps of the app.parent.mapper singletons MarkCountMapper, MarkMapper, MarkStatusMapper
     * and PingFenMapper: each hands its response on unchanged, as the map steps above do.
     */
    public static BeanCount identityMarkBeanCount(BeanCount beanCount) {
        return beanCount;
    }

    /**
     * Takes a raw BaseResponse, not a PingFenBean, and has the same body as identityDaFenResponse,
     * so both return their input.
     */
    public static BaseResponse identityPingFenResponse(BaseResponse response) {
        return response;
    }

    public static BaseResponse identityDaFenResponse(BaseResponse response) {
        return response;
    }

    public static PingFenBean identityPingFenBean(PingFenBean pingFenBean) {
        return pingFenBean;
    }

}
