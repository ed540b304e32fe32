/*
 * Declares listing and deleting videos. Model.getMyVideo turns a GetMyVideoBean into an Observable
 * of MyNewVideoBean, which View.returnMyVideo takes. deleteVideo answers with a BaseResponse,
 * which goes to View.returnDelete. The Presenter declares myVideoRequest and deleteRequest with
 * the same argument types as the Model calls.
 */
package com.torletia.parent.ui.feature.mine.contract;

import com.torletia.parent.bean.DeleteVideoBean;
import com.torletia.parent.bean.GetMyVideoBean;
import com.torletia.parent.bean.MyNewVideoBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface MyVideoContract {
    interface Model extends BaseModel {
        Observable<MyNewVideoBean> getMyVideo(GetMyVideoBean getMyVideoBean);

        Observable<BaseResponse> deleteVideo(DeleteVideoBean deleteVideoBean);
    }

    interface View extends BaseView {
        void showLoading(String content);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnMyVideo(MyNewVideoBean myVideoBean);

        void returnDelete(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void myVideoRequest(GetMyVideoBean getMyVideoBean);

        public abstract void deleteRequest(DeleteVideoBean deleteVideoBean);
    }
}
