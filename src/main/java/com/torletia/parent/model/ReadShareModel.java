/*
 * Groups four calls on one service, each got from ApiClient.getApiService with the same arguments:
 * a paged share list for a club, a support action, a reward through giveIntegral and saving a
 * comment. Each method sends the cache control and client type first and then its own data. It
 * passes the reply through an identity map and applies the transformer from SchedulerTransformers.
 * The methods keep no state, so they can be called in any order.
 */
package com.torletia.parent.model;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.CommentBean;
import com.torletia.parent.bean.NoteRewardStudentBean;
import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.bean.SupportBean;

import app.core.App2;
import app.mvp.ShareApi;
import app.network.ApiClient;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * @title   服务器交互操作
 */
public class ReadShareModel implements ShareApi {

    /**
     * startPage, size and pageNum are separate strings sent after clubId in that order; adding an
     * empty string to the client type sends its String form.
     */
    @Override
    public Observable<ShareListBean> getShareList(String clubId, String startPage, String size,String pageNum) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .getBookShareList(ApiClient.getCacheControl(), App.getClientType()+ "",clubId ,startPage, size,pageNum)
                .map(new Function<ShareListBean, ShareListBean>() {
                    @Override
                    public ShareListBean apply(ShareListBean response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * Sends the SupportBean as given and emits the service's BaseResponse unchanged, with the
     * client type again converted through + "".
     */
    @Override
    public Observable<BaseResponse> support(SupportBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .support(ApiClient.getCacheControl(), App.getClientType()+ "",bean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    public Observable<BaseResponse> noteRewardStudent(NoteRewardStudentBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .giveIntegral(ApiClient.getCacheControl(), App.getClientType(),bean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }

    public Observable<BaseResponse> comment(CommentBean bean) {
        return ApiClient.getApiService(0, App2.getContext(), "2001")
                .saveComment(ApiClient.getCacheControl(), App.getClientType()+ "",bean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) {
                        return response;
                    }
                })
                .compose(SchedulerTransformers.applySchedulers());
    }
}
