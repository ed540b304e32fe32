/*
 * Implements the change-header contract's model by sending a ChangeHeaderBean to the updateAvatar
 * endpoint and returning its BaseResponse as an Observable.
 */
package com.torletia.parent.model;

import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ChangeHeaderBean;
import com.torletia.parent.ui.feature.mine.contract.ChangeHeaderContract;
import io.reactivex.rxjava3.core.Observable;

public class ChangeHeaderModel implements ChangeHeaderContract.Model {

    @Override
    public Observable<BaseResponse> updateHeader(ChangeHeaderBean changeHeaderBean) {
        // Nothing here catches errors, so a failed request reaches the subscriber through the
        // Observable's error path.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .updateAvatar(ApiClient.getCacheControl(), App.getClientType(), changeHeaderBean)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
