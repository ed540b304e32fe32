package com.torletia.parent.ui.activity.book.recommend;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.BooksRecommendResponse;

import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;

import h.a.a.b.o_2;

import java.util.List;
import java.util.Map;

public class BooksRecommendModel implements BooksRecommendContract.Model {

    @Override
    public o_2<BooksRecommendResponse> recommendProduct(Map<String, Object> map) {
        // Both requests use the same service, cache control and client type; schedulers are
        // applied last.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .recommendProduct(ApiClient.getCacheControl(), App.getClientType(), map)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public o_2<BaseResponse<String>> orderAddList(List<Map<String, Object>> map) {
        // The body is the list of selected products built by the activity.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .orderAddList(ApiClient.getCacheControl(), App.getClientType(), map)
                .map(response -> response)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
