/*
 * Sends the nickname update through the model and passes each response to returnUpdateNick. On
 * failure the view gets showErrorTip with the error message, and the message is also logged. The
 * subscription is kept in mRxManage.
 */
package com.torletia.parent.ui.feature.mine.presenter;

import com.torletia.parent.bean.ChangeNickname;
import com.torletia.parent.ui.feature.mine.contract.ChangeNickContract;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class ChangeNickPresenter extends ChangeNickContract.Presenter {
    @Override
    public void updateNickRequest(ChangeNickname nick) {
        mRxManage.add(mModel.updateNickname(nick)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse res) {
                        mView.returnUpdateNick(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.showErrorTip(msg);
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }
}
