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

import h.a.a.b.o_2;

/**
 * Child-binding requests for MyChildContract.Model. Every call uses the arguments (0, "2001").
 */
public class MyChildModel implements MyChildContract.Model {
  /**
   * This is the same request as HomePageModel.getMyChild.
   */
  @Override
  public o_2<MyChildBean> getMyChild(String user_id) {
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .getMyChild(ApiClient.getCacheControl(), App.getClientType(),
            user_id)
        .map(new h.a.a.e.o_2<MyChildBean, MyChildBean>() {
          @Override
          public MyChildBean apply(MyChildBean myChildBean) {
            return myChildBean;
          }
        })
        .compose(SchedulerTransformers.applySchedulers());
  }

  /**
   * The ChangeBindBean is sent unchanged; the result has no typed payload.
   */
  @Override
  public o_2<BaseResponse> changeBind(ChangeBindBean changeBindBean) {
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .changeBind(ApiClient.getCacheControl(), App.getClientType(),
            changeBindBean)
        .map(new h.a.a.e.o_2<BaseResponse, BaseResponse>() {
          @Override
          public BaseResponse apply(BaseResponse baseResponse) {
            return baseResponse;
          }
        })
        .compose(SchedulerTransformers.applySchedulers());
  }

  /**
   * Despite the verb-like name, this sends only a user id and reads ChildBindDataBean back.
   */
  @Override
  public o_2<ChildBindDataBean> childBind(String user_id) {
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .childBind(ApiClient.getCacheControl(), App.getClientType(),
            user_id)
        .map(new h.a.a.e.o_2<ChildBindDataBean, ChildBindDataBean>() {
          @Override
          public ChildBindDataBean apply(ChildBindDataBean childBindDataBean) {
            return childBindDataBean;
          }
        })
        .compose(SchedulerTransformers.applySchedulers());
  }
}
