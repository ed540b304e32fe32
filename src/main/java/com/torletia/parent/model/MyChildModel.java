/*
 * Builds the child-binding requests: listing a user's children, changing a binding, and loading
 * the data for the change-binding screen. It implements MyChildContract.Model from the UI package.
 * Each method chains an ApiClient service call, an anonymous identity Function and the shared
 * scheduler transformer. No state links the calls, so any data needed for changeBind must come
 * from the caller.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.ChangeBindBean;
import com.torletia.parent.bean.ChildBindDataBean;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.ui.feature.mine.contract.MyChildContract;

import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class MyChildModel implements MyChildContract.Model {
  @Override
  public Observable<MyChildBean> getMyChild(String user_id) {
    // Same endpoint and arguments as HomePageModel.getMyChild.
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .getMyChildren(ApiClient.getCacheControl(), App.getClientType(),
            user_id)
        .map(new Function<MyChildBean, MyChildBean>() {
          @Override
          public MyChildBean apply(MyChildBean myChildBean) {
            return myChildBean;
          }
        })
        .compose(SchedulerTransformers.applySchedulers());
  }

  @Override
  public Observable<BaseResponse> changeBind(ChangeBindBean changeBindBean) {
    // The ChangeBindBean goes to changeBind unchanged; the raw BaseResponse is returned without
    // reading its status.
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .changeBind(ApiClient.getCacheControl(), App.getClientType(),
            changeBindBean)
        .map(new Function<BaseResponse, BaseResponse>() {
          @Override
          public BaseResponse apply(BaseResponse baseResponse) {
            return baseResponse;
          }
        })
        .compose(SchedulerTransformers.applySchedulers());
  }

  @Override
  public Observable<ChildBindDataBean> childBind(String user_id) {
    // Despite its name, this calls getChangeBindInit with only the user_id and returns a
    // ChildBindDataBean.
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .getChangeBindInit(ApiClient.getCacheControl(), App.getClientType(),
            user_id)
        .map(new Function<ChildBindDataBean, ChildBindDataBean>() {
          @Override
          public ChildBindDataBean apply(ChildBindDataBean childBindDataBean) {
            return childBindDataBean;
          }
        })
        .compose(SchedulerTransformers.applySchedulers());
  }
}
