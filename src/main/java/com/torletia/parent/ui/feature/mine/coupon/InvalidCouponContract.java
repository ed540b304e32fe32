/*
 * Declares the view, model and presenter roles for the invalid-coupon list. The model returns one
 * page of coupons as an Observable. The view receives either the response through
 * returnCouponExpired or an error message through showErrorTip.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import com.torletia.parent.bean.CouponPackResponse;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface InvalidCouponContract {
   interface View extends BaseView {
     
       void showLoading(String title);
     
       @Override
       void stopLoading();
     
       @Override
       void showErrorTip(String msg);

       void returnCouponExpired(CouponPackResponse response);
   }
   
   interface Model extends BaseModel {
       /**
        * size is the page size, pageNum is the page number (starting at 1 in the fragment), and
        * type is the coupon state the fragment filters on.
        */
       Observable<CouponPackResponse> getLotteryRecord(int size, int pageNum, int type);

     }
   
   abstract class Presenter extends BasePresenter<View, Model> {
   }
   
}
