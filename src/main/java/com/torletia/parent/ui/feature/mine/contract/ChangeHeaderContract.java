/*
 * Ties a header update to the MVP roles: Model.updateHeader turns a ChangeHeaderBean into an
 * Observable of BaseResponse, and View.returnUpdateHeader receives that response. The abstract
 * Presenter is typed on both through BasePresenter and declares updateHeaderRequest as its one
 * request.
 */
package com.torletia.parent.ui.feature.mine.contract;

import com.torletia.parent.bean.ChangeHeaderBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface ChangeHeaderContract {
    interface Model extends BaseModel {
        Observable<BaseResponse> updateHeader(ChangeHeaderBean changeHeaderBean);
    }

    interface View extends BaseView {
        void showLoading(String content);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnUpdateHeader(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void updateHeaderRequest(ChangeHeaderBean changeHeaderBean);
    }
}
