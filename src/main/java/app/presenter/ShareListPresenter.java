/*
 * Loads a share list and sends a support action. Both requests subscribe through mRxManage with a
 * ProgressSubscriber made from mContext and false. They handle failure differently: the list
 * request shows an error tip, while the support request only logs.
 */
package app.presenter;

import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.bean.SupportBean;

import app.mvp.SharePresenter;
import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class ShareListPresenter extends SharePresenter {

    @Override
    public void requestShareList(String name,String isFans,String start,String count) {
        // All four strings, including start and count, go to mModel.getShareList as given; no
        // paging value is parsed or checked here.
        mRxManage.add(mModel.getShareList(name,isFans,start,count).subscribeWith(
                new ProgressSubscriber<ShareListBean>(mContext,false){
                    @Override
                    public void _onNext(ShareListBean shareListBean) {
                        mView.returnShareList(shareListBean);
                    }

                    @Override
                    public void _onError(String message) {
                        // The view gets the message, but the log line after it holds only the
                        // fixed prefix.
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败");
                    }
                }));
    }

    @Override
    public void supportRequest(SupportBean supportBean) {
        mRxManage.add(mModel.support(supportBean).subscribeWith(
                new ProgressSubscriber<BaseResponse>(mContext,false){
                    @Override
                    public void _onNext(BaseResponse response) {
                        // The raw BaseResponse is handed over, so the view decides whether the
                        // support succeeded.
                        mView.returnSupportResult(response);
                    }

                    @Override
                    public void _onError(String message) {
                        // A failure writes only the fixed prefix to the log; the view is not told.
                        LogUtils.d("请求失败");
                    }
                }));
    }
}
