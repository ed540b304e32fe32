/*
 * Declares the roles for coupon categories and promotion banners. The Model returns a page of
 * CategoryBean lists and a BaseResponse of AppPromote lists, and the View has one callback typed
 * on each. The Presenter declares only the banner request; CouponCategoryPresenter.getCouponPack
 * adds the category request.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import com.torletia.parent.bean.AppPromote;
import com.torletia.parent.bean.CategoryBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;
import app.page.PageInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface CouponCategoryContract {
    interface Model extends BaseModel {
        Observable<PageInfo<List<CategoryBean>>> getCouponCategory();

        Observable<BaseResponse<List<AppPromote>>> appPromote(int typeId, String type);
    }

    interface View extends BaseView {
        void showLoading(String content);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnCouponCategory(PageInfo<List<CategoryBean>> couponPack);

        void returnBanner(BaseResponse<List<AppPromote>> pageInfo);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBannerRequest(int position, String type);
    }

}
