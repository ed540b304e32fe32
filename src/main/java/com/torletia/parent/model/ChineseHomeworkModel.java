/*
 * Loads a batch recite task list for a GetChineseHomeworkBean and returns it as an Observable of
 * ReciteTaskList.
 */
package com.torletia.parent.model;

import app.obvavex.SchedulerTransformers;
import app.core.App2;
import app.network.ApiClient;
import app.mvp.ReciteModel;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetChineseHomeworkBean;
import com.torletia.parent.bean.ReciteTaskList;
import io.reactivex.rxjava3.core.Observable;

public class ChineseHomeworkModel implements ReciteModel {
    @Override
    public Observable<ReciteTaskList> getReciteTask(GetChineseHomeworkBean kid) {
        // Although it is named kid, the parameter is the whole GetChineseHomeworkBean, sent as the
        // body of getReciteTaskListBatch.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getReciteTaskListBatch(ApiClient.getCacheControl(), App.getClientType(), kid)
                .map(bean -> bean)
                .compose(SchedulerTransformers.applySchedulers());
    }
}
