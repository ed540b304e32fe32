/*
 * Declares the order screen's view, model and presenter types. The model returns Observables for
 * the order list and order removal. The presenter delivers results to the view through
 * returnMyOrderList and returnRemoveOrder. Presenter binds the View and Model types to
 * BasePresenter and adds no behaviour.
 */
package com.torletia.parent.ui.feature.myorder;

import com.torletia.parent.bean.GetRemoveOrderBean;
import com.torletia.parent.bean.MyOrderBean;
import com.torletia.parent.bean.OrderResponse;

import io.reactivex.rxjava3.core.Observable;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

public interface MyOrderContract {

    interface View extends BaseView {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);


        //返回我的订单列表
        void returnMyOrderList(OrderResponse response);

        /**
         * Receives the server reply after an order removal request.
         */
        void returnRemoveOrder(BaseResponse response);
    }

    interface Model extends BaseModel {

        //返回我的订单列表
        Observable<OrderResponse> getMyOrderList(MyOrderBean myOrderBean);

        /**
         * Sends the removal request described by bean and emits the server's reply.
         */
        Observable<BaseResponse> removeOrder(GetRemoveOrderBean bean);
    }

    class Presenter extends BasePresenter<MyOrderContract.View, MyOrderContract.Model> {

    }
}
