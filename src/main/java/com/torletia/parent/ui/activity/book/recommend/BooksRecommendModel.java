/*
 * Issues the screen's two network calls: fetching recommended books and creating an order from the
 * ticked ones. Both build the same API service, send the cache-control value and the client type
 * along with the request body, and apply the shared scheduler transformer before the presenter
 * subscribes.
 */
package com.torletia.parent.ui.activity.book.recommend;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.BooksRecommendResponse;

import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public class BooksRecommendModel implements BooksRecommendContract.Model {

    @Override
    public Observable<BooksRecommendResponse> recommendProduct(Map<String, Object> map) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getRecommendProducts(ApiClient.getCacheControl(), App.getClientType(), map)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<String>> orderAddList(List<Map<String, Object>> map) {
        // The map step here is an inline lambda that returns its argument, so each response passes
        // through unchanged.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .addOrderList(ApiClient.getCacheControl(), App.getClientType(), map)
                .map(response -> response)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * RecommendBooksMapper calls this at the map step of orderAddList; the response goes on
     * unchanged.
     */
    public static BaseResponse identity(BaseResponse response) {
        return response;
    }
}
