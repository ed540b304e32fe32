/*
 * Builds the two network observables for the screen. Both take the API service from ApiClient with
 * the same arguments, and pass the cache control header and client type to the endpoint. Each
 * response goes through an identity map, and the app's scheduler transformer is applied before
 * return. unwrapResult and unwrapData return their argument unchanged.
 */
package com.torletia.parent.ui.activity.book.classify;

import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import com.torletia.parent.bean.GradeBean;
import com.torletia.parent.bean.RecommendCategoryResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 说明         :   Model层实现...
 * </p>
 */
public class BookClassifyReportModel implements BookClassifyContract.Model {

    @Override
    public Observable<BaseResponse<List<GradeBean>>> grade() {

        // map(response -> response) changes nothing; the request only starts when the presenter
        // subscribes.
        Observable<BaseResponse<List<GradeBean>>> observable = ApiClient.getApiService(0, App2.getContext(), "2001")
                .getGradeList(ApiClient.getCacheControl(), com.torletia.parent.app.App.getClientType())
                .map(response -> response)
                .compose(SchedulerTransformers.applySchedulers());

        return observable;
    }

    @Override
    public Observable<BaseResponse<List<RecommendCategoryResponse>>> recommendCategory(Map<String, Object> map) {

        // The caller's map is passed straight to the endpoint as its parameters, for example
        // {"grade": 3}.
        Observable<BaseResponse<List<RecommendCategoryResponse>>> observable = ApiClient.getApiService(0, App2.getContext(), "2001")
                .getRecommendCategories(ApiClient.getCacheControl(), com.torletia.parent.app.App.getClientType(), map)
                .map(response -> response)
                .compose(SchedulerTransformers.applySchedulers());

        return observable;
    }

    /**
     * BookClassifyReportFirstFunction calls this at the map step of grade; the response goes on
     * unchanged.
     */
    public static BaseResponse unwrapResult(BaseResponse response) {
        return response;
    }

    /**
     * BookClassifyReportSecondFunction calls this at the map step of recommendCategory; the response goes on
     * unchanged.
     */
    public static BaseResponse unwrapData(BaseResponse response) {
        return response;
    }
}
