/*
 * Loads the user's own videos and deletes a video through the model. Each response is forwarded to
 * returnMyVideo or returnDelete, and each subscription is kept in mRxManage. Errors in both
 * requests are only logged, so the view is not told when a load or delete fails.
 */
package com.torletia.parent.ui.feature.mine.presenter;

import com.torletia.parent.bean.DeleteVideoBean;
import com.torletia.parent.bean.GetMyVideoBean;
import com.torletia.parent.bean.MyNewVideoBean;
import com.torletia.parent.ui.feature.mine.contract.MyVideoContract;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class MyVideoPresenter extends MyVideoContract.Presenter {

    @Override
    public void myVideoRequest(GetMyVideoBean videoBean) {
        mRxManage.add(mModel.getMyVideo(videoBean)
                .subscribeWith(new ProgressSubscriber<MyNewVideoBean>(mContext, false) {
                    @Override
                    public void _onNext(MyNewVideoBean res) {
                        mView.returnMyVideo(res);
                    }
                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }

    @Override
    public void deleteRequest(DeleteVideoBean deleteBean) {
        mRxManage.add(mModel.deleteVideo(deleteBean)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse res) {
                        mView.returnDelete(res);
                    }

                    @Override
                    public void _onError(String msg) {
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }
}
