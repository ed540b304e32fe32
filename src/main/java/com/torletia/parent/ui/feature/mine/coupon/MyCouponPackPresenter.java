/*
 * Runs the coupon page request and forwards its outcome to the view. On a result it stops loading
 * and then hands over the response; on an error it stops loading and then passes on the message.
 * The subscription is added to mRxManage.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import com.torletia.parent.bean.CouponPackResponse;

import app.obvavex.ProgressSubscriber;

public class MyCouponPackPresenter extends MyCouponPackContract.Presenter {

    public void getCouponPack(int pageSize, int pageNum, int type, int orderType) {
        mRxManage.add(mModel.getCouponPack(pageSize, pageNum, type, orderType)
            .subscribeWith(new ProgressSubscriber<CouponPackResponse>(mContext, false) {
                @Override
                public void _onNext(CouponPackResponse o) {
                    mView.stopLoading();
                    mView.returnCouponPack(o);
                }

                @Override
                public void _onError(String message) {
                    mView.stopLoading();
                    mView.showErrorTip(message);
                }

            }));
    }

}
