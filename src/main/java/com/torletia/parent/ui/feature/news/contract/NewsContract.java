/*
 * Defines the news-list request. newsListRequest on the Presenter takes a GetNewsBean,
 * Model.getEducationNewsList returns an Observable of NewsBean for it, and View.returnNewsList
 * receives the bean. View keeps the BaseView error and stop-loading hooks and adds showLoading
 * with a title.
 */
package com.torletia.parent.ui.feature.news.contract;

import com.torletia.parent.bean.GetNewsBean;
import com.torletia.parent.bean.NewsBean;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface NewsContract {

    interface Model extends BaseModel {

        Observable<NewsBean> getEducationNewsList(GetNewsBean bean);

    }

    interface View extends BaseView {
        void returnNewsList(NewsBean bean);

        @Override
        void showErrorTip(String msg);

        void showLoading(String title);

        @Override
        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<NewsContract.View, NewsContract.Model> {
        public abstract void newsListRequest(GetNewsBean bean);
    }

}
