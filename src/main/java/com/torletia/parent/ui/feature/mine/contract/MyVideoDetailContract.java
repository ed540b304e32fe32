/*
 * Declares five request pairs for a single video page: detail, posting a comment, share content,
 * the comment list and follow. Each Model call takes one request bean and returns an Observable.
 * Detail, share content and the comment list have their own result beans, while saveComment and
 * videoFollow answer with a plain BaseResponse. Each View callback is typed on the result of one
 * Model call, and each abstract Presenter method takes the same bean as its Model call.
 */
package com.torletia.parent.ui.feature.mine.contract;

import com.torletia.parent.bean.CommentVideoBean;
import com.torletia.parent.bean.GetShareBean;
import com.torletia.parent.bean.GetVideoCommentBean;
import com.torletia.parent.bean.GetVideoDetail;
import com.torletia.parent.bean.MyVideoDetailBean;
import com.torletia.parent.bean.ShareContentBean;
import com.torletia.parent.bean.VideoCommentBean;
import com.torletia.parent.bean.VideoFollowBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface MyVideoDetailContract {
    interface Model extends BaseModel {
        Observable<MyVideoDetailBean> getVideoDetail(GetVideoDetail getVideoDetail);

        Observable<BaseResponse> saveComment(CommentVideoBean commentVideoBean);

        Observable<ShareContentBean> getShareContent(GetShareBean getShareBean);

        /**
         * Takes a GetVideoCommentBean and yields a VideoCommentBean, the type that
         * View.returnVideoComment accepts.
         */
        Observable<VideoCommentBean> getVideoComment(GetVideoCommentBean commentBean);

        Observable<BaseResponse> videoFollow(VideoFollowBean videoFollowBean);
    }

    interface View extends BaseView {
        void showLoading(String content);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnMyVideoDetail(MyVideoDetailBean myVideoDetailBean);

        void returnCommentVideo(BaseResponse response);

        void returnShareContent(ShareContentBean shareContentBean);

        void returnVideoComment(VideoCommentBean commentBean);

        void returnVideoFollow(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void myVideoDetailRequest(GetVideoDetail getVideoDetail);

        public abstract void CommentVideoRequest(CommentVideoBean commentVideoBean);

        public abstract void shareContentRequest(GetShareBean getShareBean);

        public abstract void videoCommentRequest(GetVideoCommentBean commentBean);

        public abstract void videoFollowRequest(VideoFollowBean videoFollowBean);
    }
}
