/*
 * Builds the address-list network calls on the ApiClient service, taking the cache-control header
 * and client type each time. Each response passes through an identity map and then
 * SchedulerTransformers.applySchedulers, and the observable is returned unsubscribed for the
 * presenter to subscribe. The two request methods use the same arguments for getApiService.
 */
package com.torletia.parent.ui.feature.paybook.address.addresslist;

import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.AddressBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class AddressListModel implements AddressListContract.Model {

    // Identity mapping, the response is passed on unchanged.
    public static BaseResponse<List<AddressBean>> passThroughList(BaseResponse<List<AddressBean>> response) throws Throwable {
        return response;
    }
    @Override
    public Observable<BaseResponse<List<AddressBean>>> getAllAddress() {
        // A service instance is obtained on every call, with the same arguments as deleteAddress.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getAddresses(ApiClient.getCacheControl(), App.getClientType())
                .map(AddressListModel::passThroughList)
                .compose(SchedulerTransformers.applySchedulers());
    }

    // Identity mapping, the response is passed on unchanged.
    public static BaseResponse passThrough(BaseResponse response) throws Throwable {
        return response;
    }

    // The pass-through steps of app.ui.address.list.AddressListFilterMapper and
    // AddressListSortMapper: the response is passed on unchanged.
    public static BaseResponse passThroughFilter(BaseResponse response) throws Throwable {
        return response;
    }

    /**
     * Identity mapping as well; it returns its argument unchanged.
     */
    public static BaseResponse passThroughSort(BaseResponse response) throws Throwable {
        return response;
    }

    @Override
    public Observable<BaseResponse> deleteAddress(AddressBean addressBean) {
        // The given bean is sent to removeAddress; the list screen passes one that carries only
        // the address id.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .removeAddress(ApiClient.getCacheControl(), App.getClientType(), addressBean)
                .map(AddressListModel::passThrough)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
