/*
 * Defines the three roles for the report list. The model turns a parameter map into an Observable
 * of ReportListResponse, the view receives returnList or showErrorTip, and the presenter is typed
 * on both.
 */
package com.torletia.parent.ui.feature.report;

import com.torletia.parent.bean.ReportListResponse;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface EvaluationReportContract {
    interface Model extends BaseModel {
        Observable<ReportListResponse> getList(Map<String, Object> body);

    }

    interface View extends BaseView {
        void returnList(ReportListResponse response);

        @Override
        void showErrorTip(String msg);

        void showLoading(String title);

        @Override
        void stopLoading();

    }

    /**
     * This class adds nothing. EvaluationReportPresenter adds the getList that the activity calls.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
