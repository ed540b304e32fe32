/*
 * Serves SettingContract.Model with three service calls: logout with a client id, getShareLink
 * with a GetShareBean, and logoutUser with no body. Each returns its reply as an Observable after
 * an identity map and the transformer from SchedulerTransformers. Each gets the service from
 * ApiClient again, and the model holds no state.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.AppShareBean;
import com.torletia.parent.bean.GetShareBean;
import com.torletia.parent.ui.feature.mine.contract.SettingContract;

import app.core.App2;
import app.network.ApiClient;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * @title   SettingContract 服务器交互操作
 */
public class SettingModel implements SettingContract.Model {

    /**
     * The cliendId argument goes to the service's logout as given, after the cache control and
     * client type.
     */
    @Override
    public Observable<BaseResponse> loginOut(String cliendId) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .logout(ApiClient.getCacheControl(), App.getClientType(),cliendId)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The GetShareBean is sent unchanged and the AppShareBean reply is emitted as the service
     * returns it.
     */
    @Override
    public Observable<AppShareBean> getShareContent(GetShareBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getShareLink(ApiClient.getCacheControl(), App.getClientType(),bean)
                .map(new Function<AppShareBean, AppShareBean>() {
                    @Override
                    public AppShareBean  apply(AppShareBean response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * logoutUser sends only the cache control and client type, with no user data, and uses a
     * lambda rather than an anonymous Function for the same pass-through.
     */
    @Override
    public Observable<BaseResponse> logoutUser() {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .logoutUser(ApiClient.getCacheControl(),App.getClientType())
                .map(response -> response)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The pass-through step of SettingMapper: hands the response on unchanged, as the map steps
     * above do.
     */
    public static BaseResponse identity(BaseResponse response) {
        return response;
    }
}
