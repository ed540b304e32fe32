/*
 * Saves the user's feedback through the model and passes each response to returnFeedBack. On
 * failure the view gets showErrorTip with the error message, which is also logged. The
 * subscription is added to mRxManage.
 */
package com.torletia.parent.ui.feature.mine.presenter;

import com.torletia.parent.bean.FeedBackBean;
import com.torletia.parent.ui.feature.mine.contract.FeedBackContract;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class FeedBackPresenter extends FeedBackContract.Presenter {
    @Override
    public void feedBackRequest(FeedBackBean feedBackBean) {
        mRxManage.add(mModel.saveFeedBack(feedBackBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse res) {
                        mView.returnFeedBack(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }
}
