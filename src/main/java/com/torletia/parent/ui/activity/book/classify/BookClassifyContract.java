/*
 * Defines the three roles for the book classification screen. The Model returns observables of
 * server responses for grades and for categories. The Presenter's two request methods subscribe to
 * those observables. It then hands each result to the View through returnGrade or
 * returnRecommendCategory, and calls stopLoading or showErrorTip to end the loading state.
 */
package com.torletia.parent.ui.activity.book.classify;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import com.torletia.parent.bean.GradeBean;
import com.torletia.parent.bean.RecommendCategoryResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 说明         :   页面契约管理类...
 * </p>
 */
public interface BookClassifyContract {

    interface View extends BaseView {
        void returnGrade(BaseResponse<List<GradeBean>> beanResp);

        void returnRecommendCategory(BaseResponse<List<RecommendCategoryResponse>> beanResp);

        @Override
        void showErrorTip(String msg);

        void showLoading(String title);

        @Override
        void stopLoading();
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<List<GradeBean>>> grade();

        /**
         * The map carries query parameters; the activity sends the key "grade".
         */
        Observable<BaseResponse<List<RecommendCategoryResponse>>> recommendCategory(Map<String, Object> map);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestGrade();

        public abstract void recommendCategory(Map<String, Object> map);
    }
}
