/*
 * Runs the coupon category and banner requests and reports their results to the view. Each request
 * subscribes a ProgressSubscriber to the model's Observable and adds the subscription to
 * mRxManage. Results go to returnBanner or returnCouponCategory.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import com.torletia.parent.bean.AppPromote;
import com.torletia.parent.bean.CategoryBean;

import app.page.BaseResponse;
import app.page.PageInfo;
import app.obvavex.ProgressSubscriber;

import java.util.List;

public class CouponCategoryPresenter extends CouponCategoryContract.Presenter {

    @Override
    public void getBannerRequest(int position, String type) {
        // The parameter named position is passed to appPromote as its typeId.
        mRxManage.add(mModel.appPromote(position, type)
                .subscribeWith(new ProgressSubscriber<BaseResponse<List<AppPromote>>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<List<AppPromote>> response) {
                        mView.returnBanner(response);
                    }

                    @Override
                    public void _onError(String message) {
                        // A failed banner load only ends the loading state; unlike getCouponPack,
                        // it shows no error tip.
                        mView.stopLoading();
                    }
                }));
    }

    public void getCouponPack() {
        mRxManage.add(mModel.getCouponCategory()
                .subscribeWith(new ProgressSubscriber<PageInfo<List<CategoryBean>>>(mContext, false) {
                    @Override
                    public void _onNext(PageInfo<List<CategoryBean>> page) {
                        // Loading is stopped before the page is delivered, on success as well as
                        // on failure.
                        mView.stopLoading();
                        mView.returnCouponCategory(page);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                    }
                })
        );
    }

}
