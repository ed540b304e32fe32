/*
 * Runs the reading-progress request for the screen. It subscribes to the model's Observable and
 * adds the subscription to mRxManage. On success it stops the view's loading state and then hands
 * over the result. The view and model inherited from BasePresenter must be set before
 * readProgressRequest is called, since both are used without checks.
 */
package com.torletia.parent.ui.feature.readtask.readprogress;

import com.torletia.parent.bean.ReadProgress;
import com.torletia.parent.bean.ReadProgressBean;

import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class ReadProgressPresenter extends ReadProgressContract.Presenter {

    public void readProgressRequest(ReadProgressBean bean) {
        // subscribeWith returns the subscriber itself, so that object is what mRxManage holds.
        mRxManage.add(mModel.readProgress(bean).subscribeWith(new ProgressSubscriber<ReadProgress>(mContext, false) {
            @Override
            public void _onNext(ReadProgress readProgress) {
                // Loading is stopped before the result is delivered, so the view has left its
                // loading state when it renders.
                mView.stopLoading();
                mView.returnReadProgress(readProgress);
            }

            @Override
            public void _onError(String msg) {
                // On failure the view stops loading. The message is logged and passed to
                // showErrorTip.
                mView.stopLoading();
                LogUtils.logError("请求失败" + msg);
                mView.showErrorTip(msg);
            }
        }));
    }
}
