/*
 * Subscribes to the model's list request and keeps the subscription in mRxManage. On success or
 * error it first calls stopLoading, then hands the response to returnList or the message to
 * showErrorTip.
 */
package com.torletia.parent.ui.feature.report;

import com.torletia.parent.bean.ReportListResponse;

import app.obvavex.ProgressSubscriber;

import java.util.Map;

public class EvaluationReportPresenter extends EvaluationReportContract.Presenter {
    public void getList(Map<String, Object> body) {
        mRxManage.add(mModel.getList(body).subscribeWith(new ProgressSubscriber<ReportListResponse>(mContext,false) {
            @Override
            public void _onNext(ReportListResponse response) {
                mView.stopLoading();
                mView.returnList(response);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }

}
