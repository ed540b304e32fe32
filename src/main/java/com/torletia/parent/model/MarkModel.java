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

import h.a.a.b.o_2;

public class MarkModel implements BaseModel {

   /**
    * This is the same request as getBeanCount in HomePageModel, HoneyChargeModel and MineModel.
    */
   public o_2<BeanCount> getBeanCount(String user_id){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getBeanCount(ApiClient.getCacheControl(), App.getClientType(),
                        user_id)
                .map(beanCount -> beanCount)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The GetPfBean goes out as the body, and a PingFenBean is read back.
     */
    public o_2<PingFenBean> getPingFen(GetPfBean body){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getPingFen(ApiClient.getCacheControl(), App.getClientType(),body)
                .map(pingFenBean -> pingFenBean)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The BaseResponse carries no typed payload, so callers can only check its untyped content.
     */
    public o_2<BaseResponse> daFen(DaFenBean body){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .daFen(ApiClient.getCacheControl(), App.getClientType(),body)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * This sends the RewardStudentBean unchanged; the result has no typed payload.
     */
    public o_2<BaseResponse> rewardStudent(RewardStudentBean body){
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .rewardStudent(ApiClient.getCacheControl(), App.getClientType(),body)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

}
