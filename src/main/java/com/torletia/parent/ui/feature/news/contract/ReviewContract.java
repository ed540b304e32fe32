/*
 * Describes the review-list request, which reuses the arrangement beans. reviewListRequest passes
 * a GetArrangementBean to Model.getReviewList, and the resulting Observable of ArrangementBean is
 * delivered to View.returnReviewList.
 */
package com.torletia.parent.ui.feature.news.contract;

import com.torletia.parent.bean.ArrangementBean;
import com.torletia.parent.bean.GetArrangementBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface ReviewContract {

    interface Model extends BaseModel {

        Observable<ArrangementBean> getReviewList(GetArrangementBean bean);

    }

    interface View extends BaseView {
        void returnReviewList(ArrangementBean bean);

        @Override
        void showErrorTip(String msg);

        void showLoading(String title);

        @Override
        void stopLoading();
    }

    /**
     * A subclass must implement reviewListRequest; the typed View and Model it works with come
     * from BasePresenter's type parameters.
     */
    abstract class Presenter extends BasePresenter<ReviewContract.View, ReviewContract.Model> {
        public abstract void reviewListRequest(GetArrangementBean bean);
    }

}
