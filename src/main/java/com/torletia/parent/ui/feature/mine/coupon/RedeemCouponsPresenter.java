/*
 * Runs the coupon lookup from the model and registers the subscription with mRxManage. Each
 * response goes to the view's returnCouponCode after stopLoading. On error only stopLoading and a
 * log line follow, so the fragment shows the user nothing.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import com.torletia.parent.bean.CouponPackBean;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.util.LogUtils;

public class RedeemCouponsPresenter extends RedeemCouponsContract.Presenter {

    public void getCouponCode(String num){
        mRxManage.add(mModel.getCouponCode(num)
                .subscribeWith(new ProgressSubscriber<BaseResponse<CouponPackBean>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<CouponPackBean> res) {
                        mView.stopLoading();
                        mView.returnCouponCode(res);

                    }
                    @Override
                    public void _onError(String msg) {
                        mView.stopLoading();
                        LogUtils.d("请求失败" + msg);
                    }
                }));
    }

}
