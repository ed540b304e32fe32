/*
 * Asks the service's getReciteTaskList for one page of entries for a grade and line id, and
 * returns the ReadMainBean reply as an Observable.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.ReadMainBean;

import app.base.BaseModel;
import app.core.App2;
import app.network.ApiClient;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class ReadMainModel implements BaseModel{

    /**
     * All four arguments are strings sent in the order grade, lineId, page, size, so callers
     * convert numbers themselves, for example page "1" and size "20"; the map step returns its
     * input unchanged.
     */
    public Observable<ReadMainBean> getReadMain(String grade, String lineId, String page, String size) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getReciteTaskList(ApiClient.getCacheControl(), App.getClientType(),grade ,lineId,page,size)
                .map(new Function<ReadMainBean, ReadMainBean>() {
                    @Override
                    public ReadMainBean apply(ReadMainBean response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }
}
