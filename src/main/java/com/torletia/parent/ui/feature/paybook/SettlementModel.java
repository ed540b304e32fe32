/*
 * Implements the settlement Model by issuing each request through one ApiClient service and
 * handing back the resulting Observable. Every method obtains the service with the same three
 * arguments and passes ApiClient.getCacheControl() and App.getClientType() ahead of its own
 * parameter. Each chain ends with SchedulerTransformers.applySchedulers(), so subscribers get the
 * threading that transformer defines.
 */
package com.torletia.parent.ui.feature.paybook;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.AlipayOrder;
import com.torletia.parent.bean.BookOrder;
import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.CouponPackBean;
import com.torletia.parent.bean.GetAlipayBean;
import com.torletia.parent.bean.GetRemoveProductBean;
import com.torletia.parent.bean.WxpayOrder;

import lib.common.base.app.BaseApplication;
import app.network.ApiClient;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public class SettlementModel implements SettlementContract.Model {

    @Override
    public Observable<BookOrder> settleAccount(Map<String, Object> map) {
        // The map step passes each item through unchanged; the service arguments repeat in every
        // method, so changing them for one endpoint means changing only that call.
        return ApiClient.getApiService(0, BaseApplication.getAppContext(), "2001")
                .settleAccount(ApiClient.getCacheControl(), App.getClientType(), map)
                .map(bookOrder -> bookOrder)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> getAllAddress() {
        // Returns an untyped BaseResponse, so the caller reads the address data out of it without
        // a generic type.
        return ApiClient.getApiService(0, BaseApplication.getAppContext(), "2001")
                .getAddresses(ApiClient.getCacheControl(), App.getClientType())
                .map(response -> response)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<AlipayOrder> alipayOrder(GetAlipayBean getAlipayBean) {
        // Alipay and WeChat orders take the same GetAlipayBean body and differ only in the
        // endpoint called and the result type.
        return ApiClient.getApiService(0, BaseApplication.getAppContext(), "2001")
                .toPayOrderAlipay(ApiClient.getCacheControl(), App.getClientType(), getAlipayBean)
                .map(t -> t)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<WxpayOrder> wxpayOrder(GetAlipayBean getAlipayBean) {
        return ApiClient.getApiService(0, BaseApplication.getAppContext(), "2001")
                .toPayWxOrder(ApiClient.getCacheControl(), App.getClientType(), getAlipayBean)
                .map(t -> t)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<Map<String,Object>>> updateOrder(Map<String, Object> map) {
        return ApiClient.getApiService(0, BaseApplication.getAppContext(), "2001")
                .updateOrder(ApiClient.getCacheControl(), App.getClientType(), map)
                .map(response -> response)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean) {
        return ApiClient.getApiService(0, BaseApplication.getAppContext(), "2001")
                .checkAlipayOrder(ApiClient.getCacheControl(), App.getClientType(), checkAliPayBean)
                .map(t -> t)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> removeProduct(GetRemoveProductBean getRemoveProductBean) {
        // Removal goes through its own endpoint with a GetRemoveProductBean body, while the
        // adapter's removeItem changes only the local list.
        return ApiClient.getApiService(0, BaseApplication.getAppContext(), "2001")
                .removeProduct(ApiClient.getCacheControl(), App.getClientType(), getRemoveProductBean)
                .map(t -> t)
                .compose(SchedulerTransformers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<CouponPackBean>>> available(String orderId) {
        // Has no pass-through map step, which changes nothing, since the others only hand items on
        // unchanged.
        return ApiClient.getApiService(0, BaseApplication.getAppContext(), "2001")
                .getAvailableCoupons(ApiClient.getCacheControl(), App.getClientType(), orderId)
                .compose(SchedulerTransformers.applySchedulers());
    }

    /**
     * The pass-through steps of the app.ui.settlement mappers (BookOrderSettlementMapper,
     * SettlementAccountMapper, SettlementPaymentMapper): each hands its item on unchanged, as the
     * map steps above do.
     */
    public static BookOrder identityBookOrder(BookOrder bookOrder) {
        return bookOrder;
    }

    /**
     * Hands back its argument unchanged, as identityBookOrder does for BookOrder.
     */
    public static BaseResponse identityResponse(BaseResponse response) {
        return response;
    }

    /**
     * Same as identityResponse: returns the given response unchanged.
     */
    public static BaseResponse identityResult(BaseResponse response) {
        return response;
    }
}
