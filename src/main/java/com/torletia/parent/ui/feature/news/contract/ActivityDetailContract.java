/*
 * Ties together the share-content request. Presenter.shareContentRequest takes a GetShareBean,
 * Model.getShareContent turns it into an Observable of ShareContentBean, and
 * View.returnShareContent receives the bean that comes back.
 */
package com.torletia.parent.ui.feature.news.contract;

import com.torletia.parent.bean.GetShareBean;
import com.torletia.parent.bean.ShareContentBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface ActivityDetailContract {

    interface Model extends BaseModel {

        Observable<ShareContentBean> getShareContent(GetShareBean bean);

    }

    interface View extends BaseView {
        void returnShareContent(ShareContentBean bean);

        @Override
        void showErrorTip(String msg);

        void showLoading(String title);

        @Override
        void stopLoading();
    }

    /**
     * Binds BasePresenter's type parameters to this contract's View and Model, which lets a
     * subclass call getShareContent and returnShareContent directly on its inherited fields.
     */
    abstract class Presenter extends BasePresenter<ActivityDetailContract.View, ActivityDetailContract.Model> {
        public abstract void shareContentRequest(GetShareBean bean);
    }

}
