/*
 * Fetches one page of used or expired coupons from the API service. The response is passed on
 * unchanged, with threading set by SchedulerTransformers.applySchedulers.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.CouponPackResponse;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class InvalidCouponModel implements InvalidCouponContract.Model {

  /**
   * Identity mapping: returns its argument as is, including null.
   */
  public static CouponPackResponse passThrough(CouponPackResponse response) throws Throwable {
    return response;
  }

  @Override
  public Observable<CouponPackResponse> getLotteryRecord(int size, int pageNum, int type) {
    // size, pageNum and type are passed to getExpiredCoupons in that order, after the
    // cache-control value and the client type.
    return ApiClient.getApiService(0, App2.getContext(), "2001")
        .getExpiredCoupons(ApiClient.getCacheControl(), App.getClientType(), size, pageNum, type)
        .map(InvalidCouponModel::passThrough)
        .compose(SchedulerTransformers.applySchedulers());
  }
}
