/*
 * Turns view requests into subscriptions. Each method subscribes to a model observable with a
 * ProgressSubscriber built with false, and keeps the subscription in mRxManage. Results are passed
 * to the view. Errors pass their message to showErrorTip.
 */
package com.torletia.parent.ui.activity.book.classify;

import app.page.BaseResponse;
import app.obvavex.ProgressSubscriber;

import com.torletia.parent.bean.GradeBean;
import com.torletia.parent.bean.RecommendCategoryResponse;

import java.util.List;
import java.util.Map;

public class BookClassifyPresenter extends BookClassifyContract.Presenter {

    @Override
    public void recommendCategory(Map<String, Object> map) {
        // Here stopLoading runs before the result is delivered; requestGrade does the reverse. In
        // the activity both calls only finish the refresh, so the order does not change what is
        // shown.
        mRxManage.add(mModel.recommendCategory(map).subscribeWith(new ProgressSubscriber<BaseResponse<List<RecommendCategoryResponse>> >(mContext, false) {
                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                    }

                    @Override
                    public void _onNext(BaseResponse<List<RecommendCategoryResponse>>  bean) {
                        mView.stopLoading();
                        mView.returnRecommendCategory(bean);
                    }
                })
        );
    }

    @Override
    public void requestGrade() {

        mRxManage.add(mModel.grade().subscribeWith(new ProgressSubscriber<BaseResponse<List<GradeBean>>>(mContext, false) {

                    @Override
                    public void _onError(String message) {
                        // A failed grade request leaves the grade list as it was; only the refresh
                        // is ended.
                        mView.showErrorTip(message);
                        mView.stopLoading();
                    }
                    @Override
                    public void _onNext(BaseResponse<List<GradeBean>> beanBaseResponse) {
                        mView.returnGrade(beanBaseResponse);
                        mView.stopLoading();
                    }

                })
        );
    }
}
