/*
 * Declares the view, model and presenter roles of the book recommendation screen. The presenter
 * calls a model method, subscribes to its Observable and reports back through the matching view
 * callback.
 */
package com.torletia.parent.ui.activity.book.recommend;

import com.torletia.parent.bean.BooksRecommendResponse;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;
import app.page.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BooksRecommendContract {

    interface View extends BaseView {
        /**
         * 显示加载视图
         *
         * @param msg
         */
        void showLoading(String msg);

        /**
         * 停止加载视图
         */
        void stopLoading();

        /**
         * 显示错误提示信息
         */
        void showErrorTip(String msg);

        /**
         * 获取列表信息后调用
         */
        void returnRecommendProduct(BooksRecommendResponse response);

        /**
         * 提交后调用
         */
        void returnAddOrder(BaseResponse<String> response);

    }

    interface Model extends BaseModel {

        /**
         * The map carries the request fields, which the activity fills with grade and abilityType.
         */
        Observable<BooksRecommendResponse> recommendProduct(Map<String, Object> map);

        /**
         * Each list entry holds one ticked book's productId and salesType; the response data is
         * used by the view as the new order number.
         */
        Observable<BaseResponse<String>> orderAddList(List<Map<String, Object>> map);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
