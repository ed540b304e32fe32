/*
 * Builds the coupon-by-code request through ApiClient, passing the cache-control header, the app's
 * client type and the entered code. It applies the shared scheduler transformer so the presenter
 * can subscribe to the result directly.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.CouponPackBean;

import lib.common.base.app.BaseApplication;
import app.page.BaseResponse;
import app.network.ApiClient;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;

public class RedeemCouponsModel implements RedeemCouponsContract.Model {
    @Override
    public Observable<BaseResponse<CouponPackBean>> getCouponCode(String couponCode) {
        return ApiClient.getApiService(0, BaseApplication.getAppContext(), "2001")
                .getCouponByCode(ApiClient.getCacheControl(), App.getClientType(),couponCode)
                .compose(SchedulerTransformers.applySchedulers());
    }

}
