/*
 * Drives the arrangement list. arrangementRequest subscribes to mModel.getArrangement with a
 * ProgressSubscriber and keeps the returned disposable in mRxManage. It sends each delivered
 * ArrangementBean to returnArrangementBean and logs the error text through LogUtils.d when the
 * request fails.
 */
package com.torletia.parent.ui.feature.news.presenter;

import com.torletia.parent.bean.ArrangementBean;
import com.torletia.parent.bean.GetArrangementBean;
import com.torletia.parent.ui.feature.news.contract.ArrangementContract;

import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class ArrangementPresenter extends ArrangementContract.Presenter {

    @Override
    public void arrangementRequest(GetArrangementBean bean) {

        mRxManage.add((mModel.getArrangement(bean)).subscribeWith(new ProgressSubscriber<ArrangementBean>(mContext, false) {
            @Override
            public void _onError(String s) {
                LogUtils.d("请求失败" + s);
            }

            @Override
            public void _onNext(ArrangementBean bean) {
                mView.returnArrangementBean(bean);

            }
        }));
    }
}
