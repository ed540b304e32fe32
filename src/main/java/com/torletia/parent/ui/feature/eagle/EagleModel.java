/*
 * Gives the four requests for the screen as Observables. Each method gets the API service from
 * ApiClient with the same three arguments and calls one endpoint with the cache-control value and
 * the client type as a string. It then passes each result through unchanged and applies the shared
 * schedulers. Nothing here subscribes, because EaglePresenter does that.
 */
package com.torletia.parent.ui.feature.eagle;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.CourseList;
import com.torletia.parent.bean.CourseListBean;
import com.torletia.parent.bean.EagleBanner;
import com.torletia.parent.bean.EagleGrade;
import com.torletia.parent.bean.EagleMonth;

import app.core.App2;
import app.network.ApiClient;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class EagleModel implements EagleContract.Model {

    @Override
    public Observable<EagleBanner> getBanner(String token) {
        // App.getClientType() + "" turns the client type into the string the endpoint takes; token
        // is passed as given.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getEagleBanner(ApiClient.getCacheControl(), App.getClientType() + "", token)
                .map(new Function<EagleBanner, EagleBanner>() {
                    @Override
                    public EagleBanner apply(EagleBanner result) {
                        return result;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }


    @Override
    public Observable<CourseList> getCourseList(CourseListBean courseListBean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getEagleCourseList(ApiClient.getCacheControl(), App.getClientType() + "", courseListBean)
                .map(new Function<CourseList, CourseList>() {
                    @Override
                    public CourseList apply(CourseList result) {
                        return result;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<EagleGrade> getGrade(Object object) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getEagleGrade(ApiClient.getCacheControl(), App.getClientType() + "", object)
                .map(new Function<EagleGrade, EagleGrade>() {
                    @Override
                    public EagleGrade apply(EagleGrade result) {
                        return result;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<EagleMonth> getMonth(Object object) {
        // Same chain as the other methods, but using the getEagleMonth endpoint.
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getEagleMonth(ApiClient.getCacheControl(), App.getClientType() + "", object)
                .map(new Function<EagleMonth, EagleMonth>() {
                    @Override
                    public EagleMonth apply(EagleMonth result) {
                        return result;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }
}
