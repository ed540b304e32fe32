/*
 * Declares the three roles of the detail screen: a Model that returns the course detail and
 * play-count requests as Observables, a View that receives their results plus loading and error
 * callbacks, and a Presenter base tied to both.
 */
package com.torletia.parent.ui.feature.eagle.detail;

import com.torletia.parent.bean.EagleDetail;
import com.torletia.parent.bean.EagleDetailBean;
import com.torletia.parent.bean.PlayCountBean;

import app.page.BaseResponse;
import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface EagleDetailContract {

    interface Model extends BaseModel {

        Observable<EagleDetail> getEagleDetail(EagleDetailBean eagleDetailBean);

        Observable<BaseResponse> getPlayCount(PlayCountBean playCountBean);
    }

    interface View extends BaseView {
        void returnEagleDetail(EagleDetail eagleDetail);

        void returnPlayCount(BaseResponse reason);

        @Override
        void showErrorTip(String msg);

        void showLoading(String message);

        @Override
        void stopLoading();
    }

    /**
     * Adds no members; EagleDetailPresenter adds the request methods on top of BasePresenter.
     */
    abstract static class Presenter extends BasePresenter<View, Model> {

    }
}
