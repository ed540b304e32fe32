/*
 * Turns the notes screen's actions into server requests and routes each reply back to the view.
 * Each request method subscribes to the matching Model Observable with an RxSubscriber and adds
 * the subscription to mRxManage. On success it calls the View's return method for that reply. On
 * failure four methods show the message through showErrorTip and log it, but supportRequest only
 * logs. mModel, mView, mContext and mRxManage come from BasePresenter and must be set before any
 * request method runs.
 */
package com.torletia.parent.ui.feature.readtask.notes;

import com.torletia.parent.bean.CommentBean;
import com.torletia.parent.bean.GetNotesBean;
import com.torletia.parent.bean.NoteRewardStudentBean;
import com.torletia.parent.bean.RewardStudentBean;
import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.bean.SupportBean;

import app.page.BaseResponse;
import app.page.PageInfo;
import lib.common.base.rx.RxSubscriber;
import app.util.LogUtils;

import java.util.List;

public class NotesPresenter extends NotesContract.Presenter {

    /**
     * The RxSubscriber's second argument is true here and in noteRewardStudentRequest, and false
     * in the other three requests. What that flag changes is decided inside RxSubscriber.
     */
    public void  awardStudentRequest(RewardStudentBean body) {
        mRxManage.add(mModel.rewardStudent(body)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {

                    @Override
                    public void _onNext(BaseResponse bean) {
                        mView.returnRewardStudent(bean);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                        // The log prefix means "request failed", followed by the error text.
                        LogUtils.d("请求失败" + msg);
                    }
                }));

    }

    public void noteRewardStudentRequest(NoteRewardStudentBean body) {
        mRxManage.add(mModel.noteRewardStudent(body)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {

                    @Override
                    public void _onNext(BaseResponse bean) {
                        mView.returnNoteRewardStudent(bean);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                        LogUtils.d("请求失败" + msg);
                    }
                }));

    }

    /**
     * The only request that calls stopLoading. It does so on success and on error, so the view's
     * loading state ends even when the call fails.
     */
    public void getNotesRequest(GetNotesBean body) {
        mRxManage.add(mModel.getNotesRequest(body)
                .subscribeWith(new RxSubscriber<PageInfo<List<ShareListBean.Share>>>(mContext, false) {

                    @Override
                    public void _onNext(PageInfo<List<ShareListBean.Share>> bean) {
                        // Loading stops before the page is handed over. Any UI change in
                        // returnShareList therefore happens after the loading state has cleared.
                        mView.stopLoading();
                        mView.returnShareList(bean);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.stopLoading();
                        mView.showErrorTip(msg);
                        LogUtils.d("请求失败" + msg);
                    }
                }));

    }


    /**
     * A successful comment passes the raw BaseResponse to the view. Checking its content is left
     * to returnComment.
     */
    public void commentRequest(CommentBean body) {
        mRxManage.add(mModel.comment(body)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse bean) {
                        mView.returnComment(bean);
                    }

                    @Override
                    public void _onError(String msg) {
                        // A failure here shows an error tip and is logged. The view gets no
                        // returnComment call.
                        mView.showErrorTip(msg);
                        LogUtils.d("请求失败" + msg);
                    }
                }));

    }


    /**
     * The support reply goes to returnSupport unchanged.
     */
    public void supportRequest(SupportBean body) {
        mRxManage.add(mModel.support(body)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse bean) {
                        mView.returnSupport(bean);
                    }

                    @Override
                    public void _onError(String msg) {
                        // Unlike commentRequest, an error reaches only the log.
                        LogUtils.d("请求失败" + msg);
                    }
                }));

    }


}
