/*
 * Defines the three roles of the wrong-question report screen. The Model returns one Observable
 * per report request, built from a parameter map. The Presenter issues the same four requests, and
 * the View receives each response through a matching return callback, plus loading and error
 * callbacks that the presenter uses once a request ends.
 */
package com.torletia.parent.ui.feature.report.wrong;

import com.torletia.parent.bean.QuestionBean;
import com.torletia.parent.bean.ReportAnalysisBean;
import com.torletia.parent.bean.WrongQuestionAnalysisBean;
import com.torletia.parent.bean.WrongQuestionBasicBean;
import com.torletia.parent.bean.WrongQuestionScoreIntervalBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface WrongQuestionReportContract {
    interface View extends BaseView {

        void showLoading(String content);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        /**
         * Fed by the concrete presenter's reportAnalysis, which is declared neither in Presenter
         * nor in Model here.
         */
        void returnReportAnalysis(BaseResponse<ReportAnalysisBean> resultBean);

        /**
         * 错题报告基本信息
         */
        void returnReportWrongQuestionBasic(BaseResponse<WrongQuestionBasicBean> resultBean);

        /**
         * 错题报告分析
         */
        void returnReportWrongQuestionAnalysis(BaseResponse<WrongQuestionAnalysisBean> resultBean);

        /**
         * 错题报告分数区间
         */
        void returnReportWrongQuestionScoreInterval(BaseResponse<WrongQuestionScoreIntervalBean> resultBean);

        /**
         * 错题报告列表
         */
        void returnReportWrongQuestionList(BaseResponse<List<QuestionBean>> resultBean);

    }


    /**
     * Each method takes the query parameters as a map and returns the response wrapped in
     * BaseResponse; the caller does the subscribing.
     */
    interface Model extends BaseModel {
        Observable<BaseResponse<WrongQuestionBasicBean>> reportWrongQuestionBasic(Map<String, Object> map);

        Observable<BaseResponse<WrongQuestionAnalysisBean>> reportWrongQuestionAnalysis(Map<String, Object> map);

        Observable<BaseResponse<WrongQuestionScoreIntervalBean>> reportWrongQuestionScoreInterval(Map<String, Object> map);

        Observable<BaseResponse<List<QuestionBean>>> reportWrongQuestionList(Map<String, Object> map);
    }

    /**
     * Each abstract method takes the same map as its Model counterpart and answers through the
     * View callback whose name is its own prefixed with return.
     */
    abstract class Presenter extends BasePresenter<WrongQuestionReportContract.View, WrongQuestionReportContract.Model> {


        public abstract void reportWrongQuestionBasic(Map<String, Object> map);

        public abstract void reportWrongQuestionScoreInterval(Map<String, Object> map);

        public abstract void reportWrongQuestionAnalysis(Map<String, Object> map);

        public abstract void reportWrongQuestionList(Map<String, Object> map);
    }
}
