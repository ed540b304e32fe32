/*
 * Defines the pieces of the capability report screen's presenter setup and how they talk to each
 * other. The View receives each response and handles showing and stopping loading and showing
 * errors. The Model turns a request parameter map into an Observable of a typed response. The
 * Presenter declares one request method per Model method and hands results back to the View.
 */
package com.torletia.parent.ui.feature.report.capability;

import com.torletia.parent.bean.AbilityBasicBean;
import com.torletia.parent.bean.AnalysisBean;
import com.torletia.parent.bean.CorrectRateBean;
import com.torletia.parent.bean.ReportAnalysisBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CapabilityReportContract {

    /**
     * Callbacks the presenter invokes on the screen; each return method receives the whole
     * response wrapper, not just the bean.
     */
    interface View extends BaseView {

        /**
         * This callback is fed by a presenter method that calls the API service directly instead
         * of going through the Model.
         */
        void returnReportAnalysis(BaseResponse<ReportAnalysisBean> t);

        void returnReportAbilityBasic(BaseResponse<AbilityBasicBean> t);

        void returnReportAbilityCorrectRate(BaseResponse<CorrectRateBean> t);

        void returnReportAbilityAnalysis(BaseResponse<AnalysisBean> t);

        void showLoading(String title);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);
    }

    /**
     * Each method takes the request parameters as a map and returns an Observable that emits one
     * typed response.
     */
    interface Model extends BaseModel {

        Observable<BaseResponse<AbilityBasicBean>> reportAbilityBasic(Map<String, Object> map);

        Observable<BaseResponse<CorrectRateBean>> reportAbilityCorrectRate(Map<String, Object> map);

        Observable<BaseResponse<AnalysisBean>> reportAbilityAnalysis(Map<String, Object> map);
    }

    /**
     * Bound to the View and Model types through BasePresenter, which supplies the mView and mModel
     * fields used by implementations.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void reportAbilityBasic(Map<String, Object> map);

        public abstract void reportAbilityCorrectRate(Map<String, Object> map);

        public abstract void reportAbilityAnalysis(Map<String, Object> map);
    }
}
