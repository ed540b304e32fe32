/*
 * Implements the feedback contract's model by posting a FeedBackBean to saveFeedBack and returning
 * the BaseResponse Observable with the shared scheduler transformer applied.
 */
package com.torletia.parent.model;

import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.FeedBackBean;
import com.torletia.parent.ui.feature.mine.contract.FeedBackContract;
import io.reactivex.rxjava3.core.Observable;

public class FeedBackModel implements FeedBackContract.Model {
    @Override
    public Observable<BaseResponse> saveFeedBack(FeedBackBean feedBackBean) {
        // Nothing is validated here, so an empty feedback bean is sent as it is.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .saveFeedBack(ApiClient.getCacheControl(), App.getClientType(), feedBackBean)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
