/*
 * Declares three request pairs for the child list and binding. Unlike most calls in these
 * contracts, getMyChild and childBind yield their own bean types, MyChildBean and
 * ChildBindDataBean, and the View has a callback typed on each. Only changeBind answers with a
 * plain BaseResponse. Each Presenter method takes the same arguments as the Model call it pairs
 * with.
 */
package com.torletia.parent.ui.feature.mine.contract;

import com.torletia.parent.bean.ChangeBindBean;
import com.torletia.parent.bean.ChildBindDataBean;
import com.torletia.parent.bean.MyChildBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

/**
 * 我的宝贝
 */
public interface MyChildContract {
    interface Model extends BaseModel {
        Observable<MyChildBean> getMyChild(String access_token);

        Observable<ChildBindDataBean> childBind(String code);

        Observable<BaseResponse> changeBind(ChangeBindBean changeBindBean);
    }

    interface View extends BaseView {
        void showLoading(String content);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnMyChild(MyChildBean myChildBean);

        void returnChildBind(ChildBindDataBean childBindDataBean);

        void returnChangeBind(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void myChildRequest(String access_token);

        public abstract void childBindRequest(String code);

        public abstract void changeBindRequest(ChangeBindBean changeBindBean);
    }
}
