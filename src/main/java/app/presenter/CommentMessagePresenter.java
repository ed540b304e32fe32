/*
 * Fetches the user's video comment messages for the query in a GetMessageBean and hands the result
 * to mView.returnMyVideoComment. The subscription is registered with mRxManage. Loading state is
 * not stopped on either path.
 */
package app.presenter;

import com.torletia.parent.bean.GetMessageBean;
import com.torletia.parent.bean.MyVideoCommentBean;

import app.mvp.CommentModel;
import app.mvp.CommentPresenter;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class CommentMessagePresenter extends CommentPresenter {

    @Override
    public void loadCommentMessage(GetMessageBean bean) {
        // mModel must implement CommentModel. A failure is logged and handed to showErrorTip.
        mRxManage.add(mModel.getCommentMessage(bean)
                .subscribeWith(new ProgressSubscriber<MyVideoCommentBean>(mContext, false) {

                    @Override
                    public void _onNext(MyVideoCommentBean myVideoCommentBean) {
                        // The whole MyVideoCommentBean is passed on without being inspected here.
                        mView.returnMyVideoComment(myVideoCommentBean);
                    }

                    @Override
                    public void _onError(String message) {
                        LogUtils.d("请求失败" + message);
                        mView.showErrorTip(message);
                    }
                }));
    }
}
