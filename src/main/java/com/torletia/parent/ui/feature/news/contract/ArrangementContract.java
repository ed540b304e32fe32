/*
 * Declares the arrangement-list round trip. The presenter's arrangementRequest receives a
 * GetArrangementBean, Model.getArrangement turns it into an Observable of ArrangementBean, and
 * View.returnArrangementBean gets the loaded bean.
 */
package com.torletia.parent.ui.feature.news.contract;

import com.torletia.parent.bean.ArrangementBean;
import com.torletia.parent.bean.GetArrangementBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface ArrangementContract {

    interface Model extends BaseModel {

        Observable<ArrangementBean> getArrangement(GetArrangementBean bean);

    }

    interface View extends BaseView {
        void returnArrangementBean(ArrangementBean bean);

        @Override
        void showErrorTip(String msg);

        void showLoading(String title);

        @Override
        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<ArrangementContract.View, ArrangementContract.Model> {
        public abstract void arrangementRequest(GetArrangementBean bean);
    }

}
