package com.torletia.parent.ui.activity.book.classify;

import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import com.torletia.parent.bean.GradeBean;
import com.torletia.parent.bean.RecommendCategoryResponse;

import h.a.a.b.o_2;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 说明         :   Model层实现...
 * </p>
 */
public class BookClassifyReportModel implements BookClassifyContract.Model {

    @Override
    public o_2<BaseResponse<List<GradeBean>>> grade() {

        // Both calls use the same service and send the client type with the cache control.
        o_2<BaseResponse<List<GradeBean>>> observable = ApiClient.getApiService(0, App2.getContext(), "2001")
                .getGradeList(ApiClient.getCacheControl(), com.torletia.parent.app.App.getClientType())
                .map(response -> response)
                .compose(SchedulerTransformers.applySchedulers());

        return observable;
    }

    @Override
    public o_2<BaseResponse<List<RecommendCategoryResponse>>> recommendCategory(Map<String, Object> map) {

        o_2<BaseResponse<List<RecommendCategoryResponse>>> observable = ApiClient.getApiService(0, App2.getContext(), "2001")
                .getRecommendCategory(ApiClient.getCacheControl(), com.torletia.parent.app.App.getClientType(), map)
                .map(response -> response)
                .compose(SchedulerTransformers.applySchedulers());

        return observable;
    }

}
