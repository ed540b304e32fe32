/*
 * Fetches reviews for the view. reviewListRequest subscribes to mModel.getReviewList through a
 * ProgressSubscriber and adds the resulting disposable to mRxManage. It passes each
 * ArrangementBean to returnReviewList, and on error it logs the message through LogUtils.d with a
 * fixed prefix.
 */
package com.torletia.parent.ui.feature.news.presenter;

import com.torletia.parent.bean.ArrangementBean;
import com.torletia.parent.bean.GetArrangementBean;
import com.torletia.parent.ui.feature.news.contract.ReviewContract;

import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class ReviewPresenter extends ReviewContract.Presenter {


    @Override
    public void reviewListRequest(GetArrangementBean bean) {

        mRxManage.add((mModel.getReviewList(bean)).subscribeWith(new ProgressSubscriber<ArrangementBean>(mContext, false) {
            @Override
            public void _onError(String s) {
                LogUtils.d("请求失败" + s);
            }

            @Override
            public void _onNext(ArrangementBean bean) {
                mView.returnReviewList(bean);

            }
        }));
    }
}
