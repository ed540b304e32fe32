/*
 * Fetches reading progress for a ReadProgressBean over the network. It returns the response as an
 * Observable with SchedulerTransformers' schedulers applied.
 */
package com.torletia.parent.ui.feature.readtask.readprogress;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.ReadProgress;
import com.torletia.parent.bean.ReadProgressBean;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class ReadProgressModel implements ReadProgressContract.Model {
    @Override
    public Observable<ReadProgress> readProgress(ReadProgressBean bean) {
        // The service comes from ApiClient with the App2 context. The call sends ApiClient's
        // cache-control value and the app's client type together with the bean as the request
        // body.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getReadTask(ApiClient.getCacheControl(), App.getClientType(), bean)
                .map(new Function<ReadProgress, ReadProgress>() {
                    @Override
                    public ReadProgress apply(ReadProgress readProgress) {
                        return readProgress;
                    }
                }).compose(SchedulerTransformers.<ReadProgress>applySchedulers());
    }
}
