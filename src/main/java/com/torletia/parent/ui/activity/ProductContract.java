/*
 * Declares the three roles of the product screen. The model fetches sales types as an RxJava
 * Observable of BaseResponse, the presenter exposes salesTypeRequest to start that fetch, and the
 * view receives the result through salesTypeData.
 */
package com.torletia.parent.ui.activity;

import com.torletia.parent.bean.SalesTypeBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ProductContract {
    interface Model extends BaseModel {

        Observable<BaseResponse<List<SalesTypeBean>>> salesType();

    }

    interface View extends BaseView {
        void salesTypeData(BaseResponse<List<SalesTypeBean>> data);

        @Override
        void showErrorTip(String msg);

        void showLoading(String msg);

        @Override
        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<ProductContract.View, ProductContract.Model> {
        public abstract void salesTypeRequest();
    }
}
