/*
 * Drives the order screen's two requests through the model and hands results back to the view.
 * Each subscription goes into mRxManage. ProgressSubscriber splits outcomes into _onNext and
 * _onError, and each outcome turns into a view callback. A failure also shows a "Request failed"
 * toast.
 */
package com.torletia.parent.ui.feature.myorder;

import com.torletia.parent.bean.GetRemoveOrderBean;
import com.torletia.parent.bean.MyOrderBean;
import com.torletia.parent.bean.OrderResponse;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class MyOrderPresenter extends MyOrderContract.Presenter {


    //获取我的订单列表
    public void getMyOrderList(MyOrderBean myOrderBean) {
        // The subscription is added to mRxManage. On error the user sees a toast, and the
        // view's showErrorTip stops its loading.
        mRxManage.add(mModel.getMyOrderList(myOrderBean).subscribeWith(new ProgressSubscriber<OrderResponse>(mContext,false) {
            @Override
            public void _onError(String msg) {
                // On this path the presenter makes no stopLoading call; it tells the view only
                // through showErrorTip.
                mView.showErrorTip(msg);
                LogUtils.showToast("请求失败");
            }

            @Override
            public void _onNext(OrderResponse orderResponse) {
                mView.returnMyOrderList(orderResponse);
            }
        }));
    }

    /**
     * Both outcomes call stopLoading first, so the loading state ends whether or not removal
     * succeeded.
     */
    public void removeOrder(GetRemoveOrderBean bean) {
        mRxManage.add(mModel.removeOrder(bean).subscribeWith(new ProgressSubscriber<BaseResponse>(mContext,false) {
            @Override
            public void _onError(String msg) {
                mView.stopLoading();
                LogUtils.showToast("请求失败");
            }

            @Override
            public void _onNext(BaseResponse response) {
                // Loading stops before the view handles the reply.
                mView.stopLoading();
                mView.returnRemoveOrder(response);
            }
        }));
    }
}
