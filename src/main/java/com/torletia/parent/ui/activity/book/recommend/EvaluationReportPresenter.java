/*
 * Runs the two requests of the book recommendation screen and reports their results to the view.
 * Each subscription is added to mRxManage, and both outcomes first call stopLoading so the refresh
 * indicator ends before the result or error is handed over.
 */
package com.torletia.parent.ui.activity.book.recommend;

import com.torletia.parent.bean.BooksRecommendResponse;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

import java.util.List;
import java.util.Map;

public class EvaluationReportPresenter extends BooksRecommendContract.Presenter {

    public void getRecommendProduct(Map<String, Object> map) {
        // A failed list request reaches the view as showErrorTip with the message; any response,
        // successful or not, goes to returnRecommendProduct, which checks success itself.
        mRxManage.add(mModel.recommendProduct(map).subscribeWith(new ProgressSubscriber<BooksRecommendResponse>(mContext, false) {

            @Override
            public void _onNext(BooksRecommendResponse response) {
                mView.stopLoading();
                mView.returnRecommendProduct(response);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }

    public void addOrder(List<Map<String, Object>> map) {
        mRxManage.add(mModel.orderAddList(map).subscribeWith(new ProgressSubscriber<BaseResponse<String>>(mContext, false) {

            @Override
            public void _onNext(BaseResponse<String> response) {
                mView.stopLoading();
                mView.returnAddOrder(response);
            }

            @Override
            public void _onError(String message) {
                // A failed order request only ends loading and writes a log line; the view gets no
                // error callback, so the user sees no message.
                mView.stopLoading();
                LogUtils.d("请求失败");
            }
        }));

    }
}
