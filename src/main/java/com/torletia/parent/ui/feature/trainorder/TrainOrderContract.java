/*
 * Declares the three roles of the checkout screen: the presenter base class typed with this View
 * and Model, the callbacks the activity implements to receive results and errors, and the model
 * calls, each of which returns an Observable for one server request.
 */
package com.torletia.parent.ui.feature.trainorder;

import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.bean.TrainBuyBean;
import com.torletia.parent.bean.TrainInfo;

import io.reactivex.rxjava3.core.Observable;
import app.page.BaseResponse;
import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

public interface TrainOrderContract {
    class Presenter extends BasePresenter<View, Model> {

    }

    interface View extends BaseView {

        @Override
        void showErrorTip(String msg);

        void showLoading(String message);

        @Override
        void stopLoading();

        void returnCheckOrder(BaseResponse o);

        void returnErrorTip(String msg);

        void returnMyChild(MyChildBean childBean);

        void returnAlipayOrder(BaseResponse o);

        void returnWxpayOrder(BaseResponse o);

        void returnTrainInfo(TrainInfo trainInfo);
    }

    /**
     * Creating a pay order is split by payment method. checkOrder takes a bean carrying the token
     * and the order number.
     */
    interface Model extends BaseModel {
        Observable<BaseResponse> AlipayOrder(TrainBuyBean trainBuyBean);

        Observable<BaseResponse> WxpayOrder(TrainBuyBean trainBuyBean);

        Observable<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean);

        Observable<MyChildBean> getMyChild(String token);

        Observable<TrainInfo> trainInfo(String token);
    }
}
