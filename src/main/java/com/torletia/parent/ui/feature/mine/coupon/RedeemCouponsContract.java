/*
 * Declares the roles for redeeming a coupon code: a model that sends the code and emits a response
 * wrapping one CouponPackBean, a view that receives that response or an error text, and a
 * presenter base that links the two.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import com.torletia.parent.bean.CouponPackBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface RedeemCouponsContract {
    abstract class Presenter extends BasePresenter<View, Model> {

    }

    interface Model extends BaseModel {

        Observable<BaseResponse<CouponPackBean>> getCouponCode(String couponCode);

    }

    interface View extends BaseView {

        void returnCouponCode(BaseResponse<CouponPackBean> couponPackBean);

        @Override
        void showErrorTip(String msg);

        @Override
        void stopLoading();

        void showLoading(String title);

    }

}
