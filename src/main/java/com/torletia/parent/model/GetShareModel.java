/*
 * Fetches share content for a GetShareBean and returns it as an Observable of ShareContentBean.
 */
package com.torletia.parent.model;

import app.base.BaseModel;
import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetShareBean;
import com.torletia.parent.bean.ShareContentBean;
import io.reactivex.rxjava3.core.Observable;

public class GetShareModel implements BaseModel {

    public Observable<ShareContentBean> getShareContent(GetShareBean getShareBean){
        // Uses the same service arguments as the other models, then an identity map and the shared
        // scheduler transformer.
        return ApiClient.getApiService(0, App2.getContext(),"2001")
                .getShareContent(ApiClient.getCacheControl(),App.getClientType(),getShareBean)
                .map(bean -> bean)
                .compose(SchedulerTransformers.applySchedulers());
    }

}
