/*
 * Builds the four network calls behind the course-purchase screen. Each method fetches the API
 * service with the same arguments and passes the cache-control header, the client type and its
 * token or bean. It then applies SchedulerTransformers.applySchedulers, so results reach the
 * presenter's subscribers on the schedulers that transformer chooses.
 */
package com.torletia.parent.ui.feature.eagle.coursebuy;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.EagleCheckAliPayBean;
import com.torletia.parent.bean.EagleCourseBuyBean;
import com.torletia.parent.bean.MyChildBean;

import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class EagleCourseBuyModel implements EagleCourseBuyContract.Model {
    @Override
    public Observable<MyChildBean> getMyChild(String token) {
        return ApiClient.getApiService(0, App2.getContext(), "2001").getMyChildren(ApiClient.getCacheControl(),
                App.getClientType(),token)
                .map(new Function<MyChildBean, MyChildBean>() {
                    @Override
                    public MyChildBean apply(MyChildBean BaseResponse) {
                        return BaseResponse;
                    }
                })
                .compose(SchedulerTransformers.<MyChildBean>applySchedulers());
    }

    @Override
    public Observable<BaseResponse> checkOrder(EagleCheckAliPayBean bean) {
        // checkEagleOrder receives the token and the order number packed in the bean.
        return ApiClient.getApiService(0, App2.getContext(), "2001").checkEagleOrder(ApiClient.getCacheControl(),
                App.getClientType(),bean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse BaseResponse) {
                        return BaseResponse;
                    }
                })
                .compose(SchedulerTransformers.<BaseResponse>applySchedulers());

    }

    @Override
    public Observable<BaseResponse> AlipayOrder(EagleCourseBuyBean bean) {
        // Alipay orders go to toPayEagleOrder, and the bean already carries type "alipay" from the
        // activity.
        return ApiClient.getApiService(0, App2.getContext(), "2001").toPayEagleOrder(ApiClient.getCacheControl(),
                App.getClientType(),bean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse BaseResponse) {
                        return BaseResponse;
                    }
                })
                .compose(SchedulerTransformers.<BaseResponse>applySchedulers());
    }

    @Override
    public Observable<BaseResponse> WxpayOrder(EagleCourseBuyBean bean) {
        // WeChat orders use toPayEagleCourse with the same bean shape, carrying type "wxpay".
        return ApiClient.getApiService(0, App2.getContext(), "2001").toPayEagleCourse(ApiClient.getCacheControl(),
                App.getClientType(),bean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse BaseResponse) {
                        return BaseResponse;
                    }
                })
                .compose(SchedulerTransformers.<BaseResponse>applySchedulers());
    }
}
