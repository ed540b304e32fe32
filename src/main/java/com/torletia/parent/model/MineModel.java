/*
 * Builds the "mine" page requests: the bean count, the parent's information and an avatar update.
 * Each chains an ApiClient service call, an anonymous identity Function and the shared scheduler
 * transformer. The class keeps no state, so the three requests are independent.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.ChangeHeaderBean;
import com.torletia.parent.bean.ParentBean;

import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;
import app.mvp.ParentModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class MineModel implements ParentModel {

  public Observable<BeanCount> getBeanCount(String useId) {
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .getBeanCount(ApiClient.getCacheControl(), App.getClientType(), useId)
        .map(new Function<BeanCount, BeanCount>() {
          @Override
          public BeanCount apply(BeanCount beanCount) {
            return beanCount;
          }
        }).compose(SchedulerTransformers.applySchedulers());
  }

  @Override
  public Observable<ParentBean> getParentInfo(String user_id) {
    // Same endpoint and arguments as HoneyChargeModel.getParentInfo, returning the ParentBean as
    // received.
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .getUserInfo(ApiClient.getCacheControl(), App.getClientType(), user_id)
        .map(new Function<ParentBean, ParentBean>() {
          @Override
          public ParentBean apply(ParentBean parentBean) {
            return parentBean;
          }
        }).compose(SchedulerTransformers.applySchedulers());
  }

  @Override
  public Observable<BaseResponse> updateHeader(ChangeHeaderBean changeHeaderBean) {
    // Sends the ChangeHeaderBean to updateAvatar; the raw BaseResponse means the caller reads an
    // unchecked payload.
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .updateAvatar(ApiClient.getCacheControl(), App.getClientType(), changeHeaderBean)
        .map(new Function<BaseResponse, BaseResponse>() {
          @Override
          public BaseResponse apply(BaseResponse baseResponse) {
            return baseResponse;
          }
        })
        .compose(SchedulerTransformers.applySchedulers());

  }


}
