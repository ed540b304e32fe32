/*
 * Fetches one page of store products for a map of query fields and returns it as an Observable of
 * PageInfo holding a list of BookStoreBean.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.BookStoreBean;

import app.core.App2;
import app.network.ApiClient;
import app.mvp.BookStoreDataModel;
import app.page.PageInfo;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public class ProductListModel  implements BookStoreDataModel {

    @Override
    public Observable<PageInfo<List<BookStoreBean>>> getBookStoreData(Map<String, Object> data) {
        // getApiService is called anew on each call; the lambda in map hands the page on
        // unchanged, and then the scheduler transformer from SchedulerTransformers is applied.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getProductList(ApiClient.getCacheControl(), App.getClientType()
                        , data)
                .map(pageInfo -> pageInfo)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * ProductListMapper calls this at the map step of getBookStoreData; the response goes on
     * unchanged.
     */
    public static PageInfo identity(PageInfo response) {
        return response;
    }
}
