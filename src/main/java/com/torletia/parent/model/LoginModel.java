/*
 * Builds two requests: a login with a LoginBean body, and a contact-details list fetched from a
 * differently configured service. Each returns the endpoint's Observable after an identity map and
 * the shared scheduler transformer.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.ContactDetailsBean;
import com.torletia.parent.bean.KefuResponse;
import com.torletia.parent.bean.LoginBean;
import com.torletia.parent.bean.UserBean;

import app.core.App2;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;
import app.mvp.LoginApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class LoginModel implements LoginApi {

    @Override
    public Observable<UserBean> userLogin(LoginBean body) {
        // The UserBean from login reaches the caller unchanged; nothing here stores it.
        return ApiClient.getApiService(0, App2.getContext() ,"2001").
                login(ApiClient.getCacheControl(), App.getClientType(), body)
                .map(userBean -> userBean)
                .compose(SchedulerTransformers.applySchedulers());
    }


    public Observable<KefuResponse<List<ContactDetailsBean>>> contactDetails() {
        // Unlike every other request in these models, getApiService gets 1 and "2002", and
        // getContactDetails receives only the cache-control value, with no client type and no
        // body.
        return ApiClient.getApiService(1,App2.getContext() ,"2002").
                getContactDetails(ApiClient.getCacheControl())
                .map(kefuResponse -> kefuResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The pass-through steps of UserMapper and KefuMapper: each hands its response on unchanged,
     * as the map steps above do.
     */
    public static UserBean identityUserBean(UserBean userBean) {
        return userBean;
    }

    /**
     * The parameter and result are raw KefuResponse, so the list's element type is unchecked here.
     */
    public static KefuResponse identityKefuResponse(KefuResponse kefuResponse) {
        return kefuResponse;
    }
}
