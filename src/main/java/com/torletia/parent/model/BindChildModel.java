/*
 * Sends two account requests, binding by phone and logging in, through the same API service call,
 * and applies the shared scheduler transformer to each; a static helper returns a bind answer
 * untouched.
 */
package com.torletia.parent.model;

import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import app.mvp.AccountApi;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.BindChildBean;
import com.torletia.parent.bean.LoginBean;
import com.torletia.parent.bean.NewBindData;
import com.torletia.parent.bean.UserBean;
import io.reactivex.rxjava3.core.Observable;

public class BindChildModel implements AccountApi {

    @Override
    public Observable<NewBindData> bindByPhone(BindChildBean bindChildBean) {
        // The whole BindChildBean is sent as the request, alongside cache control and client type,
        // and the identity map keeps the result typed as NewBindData.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .bindChildByPhone(ApiClient.getCacheControl(), App.getClientType(), bindChildBean)
                .map(newBindData -> newBindData)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<UserBean> userLogin(LoginBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .login(ApiClient.getCacheControl(), App.getClientType(), bean)
                .map(bean1 -> bean1)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * BindChildMapper's pass-through step: the bind answer goes on unchanged, as the map step
     * above does.
     */
    public static NewBindData echoBindData(NewBindData newBindData) {
        // Returns the same reference, so a null argument comes back as null.
        return newBindData;
    }
}
