/*
 * Builds two video requests, deleting a video and listing the user's videos, for
 * MyVideoContract.Model. Each chains an ApiClient service call, an anonymous identity Function and
 * the shared scheduler transformer, and no state is shared between them.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.DeleteVideoBean;
import com.torletia.parent.bean.GetMyVideoBean;
import com.torletia.parent.bean.MyNewVideoBean;
import com.torletia.parent.ui.feature.mine.contract.MyVideoContract;

import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class MyVideoModel implements MyVideoContract.Model {
  @Override
  public Observable<BaseResponse> deleteVideo(DeleteVideoBean deleteVideoBean) {
    // Sends the DeleteVideoBean to deleteVideo; success or failure is left in the raw BaseResponse
    // for the caller to read.
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .deleteVideo(ApiClient.getCacheControl(), App.getClientType(),
            deleteVideoBean)
        .map(new Function<BaseResponse, BaseResponse>() {
          @Override
          public BaseResponse apply(BaseResponse baseResponse) {
            return baseResponse;
          }
        })
        .compose(SchedulerTransformers.applySchedulers());
  }

  @Override
  public Observable<MyNewVideoBean> getMyVideo(GetMyVideoBean getMyVideoBean) {
    // Sends the GetMyVideoBean to queryMyVideos and returns the MyNewVideoBean unchanged.
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .queryMyVideos(ApiClient.getCacheControl(), App.getClientType(),
            getMyVideoBean)
        .map(new Function<MyNewVideoBean, MyNewVideoBean>() {
          @Override
          public MyNewVideoBean apply(MyNewVideoBean myNewVideoBean) {
            return myNewVideoBean;
          }
        })
        .compose(SchedulerTransformers.applySchedulers());
  }
}
