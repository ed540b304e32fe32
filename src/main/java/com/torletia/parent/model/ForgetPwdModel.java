/*
 * Sends a ForgetPassword request to the forgetPassword endpoint and returns its BaseResponse as an
 * Observable, using the same service, identity map and scheduler steps as the other models.
 */
package com.torletia.parent.model;

import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import app.mvp.ForgetPasswordModel;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ForgetPassword;
import io.reactivex.rxjava3.core.Observable;

public class ForgetPwdModel implements ForgetPasswordModel {
    @Override
    public Observable<BaseResponse> forgetPasswd(ForgetPassword forgetPassword) {
        // The bean is forwarded whole, and no field of it is read here.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .forgetPassword(ApiClient.getCacheControl(), App.getClientType(), forgetPassword)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
