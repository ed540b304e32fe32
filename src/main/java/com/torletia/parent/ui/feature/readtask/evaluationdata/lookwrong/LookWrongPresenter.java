/*
 * Subscribes to the model's two requests and forwards each response, successful or not, to the
 * view, which checks success itself. Each subscription is added to mRxManage. Network errors reach
 * _onError and are only logged with a fixed debug message, so the view gets no callback for them.
 */
package com.torletia.parent.ui.feature.readtask.evaluationdata.lookwrong;

import com.torletia.parent.bean.GetWrongTestListBean;
import com.torletia.parent.bean.WrongTest;
import com.torletia.parent.bean.WrongTestList;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

import java.util.Map;

public class LookWrongPresenter extends LookWrongContract.Presenter {
    public void wrongQuestionView(Map<String, Object> params) {
        mRxManage.add(mModel.wrongQuestionView(params).subscribeWith(new ProgressSubscriber<BaseResponse<WrongTest>>(mContext, false) {
            @Override
            public void _onNext(BaseResponse<WrongTest> wrongTestBaseResponse) {
                mView.returnWrongQuestionView(wrongTestBaseResponse);
            }

            @Override
            public void _onError(String msg) {
                // The error message passed in is discarded; only the fixed text is logged.
                LogUtils.logDebug("请求失败");
            }
        }));
    }

    public void wrongTestListRequest(GetWrongTestListBean getWrongTestListBean) {
        mRxManage.add(mModel.getWrongTestList(getWrongTestListBean).subscribeWith(new ProgressSubscriber<BaseResponse<WrongTestList>>(mContext, false) {
            @Override
            public void _onNext(BaseResponse<WrongTestList> evaluationData) {
                mView.returnWrongTestList(evaluationData);
            }

            @Override
            public void _onError(String msg) {
                LogUtils.logDebug("请求失败");
            }
        }));
    }
}
