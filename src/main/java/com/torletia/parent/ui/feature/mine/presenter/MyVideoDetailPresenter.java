/*
 * Drives five requests for the video detail screen through the model: comments, video detail,
 * follow, share content and posting a comment. Each one forwards its response to the matching view
 * callback and adds its subscription to mRxManage. In all five, errors are only logged, so the
 * view gets no callback on failure and must not wait for one.
 */
package com.torletia.parent.ui.feature.mine.presenter;

import com.torletia.parent.bean.CommentVideoBean;
import com.torletia.parent.bean.GetShareBean;
import com.torletia.parent.bean.GetVideoCommentBean;
import com.torletia.parent.bean.GetVideoDetail;
import com.torletia.parent.bean.MyVideoDetailBean;
import com.torletia.parent.bean.ShareContentBean;
import com.torletia.parent.bean.VideoCommentBean;
import com.torletia.parent.bean.VideoFollowBean;
import com.torletia.parent.ui.feature.mine.contract.MyVideoDetailContract;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class MyVideoDetailPresenter extends MyVideoDetailContract.Presenter {

    @Override
    public void videoCommentRequest(GetVideoCommentBean commentBean) {
        mRxManage.add(mModel.getVideoComment(commentBean)
                .subscribeWith(new ProgressSubscriber<VideoCommentBean>(mContext, false) {
                    @Override
                    public void _onNext(VideoCommentBean res) {
                        mView.returnVideoComment(res);
                    }
                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }

    @Override
    public void myVideoDetailRequest(GetVideoDetail detail) {
        mRxManage.add(mModel.getVideoDetail(detail)
                .subscribeWith(new ProgressSubscriber<MyVideoDetailBean>(mContext, false) {
                    @Override
                    public void _onNext(MyVideoDetailBean res) {
                        mView.returnMyVideoDetail(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }

    @Override
    public void videoFollowRequest(VideoFollowBean followBean) {
        mRxManage.add(mModel.videoFollow(followBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse res) {
                        mView.returnVideoFollow(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }

    @Override
    public void shareContentRequest(GetShareBean bean) {
        mRxManage.add(mModel.getShareContent(bean)
                .subscribeWith(new ProgressSubscriber<ShareContentBean>(mContext, false) {
                    @Override
                    public void _onNext(ShareContentBean res) {
                        mView.returnShareContent(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }

    @Override
    public void CommentVideoRequest(CommentVideoBean videoBean) {
        mRxManage.add(mModel.saveComment(videoBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse res) {
                        mView.returnCommentVideo(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }
}
