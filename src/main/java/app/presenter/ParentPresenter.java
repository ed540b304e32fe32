/*
 * Fetches parent information and submits a header change, passing each reply to its own return
 * method on mView. Both failures are only logged, so the view gets neither an error tip nor a
 * stopLoading call.
 */
package app.presenter;

import com.torletia.parent.bean.ChangeHeaderBean;
import com.torletia.parent.bean.ParentBean;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class ParentPresenter extends app.mvp.ParentPresenter {

    @Override
    public void loadParentInfo(String bean) {
        // The parameter named bean is a String and goes to getParentInfo unchanged.
        mRxManage.add(mModel.getParentInfo(bean)
                .subscribeWith(new ProgressSubscriber<ParentBean>(mContext, false) {

                    @Override
                    public void _onNext(ParentBean parentBean) {
                        mView.returnParentBean(parentBean);
                    }

                    @Override
                    public void _onError(String message) {
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }

    @Override
    public void updateHeaderRequest(ChangeHeaderBean bean) {
        mRxManage.add(mModel.updateHeader(bean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse response) {
                        // The raw BaseResponse reaches the view, and no result check happens here.
                        mView.returnUpdateHeader(response);
                    }

                    @Override
                    public void _onError(String message) {
                        LogUtils.d("请求失败" + message);
                    }
                }));
    }
}
