/*
 * Runs the share-content request for the screen. It subscribes to the model's Observable with a
 * ProgressSubscriber built from the inherited context, forwards a successful ShareContentBean to
 * the view, and logs the error text through LogUtils.d on failure.
 */
package com.torletia.parent.ui.feature.news.presenter;

import com.torletia.parent.bean.GetShareBean;
import com.torletia.parent.bean.ShareContentBean;
import com.torletia.parent.ui.feature.news.contract.ActivityDetailContract;

import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class ActivityDetailPresenter extends ActivityDetailContract.Presenter {


    @Override
    public void shareContentRequest(GetShareBean bean) {

        // The disposable returned by subscribeWith is handed to mRxManage.
        mRxManage.add((mModel.getShareContent(bean)).subscribeWith(new ProgressSubscriber<ShareContentBean>(mContext, false) {
            @Override
            public void _onError(String s) {
                LogUtils.d("请求失败" + s);
            }

            @Override
            public void _onNext(ShareContentBean bean) {
                mView.returnShareContent(bean);

            }
        }));
    }
}
