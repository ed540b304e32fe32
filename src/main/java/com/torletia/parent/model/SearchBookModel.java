/*
 * Sends a GetBookListBean to the service's searchBooks call and returns the BookListBean reply as
 * an Observable for BookListSimpleApi.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.bean.GetBookListBean;

import app.core.App2;
import app.mvp.BookListSimpleApi;
import app.network.ApiClient;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * @title    服务器交互操作
 */
public class SearchBookModel implements BookListSimpleApi {

    /**
     * The client type is passed in String form through + "", and the identity map leaves the reply
     * untouched before the transformer from SchedulerTransformers is applied.
     */
    @Override
    public Observable<BookListBean> getBookList(GetBookListBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .searchBooks(ApiClient.getCacheControl(), App.getClientType()+ "",bean)
                .map(new Function<BookListBean, BookListBean>() {
                    @Override
                    public BookListBean apply(BookListBean response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }


}
