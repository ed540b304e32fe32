/*
 * Runs the model's page request and routes the outcome to the view. The subscription is added to
 * mRxManage, and setVM must have supplied mView and mModel first.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import com.torletia.parent.bean.CouponPackResponse;

import app.obvavex.ProgressSubscriber;

public class InvalidCouponPresenter extends InvalidCouponContract.Presenter {

  public void getCouponPack(int size, int pageNum, int type) {
    mRxManage.add(
        mModel.getLotteryRecord(size, pageNum, type).subscribeWith(
            new ProgressSubscriber<CouponPackResponse>(mContext, false) {
              @Override
              public void _onNext(CouponPackResponse response) {
                mView.stopLoading();
                mView.returnCouponExpired(response);
              }

              @Override
              public void _onError(String msg) {
                mView.stopLoading();
                mView.showErrorTip(msg);
              }
            }));
  }

}
