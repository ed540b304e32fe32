/*
 * Defines the upload feature's three roles. The Model turns the upload parameters and a File into
 * an Observable of BaseResponse. The View shows loading, errors and the upload result. The
 * Presenter is bound to that View and Model and exposes uploadRequest, which takes the same eight
 * parameters as the Model.
 */
package com.torletia.parent.ui.feature.video.contract;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

public interface UploadContract {
    interface Model extends BaseModel {
        Observable<BaseResponse> uploadVideo(String OnCourseId, String title, String videoViewId, String clazzViewId,
                                      String viewId, String courseViewId, String token, File file);
    }

    interface View extends BaseView {
        @Override
        void stopLoading();

        void showLoading(String title);

        @Override
        void showErrorTip(String msg);

        void returnUpload(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void uploadRequest(String OnCourseId, String title, String videoViewId, String clazzViewId,
                                           String viewId, String courseViewId, String token, File file);
    }
}
