/*
 * Sends a ChangePwdBean to the updatePassword endpoint and returns the BaseResponse Observable,
 * with the shared scheduler transformer as the last step.
 */
package com.torletia.parent.model;

import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import app.mvp.PasswordApi;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ChangePwdBean;
import io.reactivex.rxjava3.core.Observable;

public class ChangePwdModel implements PasswordApi {

    @Override
    public Observable<BaseResponse> updatePasswd(ChangePwdBean changePwdBean) {
        // Errors are not handled here; they reach the subscriber through the Observable.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .updatePassword(ApiClient.getCacheControl(), App.getClientType(), changePwdBean)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
