/*
 * Declares the feedback submission roles: Model.saveFeedBack turns a FeedBackBean into an
 * Observable of BaseResponse, and View.returnFeedBack receives that response. The Presenter, bound
 * to both by BasePresenter, declares feedBackRequest as its one request.
 */
package com.torletia.parent.ui.feature.mine.contract;

import com.torletia.parent.bean.FeedBackBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

/**
 * 意见反馈
 */
public interface FeedBackContract {
    interface Model extends BaseModel {
        Observable<BaseResponse> saveFeedBack(FeedBackBean feedBackBean);
    }

    interface View extends BaseView {
        void showLoading(String content);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnFeedBack(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void feedBackRequest(FeedBackBean feedBackBean);
    }
}
