/*
 * Runs the wrong-question report requests and feeds their results back to the view. The four
 * contract methods subscribe to the Model's Observables. readService and reportAnalysis instead
 * build their requests on the API client directly, with the same service arguments and scheduler
 * transformer the Model uses. Every subscription is added to the inherited mRxManage. In every
 * callback outside readService, stopLoading runs first, then the whole BaseResponse goes to the
 * view on success, or the message goes to showErrorTip on error.
 */
package com.torletia.parent.ui.feature.report.wrong;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.QuestionBean;
import com.torletia.parent.bean.ReportAnalysisBean;
import com.torletia.parent.bean.WrongQuestionAnalysisBean;
import com.torletia.parent.bean.WrongQuestionBasicBean;
import com.torletia.parent.bean.WrongQuestionScoreIntervalBean;

import app.core.App2;
import app.network.ApiClient;
import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.obvavex.SchedulerTransformers;

import java.util.List;
import java.util.Map;

/**
 * 描述：错题报告
 */
public class WrongQuestionReportPresenter extends WrongQuestionReportContract.Presenter {


    /**
     * 请求服务，忽略返回结果
     */
    public void readService(Map<String, Object> map) {

        // Both the response and any error are dropped and the view is never touched, so this path
        // never calls stopLoading and callers get no sign of success or failure.
        mRxManage.add(ApiClient.getApiService(0, App2.getContext(), "2001")
                .markReadService(ApiClient.getCacheControl(), App.getClientType(), map)
                .compose(SchedulerTransformers.<BaseResponse>applySchedulers())
                .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse response) {

                    }

                    @Override
                    public void _onError(String message) {
                    }
                }));
    }

    /**
     * Same request pattern as the contract methods, but the request is built here rather than in
     * Model and the method is declared only in this class, so callers need the concrete presenter
     * type.
     */
    public void reportAnalysis(Map<String, Object> map) {
        mRxManage.add(ApiClient.getApiService(0, App2.getContext(), "2001")
                .getReportAnalysis(ApiClient.getCacheControl(), App.getClientType(), map)
                .compose(SchedulerTransformers.<BaseResponse<ReportAnalysisBean>>applySchedulers())
                .subscribeWith(new ProgressSubscriber<BaseResponse<ReportAnalysisBean>>(mContext, false) {

                    @Override
                    public void _onNext(BaseResponse<ReportAnalysisBean> response) {
                        // Loading is stopped on both success and error. When several requests run
                        // at once, the view receives one stopLoading for each request that
                        // finishes.
                        mView.stopLoading();
                        // The whole BaseResponse is passed on unchanged; checking its status and
                        // data is left to the view.
                        mView.returnReportAnalysis(response);

                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void reportWrongQuestionBasic(Map<String, Object> map) {
        // mView, mModel, mContext and mRxManage come from BasePresenter and must be set before any
        // request, since each is used here without a null check.
        mRxManage.add(mModel.reportWrongQuestionBasic(map)
                .subscribeWith(new ProgressSubscriber<BaseResponse<WrongQuestionBasicBean>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<WrongQuestionBasicBean> response) {
                        mView.stopLoading();
                        mView.returnReportWrongQuestionBasic(response);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        // On failure only the message string reaches the view, so
                        // returnReportWrongQuestionBasic is called only for emissions that reach
                        // _onNext.
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void reportWrongQuestionAnalysis(Map<String, Object> map) {
        mRxManage.add(mModel.reportWrongQuestionAnalysis(map)
                .subscribeWith(new ProgressSubscriber<BaseResponse<WrongQuestionAnalysisBean>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<WrongQuestionAnalysisBean> response) {
                        mView.stopLoading();
                        mView.returnReportWrongQuestionAnalysis(response);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void reportWrongQuestionScoreInterval(Map<String, Object> map) {
        mRxManage.add(mModel.reportWrongQuestionScoreInterval(map)
                .subscribeWith(new ProgressSubscriber<BaseResponse<WrongQuestionScoreIntervalBean>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<WrongQuestionScoreIntervalBean> response) {
                        mView.stopLoading();
                        mView.returnReportWrongQuestionScoreInterval(response);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void reportWrongQuestionList(Map<String, Object> map) {
        // The list inside BaseResponse is delivered as received, so an empty or null list reaches
        // returnReportWrongQuestionList without any handling here.
        mRxManage.add(mModel.reportWrongQuestionList(map)
                .subscribeWith(new ProgressSubscriber<BaseResponse<List<QuestionBean>>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<List<QuestionBean>> response) {
                        mView.stopLoading();
                        mView.returnReportWrongQuestionList(response);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                    }
                }));
    }
}
