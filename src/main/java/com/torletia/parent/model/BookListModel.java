/*
 * Provides two book queries over the same API service and scheduler transformer: a search driven
 * by a GetBookListBean, and the list of book types.
 */
package com.torletia.parent.model;

import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import app.mvp.BookListApi;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.bean.BookTypeBean;
import com.torletia.parent.bean.GetBookListBean;
import io.reactivex.rxjava3.core.Observable;

public class BookListModel implements BookListApi {
    @Override
    public Observable<BookListBean> getBookList(GetBookListBean data) {
        // The whole GetBookListBean is sent as it is to searchBooks, so every search criterion has
        // to be set in that bean beforehand.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .searchBooks(ApiClient.getCacheControl(), App.getClientType(), data)
                .map(bean -> bean)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BookTypeBean> getBookTypeList() {
        // Takes no arguments beyond cache control and client type.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getBookTypes(ApiClient.getCacheControl(), App.getClientType())
                .map(bean -> bean)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
