/*
 * Sends the notes screen's requests to the server and returns them as Observables for the
 * presenter. Each method gets the API client with the same arguments and calls one endpoint. It
 * passes the cache-control header, the client type and the request body. It then applies the
 * shared RxSchedulers.ioMain transformer, so every call comes out with the same scheduling.
 */
package com.torletia.parent.ui.feature.readtask.notes;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.CommentBean;
import com.torletia.parent.bean.GetNotesBean;
import com.torletia.parent.bean.NoteRewardStudentBean;
import com.torletia.parent.bean.RewardStudentBean;
import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.bean.SupportBean;

import lib.common.base.app.BaseApplication;
import app.page.BaseResponse;
import app.page.PageInfo;
import lib.common.base.rx.RxSchedulers;
import lib.common.client.api.Api;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Every request goes to the same Api.getDefault(0, context, "2001") client and sends the
 * cache-control header and the client type along with the body.
 */
public class NotesModel implements NotesContract.Model {

    @Override
    public Observable<BaseResponse> rewardStudent(RewardStudentBean body) {
        // The endpoint here is giveReciteIntegral. The map step is an identity, so the value and
        // any error reach the subscriber unchanged.
        return Api.getDefault(0, BaseApplication.getAppContext(), "2001")
                .giveReciteIntegral(Api.getCacheControl(), App.getClientType(), body)
                .map(response -> response)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseResponse> noteRewardStudent(NoteRewardStudentBean body) {
        // Same chain as rewardStudent, but giveIntegral receives the NoteRewardStudentBean.
        return Api.getDefault(0, BaseApplication.getAppContext(), "2001")
                .giveIntegral(Api.getCacheControl(), App.getClientType(), body)
                .map(response -> response)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<PageInfo<List<ShareListBean.Share>>> getNotesRequest(GetNotesBean body) {
        // Has no map step, because getShareList already emits the PageInfo type the View expects.
        // Only the scheduler transformer is added.
        return Api.getDefault(0, BaseApplication.getAppContext(), "2001")
                .getShareList(Api.getCacheControl(), App.getClientType(), body)
                .compose(RxSchedulers.ioMain());
    }


    @Override
    public Observable<BaseResponse> comment(CommentBean body) {
        // Posts the comment through saveComment. The emitted BaseResponse is the endpoint's reply
        // as received.
        return Api.getDefault(0, BaseApplication.getAppContext(), "2001")
                .saveComment(Api.getCacheControl(), App.getClientType(), body)
                .map(response -> response)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseResponse> support(SupportBean body) {
        // Sends the SupportBean to the support endpoint with the same header and client type as
        // the other calls.
        return Api.getDefault(0, BaseApplication.getAppContext(), "2001")
                .support(Api.getCacheControl(), App.getClientType(), body)
                .map(response -> response)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The pass-through steps of the app.ui.notes mapper singletons (NotesSaveMapper,
     * NotesLoadMapper, NotesSyncMapper, NotesDeleteMapper): each hands its response on unchanged,
     * as the map steps above do.
     */
    public static BaseResponse passThroughFirst(BaseResponse response) {
        return response;
    }

    /**
     * Identical to passThroughFirst. The four methods differ only in name and return whatever they
     * are given, null included.
     */
    public static BaseResponse passThroughSecond(BaseResponse response) {
        return response;
    }

    public static BaseResponse passThroughThird(BaseResponse response) {
        return response;
    }

    public static BaseResponse passThroughFourth(BaseResponse response) {
        return response;
    }

}
