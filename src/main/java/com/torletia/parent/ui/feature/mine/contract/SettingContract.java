/*
 * Declares the settings roles: signing out, which takes a device string; removing the user, which
 * takes no argument; and loading share content, which yields an AppShareBean rather than the
 * ShareContentBean used on the video page. Each Model call has a matching View callback and a
 * Presenter request method with the same arguments.
 */
package com.torletia.parent.ui.feature.mine.contract;

import com.torletia.parent.bean.AppShareBean;
import com.torletia.parent.bean.GetShareBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface SettingContract {
    interface Model extends BaseModel {
        Observable<BaseResponse> loginOut(String device);

        Observable<BaseResponse> logoutUser();

        Observable<AppShareBean> getShareContent(GetShareBean getShareBean);
    }

    interface View extends BaseView {
        void showLoading(String content);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnLoginOut(BaseResponse response);

        void returnLogoutUser(BaseResponse response);

        void returnShareContent(AppShareBean appShareBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void loginOutRequest(String device);

        public abstract void logoutUserRequest();

        public abstract void shareContentRequest(GetShareBean getShareBean);
    }
}
