/*
 * Starts the capability report network requests and sends each result or error to the View. Three
 * requests go through the Model, while reportAnalysis and readService call the API service
 * directly with the same host, header and client type arguments. Every subscription is added to
 * mRxManage, which ties its lifetime to the presenter. Each report callback stops the loading
 * indicator before passing on the response or error text, so the View must have been attached
 * before any result arrives.
 */
package com.torletia.parent.ui.feature.report.capability;

import com.torletia.parent.app.App;
import com.torletia.parent.bean.AbilityBasicBean;
import com.torletia.parent.bean.AnalysisBean;
import com.torletia.parent.bean.CorrectRateBean;
import com.torletia.parent.bean.ReportAnalysisBean;

import app.core.App2;
import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;
import app.obvavex.SchedulerTransformers;
import app.network.ApiClient;

import java.util.Map;

public class CapabilityReportPresenter extends CapabilityReportContract.Presenter {

    /**
     * Fire-and-forget request: the markReadService response and any error are both discarded, and
     * the View is never told the outcome.
     */
    public void readService(Map<String, Object> map) {
        // Adding the subscription to mRxManage lets the presenter's lifecycle dispose of it.
        mRxManage.add(
                ApiClient.getApiService(0, App2.getHostType(), "2001")
                        .markReadService(ApiClient.getHeader(), App.getClientType(), map)
                        .compose(SchedulerTransformers.applySchedulers())
                        .subscribeWith(new ProgressSubscriber<BaseResponse>(mContext, false) {
                            @Override
                            public void _onNext(BaseResponse t) {

                            }

                            @Override
                            public void _onError(String str) {

                            }
                        }));
    }

    /**
     * Unlike the other report requests, this one skips mModel and builds the API call here,
     * applying the schedulers itself.
     */
    public void reportAnalysis(Map<String, Object> map) {
        mRxManage.add(
                ApiClient.getApiService(0, App2.getHostType(), "2001")
                        .getReportAnalysis(ApiClient.getHeader(), App.getClientType(), map)
                        .compose(SchedulerTransformers.applySchedulers())
                        .subscribeWith(new ProgressSubscriber<BaseResponse<ReportAnalysisBean>>(mContext, false) {
                            @Override
                            public void _onNext(BaseResponse<ReportAnalysisBean> t) {
                                // Loading is stopped before the data is delivered, so the View's
                                // return handler runs with the indicator already hidden.
                                mView.stopLoading();
                                mView.returnReportAnalysis(t);
                            }

                            @Override
                            public void _onError(String str) {
                                // The failure path also stops loading first, so a failed request
                                // does not leave the indicator showing; the View then gets only
                                // the error message string.
                                mView.stopLoading();
                                mView.showErrorTip(str);
                            }
                        }));
    }

    @Override
    public void reportAbilityBasic(Map<String, Object> map) {
        // The Model has already applied the schedulers, so the presenter only subscribes and
        // registers the disposable.
        mRxManage.add(
                mModel.reportAbilityBasic(map)
                        .subscribeWith(new ProgressSubscriber<BaseResponse<AbilityBasicBean>>(mContext, false) {

                            @Override
                            public void _onNext(BaseResponse<AbilityBasicBean> t) {
                                mView.stopLoading();
                                mView.returnReportAbilityBasic(t);
                            }

                            @Override
                            public void _onError(String str) {
                                mView.stopLoading();
                                mView.showErrorTip(str);
                            }
                        })
        );
    }

    @Override
    public void reportAbilityCorrectRate(Map<String, Object> map) {
        // Same flow as reportAbilityBasic, but routed to returnReportAbilityCorrectRate.
        mRxManage.add(
                mModel.reportAbilityCorrectRate(map)
                        .subscribeWith(new ProgressSubscriber<BaseResponse<CorrectRateBean>>(mContext, false) {

                            @Override
                            public void _onNext(BaseResponse<CorrectRateBean> t) {
                                mView.stopLoading();
                                mView.returnReportAbilityCorrectRate(t);
                            }

                            @Override
                            public void _onError(String str) {
                                mView.stopLoading();
                                mView.showErrorTip(str);
                            }
                        })
        );
    }

    @Override
    public void reportAbilityAnalysis(Map<String, Object> map) {
        // Same flow, delivering the analysis response to returnReportAbilityAnalysis.
        mRxManage.add(
                mModel.reportAbilityAnalysis(map)
                        .subscribeWith(new ProgressSubscriber<BaseResponse<AnalysisBean>>(mContext, false) {
                            @Override
                            public void _onNext(BaseResponse<AnalysisBean> t) {
                                mView.stopLoading();
                                mView.returnReportAbilityAnalysis(t);
                            }

                            @Override
                            public void _onError(String str) {
                                mView.stopLoading();
                                mView.showErrorTip(str);
                            }
                        })
        );
    }
}
