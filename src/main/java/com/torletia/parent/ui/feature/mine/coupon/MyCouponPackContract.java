/*
 * Declares the three roles of the coupon list screen: a model that fetches one page of the user's
 * coupons as an Observable, a view that receives the response or an error text, and a presenter
 * base that ties the two together.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import com.torletia.parent.bean.CouponPackResponse;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

/**
 * 我的优惠卷 页面
 */

public interface MyCouponPackContract {
    abstract class Presenter extends BasePresenter<View, Model> {

    }

    interface Model extends BaseModel {

        //查询用户优惠券
        Observable<CouponPackResponse> getCouponPack(int pageSize, int pageNum, int categoryId, int orderId);

    }

    interface View extends BaseView {

        //查询用户优惠券
        void returnCouponPack(CouponPackResponse response);

        @Override
        void showErrorTip(String msg);

        @Override
        void stopLoading();

        /**
         * Unlike stopLoading, this hook takes a title to show.
         */
        void showLoading(String title);

    }

}
