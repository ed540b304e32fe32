/*
 * Declares the three roles of the course-purchase screen. Model returns RxJava Observables for the
 * child list, order creation for each payment method and the order check. View receives each
 * result through a matching return callback plus error and loading hooks, and Presenter is the
 * abstract base that EagleCourseBuyPresenter extends to join them.
 */
package com.torletia.parent.ui.feature.eagle.coursebuy;

import com.torletia.parent.bean.EagleCheckAliPayBean;
import com.torletia.parent.bean.EagleCourseBuyBean;
import com.torletia.parent.bean.MyChildBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface EagleCourseBuyContract {

    interface Model extends BaseModel {
        public Observable<MyChildBean> getMyChild(String token);

        public Observable<BaseResponse> checkOrder(EagleCheckAliPayBean eagleCheckAliPayBean);

        public Observable<BaseResponse> AlipayOrder(EagleCourseBuyBean eagleCourseBuyBean);

        public Observable<BaseResponse> WxpayOrder(EagleCourseBuyBean eagleCourseBuyBean);
    }

    interface View extends BaseView {
        void returnMyChild(MyChildBean studentInfo);

        void returnCheckOrder(BaseResponse msg);

        void returnAlipayOrder(BaseResponse alipayOrder);

        void returnWxpayOrder(BaseResponse wxpayOrder);

        /**
         * 错误信息
         *
         * @param on_error
         */
        void showErrorTip(String on_error);

        void showLoading(String s);

        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<View, Model> {

    }


}
