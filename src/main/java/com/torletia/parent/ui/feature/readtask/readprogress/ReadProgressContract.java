/*
 * Defines the reading-progress request's roles. The Model turns a ReadProgressBean into an
 * Observable of ReadProgress, and the View receives the result plus loading and error callbacks.
 * Presenter binds these two types as BasePresenter's generic parameters.
 */
package com.torletia.parent.ui.feature.readtask.readprogress;

import com.torletia.parent.bean.ReadProgress;
import com.torletia.parent.bean.ReadProgressBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface ReadProgressContract {

    interface Model extends BaseModel {
        Observable<ReadProgress> readProgress(ReadProgressBean bean);
    }

    interface View extends BaseView {
        void returnReadProgress(ReadProgress readProgress);

        void showLoading(String title);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);
    }

    /**
     * Left abstract and empty, so ReadProgressPresenter supplies the request method.
     */
    abstract class Presenter extends BasePresenter<ReadProgressContract.View, ReadProgressContract.Model> {
    }

}
