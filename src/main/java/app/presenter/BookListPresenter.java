package app.presenter;

import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.bean.BookTypeBean;
import com.torletia.parent.bean.GetBookListBean;

import app.mvp.BookListApi;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class BookListPresenter extends app.mvp.BookListPresenter {

    @Override
    public void loadBookList(GetBookListBean bean) {
        // mModel must implement BookListApi. A failure of the book list is logged and handed to
        // showErrorTip; one of the type list only reaches the log.
        mRxManage.add(mModel.getBookList(bean)
                .subscribeWith(new ProgressSubscriber<BookListBean>(mContext, false) {

                    @Override
                    public void _onNext(BookListBean bookListBean) {
                        mView.returnBookList(bookListBean);
                    }

                    @Override
                    public void _onError(String message) {
                        LogUtils.d("请求失败" + message);
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void loadBookTypeList() {
        // Takes no arguments. An error is only logged.
        mRxManage.add(mModel.getBookTypeList()
                .subscribeWith(new ProgressSubscriber<BookTypeBean>(mContext, false) {

                    @Override
                    public void _onNext(BookTypeBean bookTypeBean) {
                        mView.returnBookType(bookTypeBean);
                    }

                    @Override
                    public void _onError(String message) {
                        LogUtils.d("请求失败" + message);
                    }
                }));

    }
}
