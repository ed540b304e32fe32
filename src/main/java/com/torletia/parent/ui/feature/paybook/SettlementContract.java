/*
 * Declares the three roles of the settlement screen. The Model exposes each server call as an
 * Observable, and the View receives each result through a return method named after that call. The
 * Presenter sits between them, with both types bound through BasePresenter.
 */
package com.torletia.parent.ui.feature.paybook;

import com.torletia.parent.bean.AlipayOrder;
import com.torletia.parent.bean.BookOrder;
import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.CouponPackBean;
import com.torletia.parent.bean.GetAlipayBean;
import com.torletia.parent.bean.GetRemoveProductBean;
import com.torletia.parent.bean.WxpayOrder;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface SettlementContract {

    interface Model extends BaseModel {
        Observable<BookOrder> settleAccount(Map<String, Object> map);

        Observable<BaseResponse> getAllAddress();

        Observable<AlipayOrder> alipayOrder(GetAlipayBean getAlipayBean);

        Observable<WxpayOrder> wxpayOrder(GetAlipayBean getAlipayBean);

        /**
         * Unlike the other untyped responses, the body here is typed as a key-value map.
         */
        Observable<BaseResponse<Map<String,Object>>> updateOrder(Map<String, Object> map);

        Observable<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean);
        Observable<BaseResponse> removeProduct(GetRemoveProductBean getRemoveProductBean);
        /**
         * Takes an order id and yields the coupons that can be applied to it, wrapped in the
         * shared response type.
         */
        Observable<BaseResponse<List<CouponPackBean>>> available(String orderId);
    }

    interface View extends BaseView {

        void showLoading(String title);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnSettleAccount(BookOrder bookOrder);

        void returnAllAddress(BaseResponse baseResponse);

        void returnAlipayOrder(AlipayOrder getAlipayBeans);

        void returnWxpayOrder(WxpayOrder wxpayOrder);

        void returnUpdateOrder(BaseResponse<Map<String,Object>> wxpayOrder);

        void returnCheckOrder(BaseResponse baseResponse);
        void returnRemoveProduct(BaseResponse baseResponse);

        void returnAvailable(BaseResponse<List<CouponPackBean>> baseResponse);
        void returnErrorTip(String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The one abstract request declared here takes a single string parameter.
         */
        public abstract void getAvailableRequest(String params);
    }
}
