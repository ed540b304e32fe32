/*
 * Asks the model for evaluation data and passes the outcome to the view, using the inherited
 * mModel, mView, mContext and mRxManage fields. The subscription is added to mRxManage when it is
 * created.
 */
package com.torletia.parent.ui.feature.readtask.evaluationdata;

import com.torletia.parent.bean.EvaluationData;
import com.torletia.parent.bean.LookWrongBean;

import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class EvaluationDataPresenter extends EvaluationDataContract.Presenter {
    public void evaluationDataRequest(LookWrongBean lookWrongBean) {
        // The false flag goes to ProgressSubscriber's constructor. stopLoading runs on both the
        // success and error paths before the view gets the result or message, so a loading state
        // the caller started ends either way.
        mRxManage.add(mModel.evaluationData(lookWrongBean).subscribeWith(new ProgressSubscriber<EvaluationData>(mContext, false) {
            @Override
            public void _onNext(EvaluationData data) {
                mView.stopLoading();
                mView.returnEvaluationData(data);

            }
            @Override
            public void _onError(String errorMsg) {
                // On failure the loading state ends, the message is logged and showErrorTip gets
                // it.
                mView.stopLoading();
                LogUtils.d("请求失败"+errorMsg);
                mView.showErrorTip(errorMsg);

            }
        }));
    }

}
