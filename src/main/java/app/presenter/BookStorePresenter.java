/*
 * Fetches book store data for the view. The map of post parameters goes to
 * mModel.getBookStoreData, and the page of results is delivered through mView.returnBookStore. The
 * subscriber is a ProgressSubscriber made from mContext and false.
 */
package app.presenter;

import com.torletia.parent.bean.BookStoreBean;

import app.mvp.BookStoreView;
import app.page.PageInfo;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

import java.util.List;
import java.util.Map;

/**
 * The superclass is written with its full package because this class has the same simple name, so
 * an import would clash.
 */
public class BookStorePresenter extends app.mvp.BookStorePresenter {
    @Override
    public void requestBookStore(Map<String,Object> mPostBookStoreBean) {
        // The subscription is kept in mRxManage.
        mRxManage.add(mModel.getBookStoreData(mPostBookStoreBean).subscribeWith(
                new ProgressSubscriber<PageInfo<List<BookStoreBean>>>(mContext,false) {
                    @Override
                    public void _onNext(PageInfo<List<BookStoreBean>> bookStoreBeanList) {
                        // The whole PageInfo wrapper is handed on, not only the list inside it.
                        mView.returnBookStore(bookStoreBeanList);
                    }

                    // On failure the view gets showErrorTip, and the log line leaves out the error
                    // message.
                    @Override
                    public void _onError(String message) {
                        LogUtils.d("请求失败");
                        mView.showErrorTip(message);
                    }
                }));

    }
}
