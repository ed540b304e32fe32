/*
 * Covers three registration calls on one service: sendVerificationCode for a
 * GetVerificationCodeBean, checkVerificationCode for a phone, type, code and openId, and register
 * for a RegisterBean. Each returns the BaseResponse as an Observable after an identity map and the
 * transformer from SchedulerTransformers. No state links the calls, so any order between sending a
 * code, checking it and registering has to be kept by the caller.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetVerificationCodeBean;
import com.torletia.parent.bean.RegisterBean;

import app.core.App2;
import app.mvp.RegisterApi;
import app.network.ApiClient;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * @title    服务器交互操作
 */
public class RegisterModel implements RegisterApi {

    /**
     * The four strings go to checkVerificationCode in the order phone, type, authcode, openId;
     * because they share one type, swapping two of them would still compile.
     */
    @Override
    public Observable<BaseResponse> checkCode(String phone, String type, String authcode, String openId) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .checkVerificationCode(ApiClient.getCacheControl(), App.getClientType(), phone, type, authcode, openId)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The RegisterBean is sent whole, after the cache control and client type, and the reply is
     * emitted as it arrives.
     */
    @Override
    public Observable<BaseResponse> register(RegisterBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .register(ApiClient.getCacheControl(), App.getClientType(), bean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * getVerificationCode calls the service's sendVerificationCode, so the method name and the
     * request it makes differ.
     */
    @Override
    public Observable<BaseResponse> getVerificationCode(GetVerificationCodeBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .sendVerificationCode(ApiClient.getCacheControl(), App.getClientType(), bean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());

    }
}
