/*
 * Fetches the course list from the API service, passes each response through unchanged, and
 * applies the shared scheduler transformer before returning the Observable to the presenter.
 */
package com.torletia.parent.ui.feature.eagle.fragment.course;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.CourseList;
import com.torletia.parent.bean.CourseListBean;

import lib.common.base.app.BaseApplication;
import app.network.ApiClient;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * 课程表
 */
public class CourseListModel implements CourseListContract.Model {

    @Override
    public Observable<CourseList> getCourseList(CourseListBean courseListBean) {
        // The client type is turned into a string by concatenation with "", and the request bean
        // is sent as given.
        return ApiClient.getApiService(0, BaseApplication.getAppContext(),"2001")
        .getEagleCourseList(ApiClient.getCacheControl(),App.getClientType()+"",courseListBean)
                .map(new Function<CourseList, CourseList>() {
                    @Override
                    public CourseList apply(CourseList courseList) {
                        // Identity mapping: the result is the same object the service emitted.
                        return courseList;
                    }
                }).compose(SchedulerTransformers.applySchedulers());
    }
}
