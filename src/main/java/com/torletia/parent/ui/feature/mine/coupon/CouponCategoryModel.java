/*
 * Fetches coupon categories and promotion banners from the API service. Both calls get the service
 * with the same arguments, pass the cache-control value and the client type, and apply
 * SchedulerTransformers.applySchedulers() as the last step before the presenter subscribes.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.AppPromote;
import com.torletia.parent.bean.CategoryBean;

import lib.common.base.app.BaseApplication;
import app.network.ApiClient;
import app.page.BaseResponse;
import app.page.PageInfo;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class CouponCategoryModel implements CouponCategoryContract.Model {

    @Override
    public Observable<PageInfo<List<CategoryBean>>> getCouponCategory() {
        // The map step hands each page on unchanged, so subscribers see exactly what the service
        // emitted.
        return ApiClient.getApiService(0, BaseApplication.getAppContext(), "2001").getCouponCategories(ApiClient.getCacheControl(), App.getClientType())
                .map(page -> page)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<AppPromote>>> appPromote(int typeId, String type) {
        // typeId and type are passed after the client type, in that order.
        return ApiClient.getApiService(0, BaseApplication.getAppContext(), "2001").getAppPromote(ApiClient.getCacheControl(), App.getClientType(), typeId, type)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The pass-through step of CouponCategoryMapper: the page is handed on unchanged, as the map
     * step above does.
     */
    public static PageInfo<List<CategoryBean>> identity(PageInfo<List<CategoryBean>> page) {
        return page;
    }
}
