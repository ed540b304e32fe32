/*
 * Requests a ChildTestBean from the getBookExamList endpoint, passing audioUrl, content, kid and
 * lyrics_id as separate strings in that order.
 */
package com.torletia.parent.model;

import app.base.BaseModel;
import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ChildTestBean;
import io.reactivex.rxjava3.core.Observable;

public class ChildTestModel implements BaseModel {

    public Observable<ChildTestBean> getChildTest(String audioUrl, String content, String kid, String lyrics_id) {
         // The four strings are forwarded without any check, and their order must match the
         // endpoint's parameters.
         return ApiClient.getApiService(0, App2.getContext(), "2001")
                 .getBookExamList(ApiClient.getCacheControl(), App.getClientType(), audioUrl, content, kid, lyrics_id)
                 .map(bean -> bean)
                 .compose(SchedulerTransformers.applySchedulers());
    }
}
