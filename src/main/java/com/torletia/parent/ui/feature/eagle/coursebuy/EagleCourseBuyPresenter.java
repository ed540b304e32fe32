/*
 * Subscribes to each Model call and hands the results to the View, adding every subscription to
 * mRxManage. Child-list failures are only logged, while failures of the order check or either
 * order-creation request call stopLoading and showErrorTip. The activity calls getChildList on
 * start, one of the two pay requests when buying, and checkOrderRequest after a payment result.
 */
package com.torletia.parent.ui.feature.eagle.coursebuy;

import com.torletia.parent.bean.EagleCheckAliPayBean;
import com.torletia.parent.bean.EagleCourseBuyBean;
import com.torletia.parent.bean.MyChildBean;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class EagleCourseBuyPresenter extends EagleCourseBuyContract.Presenter {

    public void getChildList(String token) {
        // On failure the view is not called, so the child list stays as it was and no message is
        // shown.
        mRxManage.add(mModel.getMyChild(token).subscribeWith(new ProgressSubscriber<MyChildBean>(mContext, false) {
            @Override
            public void _onNext(MyChildBean studentInfo) {
                mView.returnMyChild(studentInfo);
            }

            @Override
            public void _onError(String msg) {
                LogUtils.d("请求失败" + msg);
            }
        }));
    }

    public void checkOrderRequest(EagleCheckAliPayBean eagleCheckAliPayBean) {
        // Success hands every response to returnCheckOrder, which closes the screen; here
        // stopLoading is called only on error.
        mRxManage.add(mModel.checkOrder(eagleCheckAliPayBean).subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse msg) {
                mView.returnCheckOrder(msg);
            }

            @Override
            public void _onError(String msg) {
                mView.stopLoading();
                mView.showErrorTip(msg);
                LogUtils.d("请求失败" + msg);
            }
        }));
    }

    public void alipayRequest(EagleCourseBuyBean eagleCourseBuyBean) {
        // stopLoading runs before the order reaches returnAlipayOrder, matching the error path;
        // wxpayRequest follows the same order.
        mRxManage.add(mModel.AlipayOrder(eagleCourseBuyBean).subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse alipayOrder) {
                mView.stopLoading();
                mView.returnAlipayOrder(alipayOrder);
            }

            @Override
            public void _onError(String msg) {
                mView.stopLoading();
                mView.showErrorTip(msg);
                LogUtils.d("请求失败");
            }
        }));
    }

    public void wxpayRequest(EagleCourseBuyBean eagleCourseBuyBean) {
        mRxManage.add(mModel.WxpayOrder(eagleCourseBuyBean).subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse wxpayOrder) {
                mView.stopLoading();
                mView.returnWxpayOrder(wxpayOrder);
            }

            @Override
            public void _onError(String msg) {
                mView.stopLoading();
                mView.showErrorTip(msg);
                LogUtils.d("请求失败");
            }
        }));
    }

}
