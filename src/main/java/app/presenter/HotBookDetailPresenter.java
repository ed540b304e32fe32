/*
 * Loads hot-pushed book details for a GetBookDetailBean and passes them to mView.returnBookDetail,
 * registering the subscription with mRxManage.
 */
package app.presenter;

import com.torletia.parent.bean.GetBookDetailBean;
import com.torletia.parent.bean.HotPushBookDetail;

import app.mvp.BookDetailApi;
import app.mvp.BookDetailPresenter;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class HotBookDetailPresenter extends BookDetailPresenter {

    @Override
    public void loadBookDetail(GetBookDetailBean bean) {
        mRxManage.add(mModel.bookDetail(bean)
                .subscribeWith(new ProgressSubscriber<HotPushBookDetail>(mContext, false) {

                    @Override
                    public void _onNext(HotPushBookDetail bookDetailBean) {
                        // Loading stops before the detail is delivered, on this path and on the
                        // error path alike.
                        mView.stopLoading();
                        mView.returnBookDetail(bookDetailBean);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        // Only a fixed text is logged, so the error message is dropped and no tip
                        // is shown.
                        LogUtils.d("请求失败");
                    }
                }));
    }
}
