/*
 * Posts a map of search fields to the service's searchProducts call and returns one page of
 * BookStoreBean results, wrapped in PageInfo, as an Observable.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.BookStoreBean;

import app.core.App2;
import app.mvp.BookStoreModel;
import app.network.ApiClient;
import app.page.PageInfo;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public class SearchProductListModel  implements BookStoreModel {
    /**
     * The field map is handed to searchProducts as it is, and the lambda in map returns each page
     * unchanged before the transformer from SchedulerTransformers.
     */
    @Override
    public Observable<PageInfo<List<BookStoreBean>>> getSearchProductList(Map<String, Object> data) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .searchProducts(ApiClient.getCacheControl(), App.getClientType(),data)
                .map(pageInfo -> pageInfo)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * SearchProductListMapper calls this at the map step of getSearchProductList; the response goes on
     * unchanged.
     */
    public static PageInfo identity(PageInfo response) {
        return response;
    }
}
