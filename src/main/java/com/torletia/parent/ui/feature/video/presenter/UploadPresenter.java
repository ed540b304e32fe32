/*
 * Uploads a file with its course and view identifiers by passing all eight arguments unchanged to
 * mModel.uploadVideo, subscribing a ProgressSubscriber and registering the subscription with
 * mRxManage.
 */
package com.torletia.parent.ui.feature.video.presenter;

import com.torletia.parent.ui.feature.video.contract.UploadContract;

import app.util.LogUtils;
import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;

import java.io.File;

public class UploadPresenter extends UploadContract.Presenter {
    @Override
    public void uploadRequest(String OnCourseId, String title, String videoViewId, String clazzViewId,
                              String viewId, String courseViewId, String token, File file) {
        mRxManage.add(mModel.uploadVideo(OnCourseId, title, videoViewId, clazzViewId, viewId, courseViewId, token, file)
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse model) {
                        mView.returnUpload(model);
                    }

                    @Override
                    public void _onError(String message) {
                        // On failure the message goes to the view and to the log. The presenter
                        // calls stopLoading neither here nor on success, so it never clears a
                        // loading indicator shown via showLoading.
                        mView.showErrorTip(message);
                        LogUtils.d("请求失败" + message);
                    }
                })
        );
    }
}
