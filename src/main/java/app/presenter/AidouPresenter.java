/*
 * Fetches one page of the honey list for a user id, token and page number, and passes it to the
 * view. The request's subscriber is registered with mRxManage.
 */
package app.presenter;

import com.torletia.parent.bean.AidouListBean;

import app.mvp.HoneyListPresenter;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class AidouPresenter extends HoneyListPresenter {

    @Override
    public void loadHoneyList(String userId,String token,String pageNo) {
        // Both outcomes call stopLoading first, so the loading state ends whether the page arrives
        // or the request fails.
        mRxManage.add(mModel.getHoneyList(userId, token,pageNo)
                .subscribeWith(new ProgressSubscriber<AidouListBean>(mContext, false) {

                    @Override
                    public void _onNext(AidouListBean honeyListBean) {
                        mView.stopLoading();
                        mView.returnHoneyList(honeyListBean);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                        // The message is logged after it has been shown, so the log matches the
                        // tip.
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }

}
