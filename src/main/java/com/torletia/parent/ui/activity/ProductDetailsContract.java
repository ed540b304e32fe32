/*
 * Declares the three roles behind the product details screen. The Model returns request streams,
 * the Presenter subscribes to them, and the View receives each wrapped reply. The Presenter role
 * declares only detailsRequest; addOrder exists only on the concrete presenter, which the activity
 * calls through its own presenter type.
 */
package com.torletia.parent.ui.activity;

import com.torletia.parent.bean.ProductDetailsBean;

import app.page.BaseResponse;
import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface ProductDetailsContract {

    /**
     * Both calls take the same map of productId and salesType and return an Observable stream of wrapped
     * responses.
     */
    interface Model extends BaseModel {
        /**
         * 订单添加
         */
        Observable<BaseResponse<String>> addOrder(Map<String, Object> map);

        /**
         * 详情
         */
        Observable<BaseResponse<ProductDetailsBean>> details(Map<String, Object> map);
    }

    /**
     * The callbacks receive the raw BaseResponse, so checking codes and null data is left to the
     * implementing view.
     */
    interface View extends BaseView {
        /**
         * 返回订单添加
         */
        void returnAddOrder(BaseResponse<String> addOrderBean);

        /**
         * 返回详情
         */
        void returnDetails(BaseResponse<ProductDetailsBean> detailsBean);

        @Override
        void showErrorTip(String msg);

        void showLoading(String title);

        @Override
        void stopLoading();
    }

    /**
     * Typed to this contract's View and Model, so mView and mModel in subclasses expose the
     * methods declared above.
     */
    abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * 产品详情
         */
        public abstract void detailsRequest(Map<String, Object> map);

    }
}
