/*
 * Declares the roles for the evaluation data screen. The Model turns a LookWrongBean request into
 * an Observable of EvaluationData. The Presenter is typed over this View and Model. The View
 * receives the result, an error message, and loading start and stop callbacks.
 */
package com.torletia.parent.ui.feature.readtask.evaluationdata;

import com.torletia.parent.bean.EvaluationData;
import com.torletia.parent.bean.LookWrongBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface EvaluationDataContract {
    abstract class Presenter extends BasePresenter<View, Model> {
    }

    interface Model extends BaseModel {
        Observable<EvaluationData> evaluationData(LookWrongBean lookWrongBean);
    }

    interface View extends BaseView {
        void returnEvaluationData(EvaluationData data);

        void stopLoading();

        void showErrorTip(String msg);

        void showLoading(String title);
    }
}
