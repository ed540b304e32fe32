/*
 * Fetches one page of the user's coupons from the API service and returns it as an Observable with
 * the scheduler transform applied, so the presenter subscribes without choosing threads itself.
 * The parameter named type fills the slot that the contract calls categoryId. It carries the
 * category id that the fragment stores.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.CouponPackResponse;

import app.core.App2;
import app.network.ApiClient;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;

public class MyCouponPackModel implements MyCouponPackContract.Model {

    @Override
    public Observable<CouponPackResponse> getCouponPack(int pageSize, int pageNum, int type, int orderType) {
        // After cache control and client type, the arguments pass straight through in the order
        // pageSize, pageNum, type, orderType.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
            .getCouponPackage(ApiClient.getCacheControl()
                , App.getClientType()
                , pageSize
                , pageNum
                , type
                , orderType // 排序，0升序，1降序
            )
            .map(response -> response)
            .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The pass-through step of MyCouponPackMapper: the response is handed on unchanged, as the map
     * step above does.
     */
    public static CouponPackResponse identity(CouponPackResponse response) {
        return response;
    }
}
