/*
 * Loads a book list. requestBookList subscribes to mModel.getBookList with the request bean, and
 * the BookListBean that arrives is passed to mView.returnBookList. The subscription is added to
 * mRxManage, using a ProgressSubscriber made from mContext and false.
 */
package app.presenter;

import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.bean.GetBookListBean;

import app.mvp.BookListSimplePresenter;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class BookListPresenter2 extends BookListSimplePresenter {
    @Override
    public void requestBookList(GetBookListBean bookListBean) {
        mRxManage.add(mModel.getBookList(bookListBean).subscribeWith(
                new ProgressSubscriber<BookListBean>(mContext,false){
                    @Override
                    public void _onNext(BookListBean bookListBeans) {
                        // The bean is forwarded as a whole, with no filtering here.
                        mView.returnBookList(bookListBeans);
                    }

                    // Failures write a log line, without the message, and go to showErrorTip.
                    @Override
                    public void _onError(String message) {
                        LogUtils.d("请求失败");
                        mView.showErrorTip(message);
                    }
                }));
    }

}
