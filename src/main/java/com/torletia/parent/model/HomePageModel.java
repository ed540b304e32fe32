/*
 * Builds the home screen's network requests. Each method gets a service from ApiClient with the
 * same three arguments and calls one endpoint with ApiClient.getCacheControl(),
 * App.getClientType() and the caller's argument. It then adds a map step that returns its input
 * and the shared SchedulerTransformers.applySchedulers() transformer, so the caller gets the
 * endpoint's response object as is. The class keeps no state, no method calls another, and nothing
 * here subscribes, so the Observables may be requested in any order. The static methods at the end
 * perform the same unchanged hand-on as plain named functions.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.ActivityRollBean;
import com.torletia.parent.bean.AppPromote;
import com.torletia.parent.bean.AwardBean;
import com.torletia.parent.bean.AwardBeanConfig;
import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.GetTimeBean;
import com.torletia.parent.bean.HotBookList;
import com.torletia.parent.bean.MessageUnreadBean;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.bean.SchoolMagazine;
import com.torletia.parent.bean.Statistic;
import com.torletia.parent.bean.TokenBean;

import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.mvp.HomeModel;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Has no fields, so every call builds a new chain from ApiClient and no result is cached between
 * calls.
 */
public class HomePageModel implements HomeModel {
    public Observable<BaseResponse<List<String>>> getAwardInfo(String userId) {
        // The lambda map returns its argument, so type and value pass through untouched; compose
        // comes last so the transformer covers the whole chain built before it.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getRewardMessages(ApiClient.getCacheControl(), App.getClientType(), userId)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The body is typed Object, so its shape is not checked at compile time. Whatever the caller
     * passes is handed to getAwardBeanConfig unchanged.
     */
    @Override
    public Observable<AwardBeanConfig> awardNumNew(Object body) {
        // Unlike award, the response arrives as AwardBeanConfig itself rather than wrapped in
        // BaseResponse.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getAwardBeanConfig(ApiClient.getCacheControl(), App.getClientType(), body)
                .map(awardBeanConfig -> awardBeanConfig)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> award(AwardBean awardBean) {
        // The result is a raw BaseResponse, so the payload type is not fixed at compile time and
        // anything read from it is unchecked.
        return ApiClient.getApiService(0, App2.getContext(), "2001").award(ApiClient.getCacheControl(), App.getClientType(), awardBean)
                .map(baseResponse -> baseResponse)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<AppPromote>>> appPromote(int type, String userId) {
        // The only chain here without a map step; because every other map step returns its input,
        // leaving it out changes nothing in what the caller receives.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getAppPromote(ApiClient.getCacheControl(), App.getClientType(), type, userId)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BeanCount> getBeanCount(String userId) {
        // Same endpoint and arguments as getBeanCount in HoneyChargeModel, MarkModel and
        // MineModel; the anonymous Function is the long form of the lambda maps and likewise
        // returns its input.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getBeanCount(ApiClient.getCacheControl(), App.getClientType(), userId)
                .map(new Function<BeanCount, BeanCount>() {
                    @Override
                    public BeanCount apply(BeanCount beanCount) {
                        return beanCount;
                    }
                }).compose(SchedulerTransformers.applySchedulers());
    }

    public Observable<BaseResponse<List<String>>> queryAwardNum(String userId) {
        // Since RxJava never emits null, the identity apply always receives a real response and
        // returns that same object.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getAwardNum(ApiClient.getCacheControl(), App.getClientType(), userId)
                .map(new Function<BaseResponse<List<String>>, BaseResponse<List<String>>>() {
                    @Override
                    public BaseResponse<List<String>> apply(BaseResponse<List<String>> response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<HotBookList> getHotPushBook(String userId) {
        // Prefixing "" turns the client type into a String whatever its declared type, so an int 3
        // would be sent as "3"; most other endpoints here get the value directly.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getHotBookList(ApiClient.getCacheControl(), "" + App.getClientType(), userId)
                .map(hotBookList -> hotBookList)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<MyChildBean> getMyChild(String userId) {
        // Same endpoint and arguments as MyChildModel.getMyChild, returning the same MyChildBean
        // type.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getMyChildren(ApiClient.getCacheControl(), App.getClientType(), userId)
                .map(new Function<MyChildBean, MyChildBean>() {
                    @Override
                    public MyChildBean apply(MyChildBean myChildBean) {
                        return myChildBean;
                    }
                }).compose(SchedulerTransformers.applySchedulers());
    }

    public Observable<ActivityRollBean> getRollActivity(TokenBean tokenBean) {
        // A TokenBean is the request body for getBanners; this method has no @Override, unlike
        // most of the class.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getBanners(ApiClient.getCacheControl(), App.getClientType(), tokenBean)
                .map(activityRollBean -> activityRollBean)
                .compose(SchedulerTransformers.applySchedulers());
    }


    @Override
    public Observable<Statistic> setTime(GetTimeBean getTimeBean) {
        // Sends the GetTimeBean to saveReadingTime and passes back the Statistic the endpoint
        // returns, with no check of its contents.
        return ApiClient.getApiService(0, App2.getContext(), "2001").saveReadingTime(ApiClient.getCacheControl(), App.getClientType(), getTimeBean)
                .map(new Function<Statistic, Statistic>() {
                    @Override
                    public Statistic apply(Statistic statistic) {
                        return statistic;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    public Observable<SchoolMagazine> schoolMagazine(String userId) {
        // Same call as HomeSchoolModel.schoolMagazine, including the String form of the client
        // type, so both return the same kind of SchoolMagazine for the same userId.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getMagazineUrl(ApiClient.getCacheControl(), "" + App.getClientType(), userId)
                .map(new Function<SchoolMagazine, SchoolMagazine>() {
                    @Override
                    public SchoolMagazine apply(SchoolMagazine schoolMagazine) {
                        return schoolMagazine;
                    }
                }).compose(SchedulerTransformers.applySchedulers());
    }

    public Observable<MessageUnreadBean> getMessageUnread(String userId) {
        // Has no @Override; the MessageUnreadBean from getUnreadMessageMark goes to the caller
        // unchanged.
        return ApiClient.getApiService(0, App2.getContext(), "2001").getUnreadMessageMark(ApiClient.getCacheControl(), App.getClientType(), userId)
                .map(new Function<MessageUnreadBean, MessageUnreadBean>() {
                    @Override
                    public MessageUnreadBean apply(MessageUnreadBean messageUnreadBean) {
                        return messageUnreadBean;
                    }
                }).compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The pass-through steps of the app.parent.mapper singletons (HotBookListMapper,
     * HomeAwardConfigMapper, HomeMapper, HomeBannerMapper, ActivityRollMapper): each hands its
     * response on unchanged, as the map steps above do.
     */
    public static HotBookList identityHotBookList(HotBookList hotBookList) {
        // Returns its argument, so a null input comes back as null rather than failing.
        return hotBookList;
    }

    public static AwardBeanConfig identityAwardConfig(AwardBeanConfig awardBeanConfig) {
        return awardBeanConfig;
    }

    /**
     * identityPromoteResponse and identityAwardResponse have the same body and the same raw
     * parameter type, so either gives the same result for any input.
     */
    public static BaseResponse identityPromoteResponse(BaseResponse response) {
        return response;
    }

    public static BaseResponse identityAwardResponse(BaseResponse response) {
        return response;
    }

    public static ActivityRollBean identityActivityRoll(ActivityRollBean activityRollBean) {
        return activityRollBean;
    }
}
