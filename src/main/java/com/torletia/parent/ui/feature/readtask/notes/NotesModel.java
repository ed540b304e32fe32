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
import lib.common.base.response.DataResponse;
import lib.common.base.rx.RxSchedulers;
import lib.common.client.api.Api;

import h.a.a.b.o_2;

import java.util.List;

/**
 * Every request goes to the same Api.getDefault(0, context, "2001") client and sends the
 * cache-control header and the App token along with the body.
 */
public class NotesModel implements NotesContract.Model {

    @Override
    public o_2<BaseResponse> rewardStudent(RewardStudentBean body) {
        // The token is read each time a request method is called, so a request carries whatever
        // App.getToken() returns at that moment.
        return Api.getDefault(0, BaseApplication.getAppContext(), "2001")
                .rewardStudent(Api.getCacheControl(), App.getToken(), body)
                .map(response -> response)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public o_2<BaseResponse> noteRewardStudent(NoteRewardStudentBean body) {
        return Api.getDefault(0, BaseApplication.getAppContext(), "2001")
                .noteRewardStudent(Api.getCacheControl(), App.getToken(), body)
                .map(response -> response)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Unlike the other calls, this one applies no identity map; the response goes straight to the
     * scheduler transform.
     */
    @Override
    public o_2<DataResponse<List<ShareListBean.Share>>> getNotesRequest(GetNotesBean body) {
        return Api.getDefault(0, BaseApplication.getAppContext(), "2001")
                .getNotes(Api.getCacheControl(), App.getToken(), body)
                .compose(RxSchedulers.ioMain());
    }


    @Override
    public o_2<BaseResponse> comment(CommentBean body) {
        return Api.getDefault(0, BaseApplication.getAppContext(), "2001")
                .comment(Api.getCacheControl(), App.getToken(), body)
                .map(response -> response)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public o_2<BaseResponse> support(SupportBean body) {
        return Api.getDefault(0, BaseApplication.getAppContext(), "2001")
                .support(Api.getCacheControl(), App.getToken(), body)
                .map(response -> response)
                .compose(RxSchedulers.ioMain());
    }

}
