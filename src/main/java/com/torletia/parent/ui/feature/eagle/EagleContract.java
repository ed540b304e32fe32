/*
 * Defines the screen's three roles. The Model returns an Observable for each of four requests, and
 * the View takes each result or error message. The abstract Presenter ties the two together
 * through the BasePresenter generics.
 */
package com.torletia.parent.ui.feature.eagle;

import com.torletia.parent.bean.CourseList;
import com.torletia.parent.bean.CourseListBean;
import com.torletia.parent.bean.EagleBanner;
import com.torletia.parent.bean.EagleGrade;
import com.torletia.parent.bean.EagleMonth;

import app.base.BaseModel;
import app.base.BasePresenter;
import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface EagleContract {

    //Model层
    interface Model extends BaseModel {
        Observable<CourseList> getCourseList(CourseListBean courseListBean);
        Observable<EagleBanner> getBanner(String token);
        /**
         * The untyped argument is passed straight to the service; EagleActivity calls the matching
         * presenter method with null.
         */
        Observable<EagleGrade> getGrade(Object object);
        Observable<EagleMonth> getMonth(Object object);
    }

    //View层
    interface View extends BaseView {
        void showLoading(String str);
        void returnCourseList(CourseList courseList);
        void returnBanner(EagleBanner banner);
        @Override
        void showErrorTip(String msg);
        void returnErrorTip(String msg);
        void returnMonth(EagleMonth month);
        @Override
        void stopLoading();
        void returnGrade(EagleGrade grade);
    }

    //Presenter层
    abstract class Presenter extends BasePresenter<View, Model> {
    }

}
