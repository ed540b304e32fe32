/*
 * Loads the message list described by a GetMessageBean and passes the MessageBean reply to
 * mView.returnMessage, registering the subscription with mRxManage.
 */
package app.presenter;

import com.torletia.parent.bean.GetMessageBean;
import com.torletia.parent.bean.MessageBean;

import app.mvp.MessageApi;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class MessagePresenter extends app.mvp.MessagePresenter {

    @Override
    public void loadMessageList(GetMessageBean bean) {
        // mModel must implement MessageApi. A failure is logged and handed to showErrorTip.
        mRxManage.add(mModel.getMessageList(bean)
                .subscribeWith(new ProgressSubscriber<MessageBean>(mContext, false) {

                    @Override
                    public void _onNext(MessageBean messageBean) {
                        // Loading state is not stopped on this path or on the error path.
                        mView.returnMessage(messageBean);
                    }

                    @Override
                    public void _onError(String message) {
                        LogUtils.d("请求失败" + message);
                        mView.showErrorTip(message);
                    }
                }));
    }
}
