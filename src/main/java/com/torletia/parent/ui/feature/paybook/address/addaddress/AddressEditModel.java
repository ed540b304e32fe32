/*
 * Builds the add, remove and modify address requests. Each method gets the API service with the
 * same arguments (0, the App2 context and "2001") and passes the cache-control value, the client
 * type and the AddressBean. It then maps the response through an identity function and applies
 * SchedulerTransformers.applySchedulers().
 */
package com.torletia.parent.ui.feature.paybook.address.addaddress;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.AddressBean;

import app.network.ApiClient;
import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;

public class AddressEditModel implements AddressEditContract.Model {

    @Override
    public Observable<BaseResponse> addNewAddress(AddressBean addressBean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001").addAddress(ApiClient.getCacheControl(), App.getClientType(), addressBean)
                .map(AddressEditModel::passThroughAdd)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * Returns its argument unchanged, so the map step leaves the response as it is. The throws
     * clause fits RxJava 3's Function.apply, which may throw Throwable.
     */
    public static BaseResponse passThroughAdd(BaseResponse baseResponse) throws Throwable {
        return baseResponse;
    }

    @Override
    public Observable<BaseResponse> deleteAddress(AddressBean addressBean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001").removeAddress(ApiClient.getCacheControl(), App.getClientType(), addressBean)
                .map(AddressEditModel::passThroughDelete)
                .compose(SchedulerTransformers.applySchedulers());
    }

    public static BaseResponse passThroughDelete(BaseResponse baseResponse) throws Throwable {
        return baseResponse;
    }

    @Override
    public Observable<BaseResponse> modifyAddress(AddressBean addressBean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001").modifyAddress(ApiClient.getCacheControl(), App.getClientType(), addressBean)
                .map(AddressEditModel::passThroughModify)
                .compose(SchedulerTransformers.applySchedulers());
    }

    public static BaseResponse passThroughModify(BaseResponse baseResponse) throws Throwable {
        return baseResponse;
    }
}
