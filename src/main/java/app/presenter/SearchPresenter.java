/*
 * Runs a product search and shows the results through the same book store view callback, so search
 * pages reach the view in the same PageInfo shape as store listings.
 */
package app.presenter;

import com.torletia.parent.bean.BookStoreBean;

import app.mvp.BookStorePresenter2;
import app.page.PageInfo;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

import java.util.List;
import java.util.Map;

public class SearchPresenter extends BookStorePresenter2 {
    @Override
    public void requestSearchProducts(Map<String, Object> queryMap) {
        // The query map goes unchanged to mModel.getSearchProductList.
        mRxManage.add(mModel.getSearchProductList(queryMap).subscribeWith(
                new ProgressSubscriber<PageInfo<List<BookStoreBean>>>(mContext,false){
                    @Override
                    public void _onNext(PageInfo<List<BookStoreBean>> listPageInfo) {
                        mView.returnBookStore(listPageInfo);
                    }

                    @Override
                    public void _onError(String message) {
                        // The log line leaves out the error message, but the view still receives
                        // it through showErrorTip.
                        LogUtils.d("请求失败");
                        mView.showErrorTip(message);
                    }
                }));
    }
}
