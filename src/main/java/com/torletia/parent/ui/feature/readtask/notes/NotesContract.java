/*
 * Defines how the notes screen's server layer, presenter and view fit together. The Model returns
 * an RxJava Observable for each server call. The Presenter, bound to one View and one Model
 * through BasePresenter, subscribes to those Observables. The View gets each reply through a
 * matching return method, or gets an error through showErrorTip.
 */
package com.torletia.parent.ui.feature.readtask.notes;

import com.torletia.parent.bean.CommentBean;
import com.torletia.parent.bean.GetNotesBean;
import com.torletia.parent.bean.NoteRewardStudentBean;
import com.torletia.parent.bean.RewardStudentBean;
import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.bean.SupportBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;
import app.page.PageInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface NotesContract {


    /**
     * Each method takes one request bean and returns an Observable of the server reply. The notes
     * list comes back as a PageInfo page of shares, and every other call as a plain BaseResponse.
     */
    interface Model extends BaseModel {

        Observable<BaseResponse> rewardStudent(RewardStudentBean body);

        Observable<BaseResponse> noteRewardStudent(NoteRewardStudentBean body);


        Observable<PageInfo<List<ShareListBean.Share>>> getNotesRequest(GetNotesBean body);


        Observable<BaseResponse> comment(CommentBean body);

        Observable<BaseResponse> support(SupportBean body);

    }

    /**
     * NotesPresenter calls stopLoading only around the notes-list request. Each return method
     * receives the reply of one Model call.
     */
    interface View extends BaseView {

        void showErrorTip(String msg);

        void stopLoading();

        void showLoading(String title);

        void returnShareList(PageInfo<List<ShareListBean.Share>> shareListBean);

        void returnComment(BaseResponse bean);

        void returnSupport(BaseResponse bean);

        void returnRewardStudent(BaseResponse bean);

        void returnNoteRewardStudent(BaseResponse bean);

    }

    /**
     * The type arguments fix the View and Model that the base presenter holds as mView and mModel.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
    }


}
