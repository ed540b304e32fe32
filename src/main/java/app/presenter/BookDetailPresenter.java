/*
 * Loads a book's details for a user and sends comments, supports and student note rewards. Each
 * request is one subscription registered with mRxManage that passes the reply to a return method
 * on mView. loadBookDetail and supportRequest only log failures, while commentRequest and
 * noteRewardStudentRequest also call showErrorTip. None of the four calls stopLoading.
 */
package app.presenter;

import com.torletia.parent.bean.BookDetailBean;
import com.torletia.parent.bean.CommentBean;
import com.torletia.parent.bean.NoteRewardStudentBean;
import com.torletia.parent.bean.SupportBean;

import app.mvp.NotePresenter;
import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class BookDetailPresenter extends NotePresenter {

    @Override
    public void loadBookDetail(String bookId, String userId) {
        mRxManage.add(mModel.getBookDetail(bookId, userId)
                .subscribeWith(new ProgressSubscriber<BookDetailBean>(mContext, false) {

                    @Override
                    public void _onNext(BookDetailBean bookDetailBean) {
                        // The detail reaches the view only on success; a failed load gives the
                        // view no callback at all.
                        mView.returnBookDetail(bookDetailBean);
                    }

                    @Override
                    public void _onError(String message) {
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }

    @Override
    public void commentRequest(CommentBean bean) {
        mRxManage.add(mModel.comment(bean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse response) {
                        // The raw BaseResponse goes to the view, and no result code is checked
                        // here.
                        mView.returnCommentResult(response);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        // Only a fixed text is logged; the message itself went to showErrorTip
                        // just before.
                        LogUtils.d("请求失败");
                    }
                }));
    }

    @Override
    public void supportRequest(SupportBean bean) {
        mRxManage.add(mModel.support(bean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse response) {
                        mView.returnSupportResult(response);
                    }

                    @Override
                    public void _onError(String message) {
                        // A failed support request is silent to the view: there is no tip and no
                        // callback.
                        LogUtils.d("请求失败");
                    }
                }));
    }

    @Override
    public void noteRewardStudentRequest(NoteRewardStudentBean bean) {
        // This is the only request in this class whose ProgressSubscriber is built with true
        // instead of false.
        mRxManage.add(mModel.noteRewardStudent(bean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, true) {

                    @Override
                    public void _onNext(BaseResponse response) {
                        mView.returnNoteRewardStudent(response);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }
}
