/*
 * Backs a phone change with three calls: sending a verification code, checking a code and updating
 * the phone number. The model keeps no state, so the caller decides the order of these steps, for
 * example checking a code before updating. Each call asks ApiClient for the service and applies
 * the shared scheduler transformer.
 */
package com.torletia.parent.model;

import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ChangePhoneBean;
import com.torletia.parent.bean.GetVerificationCodeBean;
import com.torletia.parent.ui.feature.mine.contract.ChangePhoneContract;
import io.reactivex.rxjava3.core.Observable;

public class ChangePhoneModel implements ChangePhoneContract.Model {

    @Override
    public Observable<BaseResponse> checkCode(String accountType, String phone, String code, String type) {
        // The four strings go to checkVerificationCode as separate parameters in the order
        // accountType, phone, code, type, so swapping arguments here would send the wrong fields.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .checkVerificationCode(ApiClient.getCacheControl(), App.getClientType(), accountType, phone, code, type)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> getVerificationCode(GetVerificationCodeBean getVerificationCodeBean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .sendVerificationCode(ApiClient.getCacheControl(), App.getClientType(), getVerificationCodeBean)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> updatePhone(ChangePhoneBean changePhoneBean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .updatePhoneNo(ApiClient.getCacheControl(), App.getClientType(), changePhoneBean)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
